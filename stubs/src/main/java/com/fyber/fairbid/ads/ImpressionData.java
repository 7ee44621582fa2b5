// Stand-in for Fyber FairBid's ImpressionData (ad network SDK, not on Maven Central as these classes): only the members the ad-quality code calls.
package com.fyber.fairbid.ads;

/**
 * Every getter gives null or 0 in this stub, while FairBid's getters report the impression's own
 * values.
 */
public class ImpressionData {
    public PlacementType getPlacementType() {
        return null;
    }

    public String getRenderingSdk() {
        return null;
    }

    public String getRenderingSdkVersion() {
        return null;
    }

    public String getDemandSource() {
        return null;
    }

    public String getVariantId() {
        return null;
    }

    public double getNetPayout() {
        return 0;
    }

    public String getCreativeId() {
        return null;
    }

    public String getAdvertiserDomain() {
        return null;
    }

    public String getCampaignId() {
        return null;
    }
}

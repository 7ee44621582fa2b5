// Stand-in for Vungle's Advertisement (ad network SDK, not on Maven Central as these classes): only the members the ad-quality code calls.
package com.vungle.warren.model;

import java.util.Map;

/**
 * Every getter always returns null here, unlike the SDK model, which returns the advertisement's
 * stored values.
 */
public class Advertisement {
    public String getAdMarketId() {
        return null;
    }

    public String getCampaign() {
        return null;
    }

    public Map<String, String> getDownloadableUrls() {
        return null;
    }
}

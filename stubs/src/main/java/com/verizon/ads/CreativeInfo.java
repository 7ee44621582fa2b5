// Stand-in for Verizon Ads's CreativeInfo (ad network SDK, not on Maven Central as these classes): only the members the ad-quality code calls.
package com.verizon.ads;

public class CreativeInfo {
    public String getCreativeId() {
        return null;
    }

    public String getDemandSource() {
        return null;
    }
}

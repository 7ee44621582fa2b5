// Stand-in for Yahoo Ads's YASAds (ad network SDK, not on Maven Central as these classes): only the members the ad-quality code calls.
package com.yahoo.ads;

public class YASAds {
    /**
     * Returns null here, unlike the SDK, which returns an object describing itself.
     */
    public static SDKInfo getSDKInfo() {
        return null;
    }

    public static String getSiteId() {
        return null;
    }
}

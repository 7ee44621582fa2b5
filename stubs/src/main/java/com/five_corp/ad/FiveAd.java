// Stand-in for FiveCorp's FiveAd (ad network SDK, not on Maven Central as these classes): only the members the ad-quality code calls.
package com.five_corp.ad;

public class FiveAd {
    /**
     * Both statics give null in this stub, where Five's return the SDK version and the initialised
     * singleton.
     */
    public static String getSdkVersion() {
        return null;
    }

    public static FiveAd getSingleton() {
        return null;
    }
}

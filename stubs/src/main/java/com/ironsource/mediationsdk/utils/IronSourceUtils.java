// Stand-in for the maker's mediation SDK's IronSourceUtils (never fetched): only the members the ad-quality code calls.
package com.ironsource.mediationsdk.utils;

public class IronSourceUtils {
    /**
     * Null in this stub; IronSource returns its SDK version.
     */
    public static String getSDKVersion() {
        return null;
    }
}

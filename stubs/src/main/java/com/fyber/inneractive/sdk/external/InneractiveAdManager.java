// Stand-in for Fyber Marketplace (Inneractive)'s InneractiveAdManager (ad network SDK, not on Maven Central as these classes): only the members the ad-quality code calls.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdManager {
    /**
     * Null in this stub; the SDK returns its version string.
     */
    public static String getVersion() {
        return null;
    }
}

// Stand-in for InMobi's InMobiSdk (ad network SDK, not on Maven Central as these classes): only the members the ad-quality code calls.
package com.inmobi.sdk;

public class InMobiSdk {
    /**
     * Null in this stub; InMobi returns its SDK version.
     */
    public static String getVersion() {
        return null;
    }
}

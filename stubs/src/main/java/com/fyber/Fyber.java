// Stand-in for Fyber (legacy SDK)'s Fyber (ad network SDK, not on Maven Central as these classes): only the members the ad-quality code calls.
package com.fyber;

public class Fyber {
    /**
     * Null and not final in this stub, while the legacy Fyber SDK defines it as a constant version
     * string.
     */
    public static String RELEASE_VERSION_STRING;
}

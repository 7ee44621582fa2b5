// Stand-in for Verizon Ads's VASActivity (ad network SDK, not on Maven Central as these classes): only the members the ad-quality code calls.
package com.verizon.ads.support;

public class VASActivity {
    public static class VASActivityConfig {
    }
}

// Stand-in for Yahoo Ads's YASActivity (ad network SDK, not on Maven Central as these classes): only the members the ad-quality code calls.
package com.yahoo.ads.support;

public class YASActivity {
    public static class YASActivityConfig {
    }
}

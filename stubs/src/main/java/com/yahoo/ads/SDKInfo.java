// Stand-in for Yahoo Ads's SDKInfo (ad network SDK, not on Maven Central as these classes): only the members the ad-quality code calls.
package com.yahoo.ads;

public class SDKInfo {
    public String version;
}

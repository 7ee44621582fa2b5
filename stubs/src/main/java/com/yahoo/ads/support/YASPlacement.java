// Stand-in for Yahoo Ads's YASPlacement (ad network SDK, not on Maven Central as these classes): only the members the ad-quality code calls.
package com.yahoo.ads.support;

import com.yahoo.ads.CreativeInfo;

public class YASPlacement {
    public CreativeInfo getCreativeInfo() {
        return null;
    }
}

// Stand-in for Verizon Ads's VASPlacement (ad network SDK, not on Maven Central as these classes): only the members the ad-quality code calls.
package com.verizon.ads.support;

import com.verizon.ads.CreativeInfo;

public class VASPlacement {
    public CreativeInfo getCreativeInfo() {
        return null;
    }
}

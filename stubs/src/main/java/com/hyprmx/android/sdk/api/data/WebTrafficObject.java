// Stand-in for HyprMX's WebTrafficObject (ad network SDK, not on Maven Central as these classes): only the members the ad-quality code calls.
package com.hyprmx.android.sdk.api.data;

import java.util.List;

public class WebTrafficObject {
    public List<WebTrafficURL> urls;

    public static class WebTrafficURL {
    }
}

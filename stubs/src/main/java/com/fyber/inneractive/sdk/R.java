// Stand-in for Fyber Marketplace (Inneractive)'s R (ad network SDK, not on Maven Central as these classes): only the members the ad-quality code calls.
package com.fyber.inneractive.sdk;

public class R {
    public static class id {
        public static int inneractive_webview_mraid;
    }
}

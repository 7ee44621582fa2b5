// Stand-in for Fyber Marketplace (Inneractive)'s f (ad network SDK, not on Maven Central as these classes): only the members the ad-quality code calls.
package com.fyber.inneractive.sdk.c;

public class f {
    public boolean isFullscreenAd() {
        return false;
    }

    public boolean isVideoAd() {
        return false;
    }

    public String getClickThroughUrl() {
        return null;
    }
}

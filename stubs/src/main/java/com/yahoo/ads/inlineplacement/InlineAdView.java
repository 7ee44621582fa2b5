// Stand-in for Yahoo Ads's InlineAdView (ad network SDK, not on Maven Central as these classes): only the members the ad-quality code calls.
package com.yahoo.ads.inlineplacement;

import com.yahoo.ads.AdSession;

/**
 * Both getters always return null here, unlike the SDK, which returns the view's placement ID and
 * ad session.
 */
public class InlineAdView {
    public interface InlineAdListener {
    }

    public String getPlacementId() {
        return null;
    }

    public AdSession getAdSession() {
        return null;
    }
}

// Stand-in for Facebook Audience Network's AdView (ad network SDK, not on Maven Central as these classes): only the members the ad-quality code calls.
package com.facebook.ads;

public class AdView {
    public String getPlacementId() {
        return null;
    }

    /**
     * Ignores the listener, which Audience Network's AdView registers for its ad callbacks.
     */
    public void setAdListener(AdListener listener) {
    }
}

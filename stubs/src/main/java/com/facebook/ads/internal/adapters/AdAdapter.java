// Stand-in for Facebook Audience Network's AdAdapter (ad network SDK, not on Maven Central as these classes): only the members the ad-quality code calls.
package com.facebook.ads.internal.adapters;

import com.facebook.ads.internal.protocol.AdPlacementType;

public class AdAdapter {
    public AdPlacementType getPlacementType() {
        return null;
    }
}

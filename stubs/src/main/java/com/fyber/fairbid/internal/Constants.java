// Stand-in for Fyber FairBid's Constants (ad network SDK, not on Maven Central as these classes): only the members the ad-quality code calls.
package com.fyber.fairbid.internal;

import com.fyber.fairbid.ads.PlacementType;

public class Constants {
    public static class AdType {
        public static final AdType UNKNOWN = new AdType();
        public static final AdType BANNER = new AdType();
        public static final AdType INTERSTITIAL = new AdType();
        public static final AdType REWARDED = new AdType();

        public PlacementType getPlacementType() {
            return null;
        }
    }
}

// Stand-in for Fyber FairBid's Placement (ad network SDK, not on Maven Central as these classes): only the members the ad-quality code calls.
package com.fyber.fairbid.sdk.placements;

import com.fyber.fairbid.internal.Constants;

public class Placement {
    public Constants.AdType getAdType() {
        return null;
    }

    public String getName() {
        return null;
    }
}

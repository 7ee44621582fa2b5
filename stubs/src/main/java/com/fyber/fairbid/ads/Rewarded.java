// Stand-in for Fyber FairBid's Rewarded (ad network SDK, not on Maven Central as these classes): only the members the ad-quality code calls.
package com.fyber.fairbid.ads;

import com.fyber.fairbid.ads.rewarded.RewardedListener;

public class Rewarded {
    /**
     * Drops the listener; FairBid registers it for rewarded callbacks.
     */
    public static void setRewardedListener(RewardedListener listener) {
    }
}

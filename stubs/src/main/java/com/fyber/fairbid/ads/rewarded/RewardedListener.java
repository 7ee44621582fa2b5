// Stand-in for Fyber FairBid's RewardedListener (ad network SDK, not on Maven Central as these classes): only the members the ad-quality code calls.
package com.fyber.fairbid.ads.rewarded;

public interface RewardedListener {
}

// Stand-in for the maker's mediation SDK's LevelPlayRewardedVideoManualListener (never fetched): only the members the ad-quality code calls.
package com.ironsource.mediationsdk.sdk;

public interface LevelPlayRewardedVideoManualListener {
}

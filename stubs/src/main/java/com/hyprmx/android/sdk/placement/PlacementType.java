// Stand-in for HyprMX's PlacementType (ad network SDK, not on Maven Central as these classes): only the members the ad-quality code calls.
package com.hyprmx.android.sdk.placement;

public class PlacementType {
    public static final PlacementType NOT_INITIALIZED = new PlacementType();
    public static final PlacementType INVALID = new PlacementType();
    public static final PlacementType INTERSTITIAL = new PlacementType();
    public static final PlacementType REWARDED = new PlacementType();
}

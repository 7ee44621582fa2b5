// Stand-in for HyprMX's PlacementController (ad network SDK, not on Maven Central as these classes): only the members the ad-quality code calls.
package com.hyprmx.android.sdk.placement;

public class PlacementController {
}

// Stand-in for HyprMX's HyprMXController (ad network SDK, not on Maven Central as these classes): only the members the ad-quality code calls.
package com.hyprmx.android.sdk.core;

import com.hyprmx.android.sdk.placement.PlacementController;

public class HyprMXController {
    public PlacementController getPlacementController() {
        return null;
    }
}

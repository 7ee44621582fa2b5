// Stand-in for Fyber Marketplace (Inneractive)'s InneractiveAdSpot (ad network SDK, not on Maven Central as these classes): only the members the ad-quality code calls.
package com.fyber.inneractive.sdk.external;

import com.fyber.inneractive.sdk.c.f;

public class InneractiveAdSpot {
    public InneractiveAdRequest getCurrentProcessedRequest() {
        return null;
    }

    public f getAdContent() {
        return null;
    }

    public InneractiveUnitController getSelectedUnitController() {
        return null;
    }
}

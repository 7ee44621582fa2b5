// Stand-in for Fyber FairBid's MediationManager (ad network SDK, not on Maven Central as these classes): only the members the ad-quality code calls.
package com.fyber.fairbid.mediation;

import com.fyber.fairbid.sdk.placements.PlacementsHandler;

public class MediationManager {
    public static final Companion Companion = new Companion();

    public PlacementsHandler getPlacementsHandler() {
        return null;
    }

    public static class Companion {
        public MediationManager getInstance() {
            return null;
        }
    }
}

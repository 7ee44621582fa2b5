// Stand-in for the maker's mediation SDK's Placement (never fetched): only the members the ad-quality code calls.
package com.ironsource.mediationsdk.model;

public class Placement {
    public String getPlacementName() {
        return null;
    }
}

// Stand-in for the maker's mediation SDK's IronSourceBannerLayout (never fetched): only the members the ad-quality code calls.
package com.ironsource.mediationsdk;

public class IronSourceBannerLayout {
    public String getPlacementName() {
        return null;
    }
}

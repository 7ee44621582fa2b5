// Stand-in for the maker's mediation SDK's ISBannerSize (never fetched): only the members the ad-quality code calls.
package com.ironsource.mediationsdk;

public class ISBannerSize {
}

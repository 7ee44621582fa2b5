// Stand-in for the maker's mediation SDK's BannerListener (never fetched): only the members the ad-quality code calls.
package com.ironsource.mediationsdk.sdk;

public interface BannerListener {
}

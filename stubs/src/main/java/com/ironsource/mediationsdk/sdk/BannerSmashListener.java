// Stand-in for the maker's mediation SDK's BannerSmashListener (never fetched): only the members the ad-quality code calls.
package com.ironsource.mediationsdk.sdk;

public interface BannerSmashListener {
}

// Stand-in for the maker's mediation SDK's AdInfo (never fetched): only the members the ad-quality code calls.
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdInfo {
}

// Stand-in for the maker's mediation SDK's ImpressionDataListener (never fetched): only the members the ad-quality code calls.
package com.ironsource.mediationsdk.impressionData;

public interface ImpressionDataListener {
}

// Stand-in for the maker's mediation SDK's IronSource (never fetched): only the members the ad-quality code calls.
package com.ironsource.mediationsdk;

import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;

public class IronSource {
    /**
     * Drops the listener; IronSource registers it for impression callbacks.
     */
    public static void addImpressionDataListener(ImpressionDataListener listener) {
    }

    public static void removeImpressionDataListener(ImpressionDataListener listener) {
    }
}

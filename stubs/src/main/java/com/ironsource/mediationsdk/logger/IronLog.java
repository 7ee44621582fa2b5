// Stand-in for the logger of the maker's mediation SDK, which this library does not ship.
// The code calls IronLog.API.error(String); it is printed through android.util.Log.
package com.ironsource.mediationsdk.logger;

import android.util.Log;

public enum IronLog {
    API;

    public void error(String message) {
        Log.e(name(), message);
    }
}

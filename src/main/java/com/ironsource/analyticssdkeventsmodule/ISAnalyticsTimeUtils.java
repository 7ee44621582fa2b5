/*
 * The constructor sets the static state and the static methods read it. All three fields are
 * volatile and started is written last, so a reader that sees it true also sees both start values.
 */
package com.ironsource.analyticssdkeventsmodule;

import android.os.SystemClock;

/**
 * The SDK's clock: the wall-clock time at init plus the monotonic time elapsed since, so a change
 * of the device clock after init does not move event times.
 */
public class ISAnalyticsTimeUtils {

    private static volatile long startWallClockMS;
    private static volatile long startElapsedMS;
    private static volatile boolean started = false;

    /**
     * Records the start point; init creates one instance before anything else.
     */
    public ISAnalyticsTimeUtils() {
        startWallClockMS = System.currentTimeMillis();
        startElapsedMS = SystemClock.elapsedRealtime();
        started = true;
    }

    /**
     * Falls back to the wall clock until the start point is recorded.
     */
    public static long calculateCurrentTimeMS() {
        if (!started) {
            return System.currentTimeMillis();
        }
        // Example: start at wall 1000000 and elapsed 5000; at elapsed 65000 this returns 1060000,
        // whatever the device clock shows.
        return startWallClockMS + (SystemClock.elapsedRealtime() - startElapsedMS);
    }

    /**
     * How far the wall clock has moved from the SDK's clock since init.
     */
    public static long getUptimeDelta() {
        // If the device clock is set 60000 ms ahead after init, this returns 60000; before init it
        // is about zero.
        return System.currentTimeMillis() - calculateCurrentTimeMS();
    }
}

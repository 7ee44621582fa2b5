/*
 * Pair of callbacks. ForegroundPoller posts them to the main thread when its matching-activity
 * state flips.
 */
package com.ironsource.adqualitysdk.sdk.strings;

public interface ActiveStateListener {
    void onActive();

    void onInactive();
}

/*
 * Enum of start-up failure reasons, each carrying a fixed integer code that getValue returns.
 */
package com.ironsource.adqualitysdk.sdk;

/** Why the SDK's start failed; the value is what crosses to a game engine. */
public enum ISAdQualityInitError {
    /**
     * The codes start at 1, so no failure reason uses 0.
     */
    CONFIG_LOAD_TIMEOUT(1),
    NO_NETWORK_CONNECTION(2),
    // initialize was called without an activity.
    ACTIVITY_IS_NULL(3);

    private final int value;

    ISAdQualityInitError(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}

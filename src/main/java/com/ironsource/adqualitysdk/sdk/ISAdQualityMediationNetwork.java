/*
 * Enum of mediation kinds with integer codes, where an unrecognised code maps to UNKNOWN.
 */
package com.ironsource.adqualitysdk.sdk;

/** Who mediates the ads of a custom mediation revenue. */
public enum ISAdQualityMediationNetwork {
    UNKNOWN(0),
    SELF_MEDIATED(1),
    OTHER(2);

    /**
     * There is no getter for this value; the code only reads it inside fromInt.
     */
    private final int value;

    ISAdQualityMediationNetwork(int value) {
        this.value = value;
    }

    /** Never null: a value of no network is UNKNOWN. */
    public static ISAdQualityMediationNetwork fromInt(int value) {
        // This is a linear scan: fromInt(1) returns SELF_MEDIATED, while fromInt(5) matches
        // nothing and yields UNKNOWN.
        for (ISAdQualityMediationNetwork network : values()) {
            if (network.value == value) {
                return network;
            }
        }
        return UNKNOWN;
    }
}

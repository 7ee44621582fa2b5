/*
 * Ad kind enum with a stable integer code per kind, which fromInt maps back to a constant and
 * getValue exposes.
 */
package com.ironsource.adqualitysdk.sdk;

/**
 * The kind of an ad. The scripts read the names in lower case, so they are part of the contract.
 */
public enum ISAdQualityAdType {
    UNKNOWN(0),
    INTERSTITIAL(1),
    REWARDED_VIDEO(2);

    private final int value;

    ISAdQualityAdType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** Never null: a value of no type is UNKNOWN. */
    public static ISAdQualityAdType fromInt(int value) {
        // This is a linear scan over the three constants: fromInt(2) returns REWARDED_VIDEO, and
        // fromInt(7) or a negative value matches none and falls through to UNKNOWN.
        for (ISAdQualityAdType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return UNKNOWN;
    }
}

/*
 * Thin holder for an integer kind code, with no named constants and no range check.
 */
package com.ironsource.adqualitysdk.sdk.strings;

/**
 * The kind that a script gives a ScriptBridge by its number. No file names a kind, so each number
 * stands for itself.
 */
final class AdResponse {
    private final int value;

    private AdResponse(int value) {
        this.value = value;
    }

    static AdResponse fromValue(int value) {
        // Every call returns a new object, and equals is not overridden, so two AdResponses are
        // compared by getValue(), not by ==.
        return new AdResponse(value);
    }

    int getValue() {
        return value;
    }
}

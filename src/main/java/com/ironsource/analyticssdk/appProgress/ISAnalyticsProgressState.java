/*
 * Four progress states, each with a fixed integer code from 0 to 3 exposed by getValue.
 */
package com.ironsource.analyticssdk.appProgress;

/**
 * Progress state enum type
 */
public enum ISAnalyticsProgressState {
    BEGIN(0),
    IN_PROGRESS(1),
    COMPLETE(2),
    FAILED(3);

    private final int value;

    ISAnalyticsProgressState(int i) {
        value = i;
    }

    public int getValue() {return value;}
}

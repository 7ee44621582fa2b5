/*
 * Severity scale whose declaration order is the filtering rule, because shouldPrintLog compares
 * ordinals.
 */
package com.ironsource.adqualitysdk.sdk;

/**
 * How much the SDK logs, from the most (VERBOSE) to the least (ERROR). A configured level prints
 * messages of its own severity and above.
 */
public enum ISAdQualityLogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    ERROR;

    /** Whether this configured level accepts a message of the given severity. */
    public boolean shouldPrintLog(ISAdQualityLogLevel messageLevel) {
        // For a configured level of DEBUG (ordinal 1), an INFO message (ordinal 2) passes because
        // 2 >= 1, and a VERBOSE message (ordinal 0) is dropped. Reordering the constants would
        // change this filtering.
        return messageLevel.ordinal() >= ordinal();
    }
}

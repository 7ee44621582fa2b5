/*
 * Static scratch fields for a character-by-character routine; monitor and lock are one object, so
 * either name guards them.
 */
package com.ironsource.adqualitysdk.sdk.strings;

public final class SharedState {
    public static char currentChar;
    public static int currentIndex;
    public static int index;
    public static final Object monitor = new Object();
    public static final Object lock = monitor;
}

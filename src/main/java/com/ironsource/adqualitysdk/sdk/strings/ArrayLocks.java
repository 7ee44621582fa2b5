/*
 * Shares one monitor under two names, plus static index and cursor slots for code that holds it.
 */
package com.ironsource.adqualitysdk.sdk.strings;

public final class ArrayLocks {
    public static final Object lock = new Object();
    public static final Object LOCK = lock;
    public static int index;
    public static int cursor;
}

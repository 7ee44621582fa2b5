/*
 * Process-wide mutable state: a lock object plus static index and key ints.
 */
package com.ironsource.adqualitysdk.sdk.strings;

public final class XorCipherState {
    public static final Object lock = new Object();
    public static int index;
    public static int key;
}

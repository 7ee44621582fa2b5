/*
 * One shared static index, paired with lock for guarding its updates.
 */
package com.ironsource.adqualitysdk.sdk.strings;

public final class TeaDecodeState {
    public static final Object lock = new Object();
    public static int index;
}

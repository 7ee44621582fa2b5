/*
 * A lock and two shared counters. Because one copy is shared, users must hold lock while using
 * them.
 */
package com.ironsource.adqualitysdk.sdk.strings;

public final class DecodeState2 {
    public static final Object lock = new Object();
    public static int decodeArg;
    public static int decodeIndex;
}

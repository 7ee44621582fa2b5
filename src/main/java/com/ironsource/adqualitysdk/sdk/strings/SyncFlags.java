/*
 * Holds two mutable static int fields and a shared lock object.
 */
package com.ironsource.adqualitysdk.sdk.strings;

public final class SyncFlags {

    public static int count = 0;
    public static int offset = 0;
    public static final Object lock = new Object();
}

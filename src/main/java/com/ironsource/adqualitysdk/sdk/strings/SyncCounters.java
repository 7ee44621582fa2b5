/*
 * Holds four mutable static int counters alongside a final lock object.
 */
package com.ironsource.adqualitysdk.sdk.strings;

public final class SyncCounters {

    public static int cachedIndex = 0;
    public static int cursor = 0;
    public static int index = 0;
    public static int length = 0;
    public static final Object lock = new Object();
}

/*
 * A single process-wide index, with a lock object for guarding it.
 */
package com.ironsource.adqualitysdk.sdk.strings;

public final class TeaCipherState {
    public static final Object lock = new Object();
    public static int index;
}

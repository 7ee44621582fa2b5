/*
 * Adds no state of its own; both methods only forward to static helpers inherited from
 * BlockCipherState.
 */
package com.ironsource.adqualitysdk.sdk.strings;

// BlockCipherState under another name: mix is its round function, schedule its key reversal.
public final class XteaState extends BlockCipherState {
    public static int mix(int value) {
        return feistel(value);
    }

    public static void schedule(int[] values) {
        reverseArray(values);
    }
}

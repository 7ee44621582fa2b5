/*
 * Adds static left, right and position slots, plus a public reverse that delegates to
 * DecodeState's in-place reverseArray.
 */
package com.ironsource.adqualitysdk.sdk.strings;

// DecodeState's block-decoder holder under another name, with the left/right halves some callers use.
public class BlockCipherState extends DecodeState {
    public static int left;
    public static int right;
    public static int position;

    public static void reverse(int[] values) {
        reverseArray(values);
    }
}

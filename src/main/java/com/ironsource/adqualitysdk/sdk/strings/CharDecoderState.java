/*
 * A lock and one static index, shared by every caller.
 */
package com.ironsource.adqualitysdk.sdk.strings;

public final class CharDecoderState {
    public static final Object lock = new Object();
    public static int index;
}

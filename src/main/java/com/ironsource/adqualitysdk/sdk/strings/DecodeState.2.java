package com.ironsource.adqualitysdk.sdk.strings;

public final class DecodeState {
    public static final Object lock = new Object();
    public static int count = 0;
}

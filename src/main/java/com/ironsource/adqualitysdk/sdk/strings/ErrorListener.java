package com.ironsource.adqualitysdk.sdk.strings;

public interface ErrorListener {
    void onError(String str);
}

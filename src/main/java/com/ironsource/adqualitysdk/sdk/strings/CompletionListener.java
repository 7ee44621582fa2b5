package com.ironsource.adqualitysdk.sdk.strings;

public interface CompletionListener {
    void onComplete();
}

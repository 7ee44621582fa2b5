package com.ironsource.adqualitysdk.sdk.strings;

public interface ResultCallback {
    void onFailure(ServerResponse response, String str);

    void onSuccess(ServerResponse response);
}

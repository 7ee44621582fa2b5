package com.ironsource.adqualitysdk.sdk.strings;

public interface ResultCallback {
    void onFailure(Response2 response, String str);

    void onSuccess(Response2 response);
}

package com.ironsource.adqualitysdk.sdk.strings;

final class FailureTask extends Task {
    private ResponseHandler outer;
    private Response2 payload;
    private String message;

    FailureTask(ResponseHandler responseHandler, Response2 payload, String str) {
        this.outer = responseHandler;
        this.payload = payload;
        this.message = str;
    }

    @Override
    public final void run() {
        this.outer.outer.callback.onFailure(this.payload, this.message);
    }
}

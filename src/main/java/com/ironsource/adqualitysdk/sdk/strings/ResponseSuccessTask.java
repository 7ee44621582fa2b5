package com.ironsource.adqualitysdk.sdk.strings;

final class ResponseSuccessTask extends Task {
    private ResponseHandler outer;
    private Response2 payload;

    ResponseSuccessTask(ResponseHandler responseHandler, Response2 payload) {
        this.outer = responseHandler;
        this.payload = payload;
    }

    @Override
    public final void run() {
        this.outer.outer.callback.onSuccess(this.payload);
    }
}

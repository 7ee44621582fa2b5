/*
 * Passes a successful response to the result callback of the originating EventGeneratedHandler;
 * ResponseHandler posts it to the main thread after removing each config's source from storage.
 */
package com.ironsource.adqualitysdk.sdk.strings;

final class ResponseSuccessTask extends Task {
    private ResponseHandler outer;
    private ServerResponse payload;

    ResponseSuccessTask(ResponseHandler responseHandler, ServerResponse payload) {
        this.outer = responseHandler;
        this.payload = payload;
    }

    @Override
    public final void run() {
        this.outer.outer.callback.onSuccess(this.payload);
    }
}

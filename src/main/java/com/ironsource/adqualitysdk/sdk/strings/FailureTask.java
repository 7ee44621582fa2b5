/*
 * Delivers a failed send, with its response and message, to the result callback held by the
 * EventGeneratedHandler behind the given ResponseHandler; ResponseHandler.onFailure posts it to
 * the main thread.
 */
package com.ironsource.adqualitysdk.sdk.strings;

final class FailureTask extends Task {
    private ResponseHandler outer;
    private ServerResponse payload;
    private String message;

    FailureTask(ResponseHandler responseHandler, ServerResponse payload, String str) {
        this.outer = responseHandler;
        this.payload = payload;
        this.message = str;
    }

    @Override
    public final void run() {
        this.outer.outer.callback.onFailure(this.payload, this.message);
    }
}

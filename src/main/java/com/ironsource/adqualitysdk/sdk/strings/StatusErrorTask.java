/*
 * Reaches the batch's callback through ResponseHandler's own outer link and passes onFailure the
 * payload, with the code and message joined by a space.
 */
package com.ironsource.adqualitysdk.sdk.strings;

// A batch that the server did not take: the batch's callback hears the answer's code and message.
final class StatusErrorTask extends Task {
    private ResponseHandler outer;
    private ServerResponse payload;
    private int code;
    private String message;

    StatusErrorTask(ResponseHandler responseHandler, ServerResponse payload, int code, String message) {
        this.outer = responseHandler;
        this.payload = payload;
        this.code = code;
        this.message = message;
    }

    @Override
    public final void run() {
        // For example, code 503 with message Busy gives "503 Busy".
        this.outer.outer.callback.onFailure(this.payload, this.code + " " + this.message);
    }
}

/*
 * Routes a request's outcome to an ErrorListener. A response with a status outside 200 to 299
 * reports its status message, a failure reports the message it carries, and a successful status
 * reports nothing.
 */
package com.ironsource.adqualitysdk.sdk.strings;

// A TaskQueue request's answer: its receiver hears the message of an answer that is no success (not 2xx),
// or of a request that got none.
final class RequestCallback implements ResultCallback {
    private final ErrorListener receiver;

    RequestCallback(ErrorListener receiver) {
        this.receiver = receiver;
    }

    @Override
    public final void onSuccess(ServerResponse response) {
        int code = response.getStatus().getCode();
        // For example, 204 passes silently, while 301 or 500 is reported.
        if (code < 200 || code > 299) {
            receiver.onError(response.getStatus().getMessage());
        }
    }

    @Override
    public final void onFailure(ServerResponse response, String message) {
        receiver.onError(message);
    }
}

/*
 * Sends one DataHub request on an AsyncTask worker thread, with params[0] the ResultCallback and
 * params[1] the JsonProvider. When the Store reports no connection, nothing is sent yet: an
 * InitCallback added to the Store holds both for a later attempt. Otherwise an
 * UncheckedIOException from the provider reaches onFailure with a null response, and an answer
 * goes to ResultTask, which runs right here on the worker.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.os.AsyncTask;

import java.io.UncheckedIOException;

// DataHub's send off the main thread: with no network it waits for it on the Store (InitCallback sends again);
// else it makes the request (the provider) and the callback hears the answer (ResultTask), or of no answer.
final class DispatchTask extends AsyncTask<Object, Object, Object> {
    final DataHub outer;

    DispatchTask(DataHub outer) {
        this.outer = outer;
    }

    @Override
    protected final Object doInBackground(Object... params) {
        ResultCallback callback = (ResultCallback) params[0];
        DataHub.JsonProvider provider = (DataHub.JsonProvider) params[1];
        Store store = DataHub.getStoreOf(outer);
        if (!store.isConnected()) {
            store.addListener(new InitCallback(this, callback, provider));
            return null;
        }
        ServerResponse response;
        try {
            response = provider.get();
        } catch (UncheckedIOException e) {
            callback.onFailure(null, e.getMessage());
            return null;
        }
        new ResultTask(callback, response).run();
        return null;
    }
}

/*
 * Background task that stores a key's value with a timestamp and then either sends the request or
 * defers it. The request is deferred until the Store reports connectivity, at which point
 * ActionRetryCallback sends it.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.os.AsyncTask;

// PermissionListener's request off the main thread: its key's time is kept (the period starts), then it goes
// out, at once while the network is there, else once it comes back (ActionRetryCallback).
final class ActionTask extends AsyncTask<Object, Object, Object> {
    final PermissionListener parent;

    ActionTask(PermissionListener parent) {
        this.parent = parent;
    }

    @Override
    protected final Object doInBackground(Object... params) {
        // The params are positional: [0] is a key String, [1] the Request, [2] the String stored
        // under the key, and [3] the ErrorListener. Passing them in any other order makes these
        // casts throw ClassCastException.
        Request request = (Request) params[1];
        ErrorListener receiver = (ErrorListener) params[3];
        // The timestamp is saved before the connectivity check, so it is recorded even when the
        // send is deferred.
        parent.outer.storage.saveWithTimestamp((String) params[0], (String) params[2]);
        Store store = TaskQueue.getHub(parent.outer).getStore();
        if (store.isConnected()) {
            TaskQueue.sendRequest(parent.outer, request, receiver);
        } else {
            // When offline, the request waits on the Store's listener list; nothing else retries
            // it.
            store.addListener(new ActionRetryCallback(this, request, receiver));
        }
        return null;
    }
}

/*
 * Turns one connectivity broadcast into exactly one of three main-thread tasks, each built with
 * this task so that it can reach the store. A broadcast with any other action is dropped and
 * nothing runs.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

// Store's connectivity broadcast, on the worker thread: Store hears on the main thread whether the network
// is there (NetworkConnectedTask, which runs its listeners) or not (NoConnectivityTask when the broadcast says so, NoActiveNetworkTask
// when no connected network is found).
final class ConnectivityBroadcastTask extends Task {
    final Store store;
    private final Intent intent;
    private final Context context;

    ConnectivityBroadcastTask(Store store, Intent intent, Context context) {
        this.store = store;
        this.intent = intent;
        this.context = context;
    }

    @Override
    public final void execute() {
        // The constant is the receiver of equals, so an intent with a null action fails the check
        // and does not throw.
        if (!Store.readConnectivityAction().equals(intent.getAction())) {
            return;
        }
        // The no-connectivity extra is checked before the network is probed. A missing extra
        // defaults to false, so the probe through Store.checkNetworkAvailable then decides between
        // the other two tasks.
        if (intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false)) {
            ThreadHelper.runOnMainThread(new NoConnectivityTask(this));
        } else if (Store.checkNetworkAvailable(store, context)) {
            ThreadHelper.runOnMainThread(new NetworkConnectedTask(this));
        } else {
            ThreadHelper.runOnMainThread(new NoActiveNetworkTask(this));
        }
    }
}

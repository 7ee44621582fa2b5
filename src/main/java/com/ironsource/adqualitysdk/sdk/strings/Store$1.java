package com.ironsource.adqualitysdk.sdk.strings;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

// Store's connectivity broadcast, on the worker thread: Store hears on the main thread whether the network
// is there (Store$1$2, which runs its listeners) or not (Store$1$1 when the broadcast says so, Store$1$3
// when no connected network is found).
final class Store$1 extends Task {
    final Store store;
    private final Intent intent;
    private final Context context;

    Store$1(Store store, Intent intent, Context context) {
        this.store = store;
        this.intent = intent;
        this.context = context;
    }

    @Override
    public final void execute() {
        if (!Store.readConnectivityAction().equals(intent.getAction())) {
            return;
        }
        if (intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false)) {
            ThreadHelper.runOnMainThread(new Store$1$1(this));
        } else if (Store.checkNetworkAvailable(store, context)) {
            ThreadHelper.runOnMainThread(new Store$1$2(this));
        } else {
            ThreadHelper.runOnMainThread(new Store$1$3(this));
        }
    }
}

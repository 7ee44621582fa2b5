/*
 * Calls touchListeners before marking the store disconnected, so the listeners run while the store
 * still holds its previous state.
 */
package com.ironsource.adqualitysdk.sdk.strings;

final class NoConnectivityTask extends Task {
    private ConnectivityBroadcastTask activity;

    NoConnectivityTask(ConnectivityBroadcastTask outer) {
        activity = outer;
    }

    @Override
    public final void execute() {
        activity.store.touchListeners();
        Store.applyConnected(activity.store, false);
    }
}

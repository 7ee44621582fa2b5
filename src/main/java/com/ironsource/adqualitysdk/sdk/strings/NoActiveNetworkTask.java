/*
 * Marks the store disconnected, then calls touchListeners. This is the reverse order of
 * NoConnectivityTask, which touches the listeners first.
 */
package com.ironsource.adqualitysdk.sdk.strings;

final class NoActiveNetworkTask extends Task {
    private ConnectivityBroadcastTask activity;

    NoActiveNetworkTask(ConnectivityBroadcastTask outer) {
        activity = outer;
    }

    @Override
    public final void execute() {
        Store.applyConnected(activity.store, false);
        activity.store.touchListeners();
    }
}

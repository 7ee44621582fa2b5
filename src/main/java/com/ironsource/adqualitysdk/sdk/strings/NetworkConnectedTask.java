/*
 * Marks the broadcast task's store as connected and only then notifies its listeners, so they see
 * the new state.
 */
package com.ironsource.adqualitysdk.sdk.strings;

final class NetworkConnectedTask extends Task {
    private ConnectivityBroadcastTask activity;

    NetworkConnectedTask(ConnectivityBroadcastTask outer) {
        activity = outer;
    }

    @Override
    public final void execute() {
        Store.applyConnected(activity.store, true);
        activity.store.notifyListeners();
    }
}

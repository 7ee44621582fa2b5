package com.ironsource.adqualitysdk.sdk.strings;

final class Store$1$3 extends Task {
    private Store$1 activity;

    Store$1$3(Store$1 outer) {
        activity = outer;
    }

    @Override
    public final void execute() {
        Store.applyConnected(activity.store, false);
        activity.store.touchListeners();
    }
}

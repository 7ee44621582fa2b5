package com.ironsource.adqualitysdk.sdk.strings;

final class Store$1$1 extends Task {
    private Store$1 activity;

    Store$1$1(Store$1 outer) {
        activity = outer;
    }

    @Override
    public final void execute() {
        activity.store.touchListeners();
        Store.applyConnected(activity.store, false);
    }
}

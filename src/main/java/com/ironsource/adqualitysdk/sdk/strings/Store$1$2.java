package com.ironsource.adqualitysdk.sdk.strings;

final class Store$1$2 extends Task {
    private Store$1 activity;

    Store$1$2(Store$1 outer) {
        activity = outer;
    }

    @Override
    public final void execute() {
        Store.applyConnected(activity.store, true);
        activity.store.notifyListeners();
    }
}

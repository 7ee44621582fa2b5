package com.ironsource.adqualitysdk.sdk.strings;

final class BridgeCall$15 extends Task {

    private BaseComponent component;

    BridgeCall$15(BaseComponent component) {
        this.component = component;
    }

    @Override
    public void execute() {
        ThreadHelper.postToWorkerThread(component);
    }
}

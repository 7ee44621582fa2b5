/*
 * When run, posts the wrapped BaseComponent to the worker thread and does nothing else.
 */
package com.ironsource.adqualitysdk.sdk.strings;

final class BridgeWorkerHandoffTask extends Task {

    private BaseComponent component;

    BridgeWorkerHandoffTask(BaseComponent component) {
        this.component = component;
    }

    @Override
    public void execute() {
        ThreadHelper.postToWorkerThread(component);
    }
}

/*
 * Runs EventManager.doFlush as a task, for the manager held by the EventFlushCallback that created
 * it.
 */
package com.ironsource.adqualitysdk.sdk.strings;

final class FlushTask extends Task {
    private EventFlushCallback outer;

    FlushTask(EventFlushCallback eventFlushCallback) {
        this.outer = eventFlushCallback;
    }

    @Override
    public final void run() {
        EventManager.doFlush(this.outer.manager);
    }
}

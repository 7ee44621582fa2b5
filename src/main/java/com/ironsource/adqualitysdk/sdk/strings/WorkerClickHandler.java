/*
 * Decorates a ClickHandler so that each click is passed to the worker thread instead of being
 * handled on the caller's thread.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.view.View;

final class WorkerClickHandler implements ClickListenerWrapper.ClickHandler {
    final ClickListenerWrapper.ClickHandler handler;

    WorkerClickHandler(ClickListenerWrapper.ClickHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void handleClick(final ClickListenerWrapper wrapper, final View view) {
        // The wrapper and view are captured as finals, so the inner handler gets the same
        // arguments whenever the task runs.
        ThreadHelper.runOnWorkerThread(new Task() {
            @Override
            public final void run() {
                WorkerClickHandler.this.handler.handleClick(wrapper, view);
            }
        });
    }
}

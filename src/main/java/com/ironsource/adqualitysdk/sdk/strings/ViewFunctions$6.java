package com.ironsource.adqualitysdk.sdk.strings;

import android.view.View;

final class ViewFunctions$6 implements ClickListenerWrapper.ClickHandler {
    final ClickListenerWrapper.ClickHandler handler;

    ViewFunctions$6(ClickListenerWrapper.ClickHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void handleClick(final ClickListenerWrapper wrapper, final View view) {
        ThreadHelper.runOnWorkerThread(new Task() {
            @Override
            public final void run() {
                ViewFunctions$6.this.handler.handleClick(wrapper, view);
            }
        });
    }
}

package com.ironsource.adqualitysdk.sdk.strings;

import android.view.MotionEvent;
import android.view.View;

final class ViewFunctions$5 implements TouchListenerWrapper.TouchHandler {
    final TouchListenerWrapper.TouchHandler handler;

    ViewFunctions$5(TouchListenerWrapper.TouchHandler handler) {
        this.handler = handler;
    }

    @Override
    public final boolean handleTouch(final TouchListenerWrapper wrapper, final View view, final MotionEvent event) {
        ThreadHelper.runOnWorkerThread(new Task() {
            @Override
            public final void run() {
                ViewFunctions$5.this.handler.handleTouch(wrapper, view, event);
            }
        });
        return false;
    }
}

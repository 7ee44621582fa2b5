/*
 * Wraps another touch handler and passes each touch, with the same wrapper, view and MotionEvent
 * object, to it as a Task given to ThreadHelper.runOnWorkerThread.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.view.MotionEvent;
import android.view.View;

final class WorkerTouchHandler implements TouchListenerWrapper.TouchHandler {
    final TouchListenerWrapper.TouchHandler handler;

    WorkerTouchHandler(TouchListenerWrapper.TouchHandler handler) {
        this.handler = handler;
    }

    @Override
    public final boolean handleTouch(final TouchListenerWrapper wrapper, final View view, final MotionEvent event) {
        ThreadHelper.runOnWorkerThread(new Task() {
            @Override
            public final void run() {
                WorkerTouchHandler.this.handler.handleTouch(wrapper, view, event);
            }
        });
        // The wrapped handler's answer is dropped inside the Task, so this always reports the
        // touch as not consumed.
        return false;
    }
}

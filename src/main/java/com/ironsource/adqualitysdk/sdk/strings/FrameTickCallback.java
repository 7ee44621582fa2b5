/*
 * Adapts a FrameTickTask to Choreographer's frame callback, running the task when its frame
 * arrives; the frame time is not passed on.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.view.Choreographer;

final class FrameTickCallback implements Choreographer.FrameCallback {
    private FrameTickTask task;

    FrameTickCallback(FrameTickTask task) {
        this.task = task;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        this.task.run();
    }
}

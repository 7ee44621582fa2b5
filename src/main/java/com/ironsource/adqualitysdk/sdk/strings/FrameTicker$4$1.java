package com.ironsource.adqualitysdk.sdk.strings;

import android.view.Choreographer;

final class FrameTicker$4$1 implements Choreographer.FrameCallback {
    private FrameTicker$4 task;

    FrameTicker$4$1(FrameTicker$4 task) {
        this.task = task;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        this.task.run();
    }
}

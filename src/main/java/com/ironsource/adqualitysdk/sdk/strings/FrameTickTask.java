/*
 * Runs one tick of a FrameTicker and schedules the next. While running is set, it calls every
 * listener and then reposts itself: on API 16 and later for the next display frame, otherwise
 * after 50 ms on the ticker's handler. Once running is cleared, it drops the frame callback and
 * stops rescheduling.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.os.Build;
import android.view.Choreographer;

import java.util.HashSet;
import java.util.Iterator;

/**
 * 提供一个定时回调的统一节拍器
 */
final class FrameTickTask extends Task {
    private FrameTicker ticker;

    FrameTickTask(FrameTicker ticker) {
        this.ticker = ticker;
    }

    @Override
    public final void execute() {
        if (!this.ticker.running) {
            this.ticker.frameCallback = null;
        } else {
            // Loops over a copy of the listeners, so a listener may add or remove listeners inside
            // onComplete.
            Iterator iterator = (new HashSet(this.ticker.listeners)).iterator();

            while (iterator.hasNext()) {
                CompletionListener listener = (CompletionListener) iterator.next();
                listener.onComplete();
            }

            if (Build.VERSION.SDK_INT >= 16) {
                if (this.ticker.frameCallback == null) {
                    // The frame callback is created once and then reused for every later frame
                    // until running is cleared.
                    this.ticker.frameCallback = new FrameTickCallback(this);
                }

                Choreographer.getInstance().postFrameCallback(this.ticker.frameCallback);
            } else {
                this.ticker.handler.postDelayed(this, 50L);
            }

        }
    }
}

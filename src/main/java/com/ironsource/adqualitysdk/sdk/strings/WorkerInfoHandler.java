/*
 * Wraps another info handler and passes each info callback, with its what and extra ints, to it as
 * a Task given to ThreadHelper.runOnWorkerThread. The caller sees only the fixed return value
 * below.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.media.MediaPlayer;

final class WorkerInfoHandler implements OnInfoListenerWrapper.InfoHandler {
    final OnInfoListenerWrapper.InfoHandler handler;

    WorkerInfoHandler(OnInfoListenerWrapper.InfoHandler handler) {
        this.handler = handler;
    }

    @Override
    public final boolean handleInfo(final OnInfoListenerWrapper wrapper, final MediaPlayer player, final int what, final int extra) {
        ThreadHelper.runOnWorkerThread(new Task() {
            @Override
            public final void run() {
                WorkerInfoHandler.this.handler.handleInfo(wrapper, player, what, extra);
            }
        });
        // The wrapped handler's boolean is discarded inside the Task, so the caller always gets
        // false, whatever the wrapped handler would answer.
        return false;
    }
}

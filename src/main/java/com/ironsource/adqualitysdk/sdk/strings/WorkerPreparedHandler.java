/*
 * Wraps another prepared handler and passes each prepared call to it, with the same wrapper and
 * player, as a Task given to ThreadHelper.runOnWorkerThread; nothing is returned to the caller.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.media.MediaPlayer;

final class WorkerPreparedHandler implements PreparedListenerWrapper.PreparedHandler {
    final PreparedListenerWrapper.PreparedHandler handler;

    WorkerPreparedHandler(PreparedListenerWrapper.PreparedHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void handlePrepared(final PreparedListenerWrapper wrapper, final MediaPlayer player) {
        ThreadHelper.runOnWorkerThread(new Task() {
            @Override
            public final void run() {
                WorkerPreparedHandler.this.handler.handlePrepared(wrapper, player);
            }
        });
    }
}

/*
 * Wraps another seek handler and passes each seek-complete call to it, with the same wrapper and
 * player, as a Task given to ThreadHelper.runOnWorkerThread; nothing else happens here.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.media.MediaPlayer;

final class WorkerSeekHandler implements SeekListenerWrapper.SeekHandler {
    final SeekListenerWrapper.SeekHandler handler;

    WorkerSeekHandler(SeekListenerWrapper.SeekHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void handleSeekComplete(final SeekListenerWrapper wrapper, final MediaPlayer player) {
        ThreadHelper.runOnWorkerThread(new Task() {
            @Override
            public final void run() {
                WorkerSeekHandler.this.handler.handleSeekComplete(wrapper, player);
            }
        });
    }
}

package com.ironsource.adqualitysdk.sdk.strings;

import android.media.MediaPlayer;

final class ViewFunctions$1 implements SeekListenerWrapper.SeekHandler {
    final SeekListenerWrapper.SeekHandler handler;

    ViewFunctions$1(SeekListenerWrapper.SeekHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void handleSeekComplete(final SeekListenerWrapper wrapper, final MediaPlayer player) {
        ThreadHelper.runOnWorkerThread(new Task() {
            @Override
            public final void run() {
                ViewFunctions$1.this.handler.handleSeekComplete(wrapper, player);
            }
        });
    }
}

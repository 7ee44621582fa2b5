package com.ironsource.adqualitysdk.sdk.strings;

import android.media.MediaPlayer;

final class ViewFunctions$13 implements PreparedListenerWrapper.PreparedHandler {
    final PreparedListenerWrapper.PreparedHandler handler;

    ViewFunctions$13(PreparedListenerWrapper.PreparedHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void handlePrepared(final PreparedListenerWrapper wrapper, final MediaPlayer player) {
        ThreadHelper.runOnWorkerThread(new Task() {
            @Override
            public final void run() {
                ViewFunctions$13.this.handler.handlePrepared(wrapper, player);
            }
        });
    }
}

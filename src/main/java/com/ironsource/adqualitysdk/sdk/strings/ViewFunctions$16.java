package com.ironsource.adqualitysdk.sdk.strings;

import android.media.MediaPlayer;

final class ViewFunctions$16 implements CompletionListenerWrapper.CompletionHandler {
    final CompletionListenerWrapper.CompletionHandler handler;

    ViewFunctions$16(CompletionListenerWrapper.CompletionHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void handleCompletion(final CompletionListenerWrapper wrapper, final MediaPlayer player) {
        ThreadHelper.runOnWorkerThread(new Task() {
            @Override
            public final void run() {
                ViewFunctions$16.this.handler.handleCompletion(wrapper, player);
            }
        });
    }
}

/*
 * Wraps another completion handler and passes each completion call to it as a Task given to
 * ThreadHelper.runOnWorkerThread. The wrapper and player reach the wrapped handler unchanged.
 * handleCompletion does no other work, so the caller never sees the wrapped handler's outcome.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.media.MediaPlayer;

final class WorkerCompletionHandler implements CompletionListenerWrapper.CompletionHandler {
    final CompletionListenerWrapper.CompletionHandler handler;

    WorkerCompletionHandler(CompletionListenerWrapper.CompletionHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void handleCompletion(final CompletionListenerWrapper wrapper, final MediaPlayer player) {
        ThreadHelper.runOnWorkerThread(new Task() {
            @Override
            public final void run() {
                WorkerCompletionHandler.this.handler.handleCompletion(wrapper, player);
            }
        });
    }
}

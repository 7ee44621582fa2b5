/*
 * A Handler bound to the given looper. A message whose what is 1 runs the event loop's pending
 * broadcasts on that looper's thread; any other message goes to Handler's default handling.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class PendingBroadcastHandler extends Handler {

    private EventLoop eventLoop;

    PendingBroadcastHandler(EventLoop eventLoop, Looper looper) {
        super(looper);
        this.eventLoop = eventLoop;
    }

    @Override
    public final void handleMessage(Message message) {
        if (message.what != 1) {
            super.handleMessage(message);
            return;
        }
        EventLoop eventLoop = this.eventLoop;
        EventLoop.runPendingBroadcasts(eventLoop);
    }
}

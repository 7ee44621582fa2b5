/*
 * Lets a script react to broadcasts. When async is set, each receive resolves the arguments and
 * invokes the handler inline; otherwise it posts a ScriptBroadcastTask, which does both on a
 * worker thread.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

final class ScriptBroadcastReceiver extends BroadcastReceiver {
    private ViewFunctions outer;
    // when set, the handler runs on the receiving thread instead of being posted
    private boolean async;
    final ActionHandler handler;
    final ActionTarget target;
    final BridgeCall bridge;
    final List args;

    ScriptBroadcastReceiver(ViewFunctions outer, boolean async, ActionHandler handler, ActionTarget target, BridgeCall bridge, List args) {
        this.outer = outer;
        this.async = async;
        this.handler = handler;
        this.target = target;
        this.bridge = bridge;
        this.args = args;
    }

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        if (async) {
            // The context array is this receiver, the context and the intent, the same as on the
            // posted path; nothing is caught here.
            handler.invoke(target, bridge, ViewFunctions.resolveArgs(args, new Object[]{this, context, intent}));
            return;
        }
        ThreadHelper.runOnWorkerThread(new ScriptBroadcastTask(this, context, intent));
    }
}

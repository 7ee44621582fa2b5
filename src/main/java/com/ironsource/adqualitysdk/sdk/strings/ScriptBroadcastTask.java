/*
 * Performs a broadcast's handler call later on a worker thread. The receiver's argument templates
 * are resolved against the receiver, the context and the intent only when it runs.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.content.Context;
import android.content.Intent;

final class ScriptBroadcastTask extends Task {
    private ScriptBroadcastReceiver outer;
    private Context context;
    private Intent intent;

    ScriptBroadcastTask(ScriptBroadcastReceiver outer, Context context, Intent intent) {
        this.outer = outer;
        this.context = context;
        this.intent = intent;
    }

    @Override
    public final void run() {
        outer.handler.invoke(outer.target, outer.bridge, ViewFunctions.resolveArgs(outer.args, new Object[]{outer, context, intent}));
    }
}

package com.ironsource.adqualitysdk.sdk.strings;

import android.content.Context;
import android.content.Intent;

final class ViewFunctions$14$1 extends Task {
    private ViewFunctions$14 outer;
    private Context context;
    private Intent intent;

    ViewFunctions$14$1(ViewFunctions$14 outer, Context context, Intent intent) {
        this.outer = outer;
        this.context = context;
        this.intent = intent;
    }

    @Override
    public final void run() {
        outer.handler.invoke(outer.target, outer.bridge, ViewFunctions.resolveArgs(outer.args, new Object[]{outer, context, intent}));
    }
}

package com.ironsource.adqualitysdk.sdk.strings;

import android.app.Activity;

final class ActivityHandler$Callback$1 extends Task {
    private Activity activity;

    ActivityHandler$Callback$1(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void execute() throws Exception {
        DeviceExtras.initExtras(activity);
    }
}

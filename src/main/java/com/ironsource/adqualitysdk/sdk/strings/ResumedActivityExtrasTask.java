/*
 * Passes its activity to DeviceExtras.initExtras when executed; exceptions propagate out of
 * execute.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.app.Activity;

final class ResumedActivityExtrasTask extends Task {
    private Activity activity;

    ResumedActivityExtrasTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void execute() throws Exception {
        DeviceExtras.initExtras(activity);
    }
}

/*
 * Each instance registers itself with ActivityTracker on construction, so every new one adds one
 * more callback. Each resume is handed to the main thread as its own ResumedActivityExtrasTask.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.app.Activity;
import android.content.Context;

// Made with the reports' collector (DeviceInfoCollector): keeps what each activity that resumes shows for the
// reports (ResumedActivityExtrasTask -> DeviceExtras.initExtras).
final class DeviceMonitor extends ActivityLifecycleAdapter {

    DeviceMonitor(Context context) {
        ActivityTracker.getInstance().addCallbacks(this);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        ThreadHelper.runOnMainThread(new ResumedActivityExtrasTask(activity));
    }
}

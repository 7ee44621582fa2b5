/*
 * Foreground check built on getRunningTasks. It reads up to ten running tasks and passes each
 * task's top activity to handleComponent when the base activity's package is this app's.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

public final class RunningTasksPoller extends ForegroundPoller {
    public RunningTasksPoller(Context context, ActiveStateListener activeStateListener) {
        super(context, activeStateListener);
    }

    @Override
    public final void checkForeground() {
        for (ActivityManager.RunningTaskInfo taskInfo : this.activityManager.getRunningTasks(10)) {
            if (taskInfo != null && isOwnPackage(taskInfo.baseActivity.getPackageName())) {
                ComponentName base_activity = taskInfo.baseActivity;
                handleComponent(taskInfo.topActivity);
            }
        }
    }
}

/*
 * Foreground check built on getAppTasks. It walks the app's own tasks and passes each task's top
 * activity to handleComponent when that task's base activity is in this app's package.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

public final class AppTasksPoller extends ForegroundPoller {
    public AppTasksPoller(Context context, ActiveStateListener activeStateListener) {
        super(context, activeStateListener);
    }

    @Override
    public final void checkForeground() {
        for (ActivityManager.AppTask task : this.activityManager.getAppTasks()) {
            ActivityManager.RecentTaskInfo info = task.getTaskInfo();
            // Tasks with no info or no base activity are skipped.
            if (!(info == null || info.baseActivity == null || !isOwnPackage(info.baseActivity.getPackageName()))) {
                ComponentName base_activity = info.baseActivity;
                handleComponent(info.topActivity);
            }
        }
    }
}

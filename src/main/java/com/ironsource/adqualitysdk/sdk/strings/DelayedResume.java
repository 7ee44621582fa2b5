/*
 * Posted by ActivityLifecycleMonitor on each pause. If no other lifecycle event cancels it within
 * 500 ms, it arms pendingResume and reports onPaused for that activity.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.app.Activity;

final class DelayedResume extends Task {
    private Activity activity;
    private ActivityLifecycleMonitor owner;

    DelayedResume(ActivityLifecycleMonitor activityLifecycleMonitor, Activity activity) {
        this.owner = activityLifecycleMonitor;
        this.activity = activity;
    }

    @Override
    public final void runTask() {
        this.owner.pendingResume = true;
        if (this.owner.listener != null) {
            this.owner.listener.onPaused(this.activity);
        }
    }
}

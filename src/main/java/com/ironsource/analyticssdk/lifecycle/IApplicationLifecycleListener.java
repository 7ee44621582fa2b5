/*
 * Seven callbacks, one for each step of Android's Application.ActivityLifecycleCallbacks, named
 * without the onActivity prefix; the Bundle arguments belong to creation and to saving instance
 * state.
 */
package com.ironsource.analyticssdk.lifecycle;

import android.app.Activity;
import android.os.Bundle;

/**
 * The activity callbacks of the application, passed on by ISAnalyticsApplicationLifecycleManager.
 */
public interface IApplicationLifecycleListener {
    void activityCreated(Activity activity, Bundle bundle);

    void activityStarted(Activity activity);

    void activityResumed(Activity activity);

    void activityPaused(Activity activity);

    void activityStopped(Activity activity);

    void activitySaveInstanceState(Activity activity, Bundle bundle);

    void activityDestroyed(Activity activity);
}

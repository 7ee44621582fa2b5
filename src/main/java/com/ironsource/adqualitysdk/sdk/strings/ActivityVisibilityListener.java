/*
 * Extends the platform activity lifecycle callbacks with two extra hooks, one for an activity
 * becoming visible and one for it being hidden.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.app.Activity;
import android.app.Application;

/**
 *
 * 所有需要监听Activity生命周期的监听器集合的接口
 */
public interface ActivityVisibilityListener extends Application.ActivityLifecycleCallbacks {

    void onActivityVisible(Activity activity);

    void onActivityHidden(Activity activity);
}

/*
 * No-op base for ActivityVisibilityListener, so a subclass overrides only the callbacks it needs.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.app.Activity;
import android.os.Bundle;

// ActivityVisibilityListener with empty bodies: subclasses override only the callbacks they need.
public abstract class ActivityLifecycleAdapter implements ActivityVisibilityListener {

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    /**
     * onActivityVisible and onActivityHidden are foreground and background events that
     * ActivityTracker derives itself; they are not Android lifecycle callbacks.
     */
    @Override
    public void onActivityVisible(Activity activity) {
    }

    @Override
    public void onActivityHidden(Activity activity) {
    }
}

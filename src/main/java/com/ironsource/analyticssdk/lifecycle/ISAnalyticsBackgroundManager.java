/*
 * Infers from the pause, stop and resume order of activities whether the whole app went to the
 * background or came back, and tells every IApplicationBackgroundListener. Switching between two
 * activities pauses the first, resumes the second, then stops the first, so isResumed is true at
 * the stop and nothing is sent. Leaving the app ends with a stop after a pause with no resume
 * between them, which signals background. The next resume then sees isStopped and signals
 * foreground.
 */
package com.ironsource.analyticssdk.lifecycle;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ISAnalyticsBackgroundManager implements IApplicationLifecycleListener {

    /**
     * Both flags start false, so the first resume at launch sends no foreground signal; only a
     * resume after a background stop does.
     */
    boolean isStopped = false;
    boolean isResumed = false;

    private List<IApplicationBackgroundListener> listeners = new CopyOnWriteArrayList();
    private boolean isInForeground = true;

    private enum ForegroundState {
        MOVE_TO_FOREGROUND,
        MOVE_TO_BACKGROUND
    }

    /**
     * The context is not used.
     */
    public ISAnalyticsBackgroundManager(Context context) {

    }

    public void addListener(IApplicationBackgroundListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(IApplicationBackgroundListener listener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    @Override
    public void activityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void activityStarted(Activity activity) {
    }

    @Override
    public void activityResumed(Activity activity) {
        isResumed = true;
        if (isStopped) {
            dispatchBackgroundState(ForegroundState.MOVE_TO_FOREGROUND);
        }
        isStopped = false;
    }

    @Override
    public void activityPaused(Activity activity) {
        isResumed = false;
        isStopped = false;
    }

    @Override
    public void activityStopped(Activity activity) {
        isStopped = true;
        if (!isResumed) {
            dispatchBackgroundState(ForegroundState.MOVE_TO_BACKGROUND);
        }
    }

    @Override
    public void activitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void activityDestroyed(Activity activity) {

    }

    private void dispatchBackgroundState(ForegroundState state) {
        // Records the state, then calls the listeners synchronously on the caller's thread.
        isInForeground = (ForegroundState.MOVE_TO_FOREGROUND == state);

        if (isInForeground) {
            for (IApplicationBackgroundListener listener : listeners){
                listener.appMovedToForeground();
            }

        } else {
            for (IApplicationBackgroundListener listener : listeners){
                listener.appMovedToBackground();
            }
        }
    }
}

/*
 * Adapts the EventReporter callbacks, which take Object arguments, to typed hooks by casting state
 * to WebView and data to Activity, passing any plugin argument on untyped. Every hook is empty, so
 * a subclass overrides only those it needs. A wrong argument type throws ClassCastException at the
 * cast, while null passes through.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

public class WebEventAdapter implements EventReporter {
    @Override
    public void trackImpression(JSONObject args, Object state, Object data) {
        // Impressions reach handlePause; hook names do not follow the callback names.
        handlePause(args, (WebView) state, (Activity) data);
    }

    @Override
    public void trackClick(JSONObject args, Object state, Object data) {
        handleDestroy(args, (WebView) state, (Activity) data);
    }

    @Override
    public void trackClick(JSONObject args, Object state, Object plugin, Object data) {
        handleDestroyWith(args, (WebView) state, plugin, (Activity) data);
    }

    @Override
    public void trackLoad(JSONObject args, Object state, Object data) {
        handleResume(args, (WebView) state, (Activity) data);
    }

    @Override
    public void trackLoad(JSONObject args, Object state, Object plugin, Object data) {
        handleResumeWith(args, (WebView) state, plugin, (Activity) data);
    }

    @Override
    public void trackRemove(JSONObject args, Object state, Object data) {
        handleStop(args, (WebView) state, (Activity) data);
    }

    @Override
    public void trackRemove(JSONObject args, Object state, Object plugin, Object data) {
        // The four-argument remove goes to handlePauseWith, while the three-argument one goes to
        // handleStop.
        handlePauseWith(args, (WebView) state, plugin, (Activity) data);
    }

    @Override
    public void trackReady(JSONObject args, Object state, Object data) {
        handleStart(args, (WebView) state, (Activity) data);
    }

    /**
     * Each hook below does nothing unless overridden.
     */
    public void handleStart(JSONObject args, WebView state, Activity data) {
    }

    public void handleStop(JSONObject args, WebView state, Activity data) {
    }

    public void handlePause(JSONObject args, WebView state, Activity data) {
    }

    public void handlePauseWith(JSONObject args, WebView state, Object plugin, Activity data) {
    }

    public void handleResume(JSONObject args, WebView state, Activity data) {
    }

    public void handleResumeWith(JSONObject args, WebView state, Object plugin, Activity data) {
    }

    public void handleDestroy(JSONObject args, WebView state, Activity data) {
    }

    public void handleDestroyWith(JSONObject args, WebView state, Object plugin, Activity data) {
    }
}

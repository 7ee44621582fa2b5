package com.ironsource.adqualitysdk.sdk.strings;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

public class WebEventAdapter implements EventReporter {
    @Override
    public void handleStart(JSONObject args, Object state, Object data) {
        onPause(args, (WebView) state, (Activity) data);
    }

    @Override
    public void handleStop(JSONObject args, Object state, Object data) {
        onDestroy(args, (WebView) state, (Activity) data);
    }

    @Override
    public void handleStopWith(JSONObject args, Object state, Object plugin, Object data) {
        onDestroyWith(args, (WebView) state, plugin, (Activity) data);
    }

    @Override
    public void handlePause(JSONObject args, Object state, Object data) {
        onResume(args, (WebView) state, (Activity) data);
    }

    @Override
    public void handlePauseWith(JSONObject args, Object state, Object plugin, Object data) {
        onResumeWith(args, (WebView) state, plugin, (Activity) data);
    }

    @Override
    public void handleResume(JSONObject args, Object state, Object data) {
        onStop(args, (WebView) state, (Activity) data);
    }

    @Override
    public void handleResumeWith(JSONObject args, Object state, Object plugin, Object data) {
        onPauseWith(args, (WebView) state, plugin, (Activity) data);
    }

    @Override
    public void handleDestroy(JSONObject args, Object state, Object data) {
        onStart(args, (WebView) state, (Activity) data);
    }

    public void onStart(JSONObject args, WebView state, Activity data) {
    }

    public void onStop(JSONObject args, WebView state, Activity data) {
    }

    public void onPause(JSONObject args, WebView state, Activity data) {
    }

    public void onPauseWith(JSONObject args, WebView state, Object plugin, Activity data) {
    }

    public void onResume(JSONObject args, WebView state, Activity data) {
    }

    public void onResumeWith(JSONObject args, WebView state, Object plugin, Activity data) {
    }

    public void onDestroy(JSONObject args, WebView state, Activity data) {
    }

    public void onDestroyWith(JSONObject args, WebView state, Object plugin, Activity data) {
    }
}

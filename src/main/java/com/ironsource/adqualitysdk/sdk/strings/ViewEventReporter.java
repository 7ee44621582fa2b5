/*
 * Adapts the generic EventReporter to Android by casting the untyped view and activity arguments
 * to View and Activity and forwarding each callback to a view* method. All view* methods are
 * empty, so an instance does nothing until a subclass overrides them. The routing does not follow
 * the names: trackImpression reaches viewClick and trackClick reaches viewImpression, so an
 * override must target the view* method that the track* call actually reaches.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.app.Activity;
import android.view.View;

import org.json.JSONObject;

/**
 * Implements the raw EventReporter type, so V and E erase to Object; the casts below throw
 * ClassCastException for an argument that is not a View or an Activity, while null passes through.
 */
public class ViewEventReporter implements EventReporter {
    @Override // com.ironsource.adqualitysdk.sdk.strings.EventReporter
    public void trackImpression(JSONObject eventData, Object view, Object activity) {
        viewClick(eventData, (View) view, (Activity) activity);
    }

    @Override // com.ironsource.adqualitysdk.sdk.strings.EventReporter
    public void trackClick(JSONObject eventData, Object view, Object activity) {
        viewImpression(eventData, (View) view, (Activity) activity);
    }

    @Override // com.ironsource.adqualitysdk.sdk.strings.EventReporter
    public void trackClick(JSONObject eventData, Object view, Object extra, Object activity) {
        viewImpressionWithExtra(eventData, (View) view, extra, (Activity) activity);
    }

    @Override // com.ironsource.adqualitysdk.sdk.strings.EventReporter
    public void trackLoad(JSONObject eventData, Object view, Object activity) {
        viewReady(eventData, (View) view, (Activity) activity);
    }

    @Override // com.ironsource.adqualitysdk.sdk.strings.EventReporter
    public void trackLoad(JSONObject eventData, Object view, Object data, Object activity) {
        // The four-argument trackLoad reaches viewRemoveWithExtra, and the three-argument form
        // above reaches viewReady.
        viewRemoveWithExtra(eventData, (View) view, data, (Activity) activity);
    }

    @Override // com.ironsource.adqualitysdk.sdk.strings.EventReporter
    public void trackRemove(JSONObject eventData, Object view, Object activity) {
        // The three-argument trackRemove reaches viewLoad, and the four-argument form below
        // reaches viewReadyWithExtra.
        viewLoad(eventData, (View) view, (Activity) activity);
    }

    @Override // com.ironsource.adqualitysdk.sdk.strings.EventReporter
    public void trackRemove(JSONObject eventData, Object view, Object data, Object activity) {
        viewReadyWithExtra(eventData, (View) view, data, (Activity) activity);
    }

    @Override // com.ironsource.adqualitysdk.sdk.strings.EventReporter
    public void trackReady(JSONObject eventData, Object view, Object activity) {
        // trackReady ends in viewRemove.
        viewRemove(eventData, (View) view, (Activity) activity);
    }

    /**
     * Empty by default; the three-argument trackClick is what calls it.
     */
    public void viewImpression(JSONObject eventData, View view, Activity activity) {
    }

    public void viewImpressionWithExtra(JSONObject eventData, View view, Object extra, Activity activity) {
    }

    public void viewClick(JSONObject eventData, View view, Activity activity) {
    }

    public void viewLoad(JSONObject eventData, View view, Activity activity) {
    }

    public void viewRemove(JSONObject eventData, View view, Activity activity) {
    }

    public void viewRemoveWithExtra(JSONObject eventData, View view, Object data, Activity activity) {
    }

    public void viewReady(JSONObject eventData, View view, Activity activity) {
    }

    public void viewReadyWithExtra(JSONObject eventData, View view, Object data, Activity activity) {
    }
}

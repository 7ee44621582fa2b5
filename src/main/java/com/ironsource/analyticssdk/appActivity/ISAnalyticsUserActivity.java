/*
 * Holds a named custom activity with one optional property, set fluently and read by the SDK
 * manager when it logs activity events.
 */
package com.ironsource.analyticssdk.appActivity;

import android.util.Log;

import com.ironsource.analyticssdk.validator.InitValidator;

public class ISAnalyticsUserActivity {
    private String name;
    private String property;

    public ISAnalyticsUserActivity(String name) {
        this.name = name;
        InitValidator initValidator = new InitValidator();
        // An invalid name is only logged; it is still stored.
        if (!initValidator.isValidAnalyticsString(name)) {
            Log.d("IronSourceAnalytics", "name value is invalid");
        }
    }

    /**
     * setter for logging custom parameter
     */
    public ISAnalyticsUserActivity property(String value){
        // The value is stored before validation, so an invalid one is logged but kept.
        this.property = value;
        InitValidator initValidator = new InitValidator();
        if (!initValidator.isValidAnalyticsString(value)) {
            Log.d("IronSourceAnalytics", "property value is invalid");
        }
        // Returning this lets property chain onto the constructor call.
        return this;
    }

    public String getName() {
        return name;
    }

    public String getProperty() {
        return property;
    }
}

/*
 * Holds the allowed values for one purchasing type. The type's code, taken from toString, is the
 * JSON key under which the settings manager writes those values.
 */
package com.ironsource.analyticssdk.iap;

import java.util.List;

public class ISAnalyticsIAPSettings {

    private ISAnalyticsPurchasingType purchasingType;
    private List<String> values;

    public ISAnalyticsIAPSettings(ISAnalyticsPurchasingType purchasingType, List<String> values) {
        this.purchasingType = purchasingType;
        this.values = values;
    }

    public String getIAPSettingsKey() {
        return purchasingType.toString();
    }

    public List<String> getIAPSettingsValues() {
        return values;
    }

    public ISAnalyticsPurchasingType getPurchasingType() {
        return purchasingType;
    }

    public void setIAPSettingsValues(List<String> values) {
        this.values = values;
    }
}

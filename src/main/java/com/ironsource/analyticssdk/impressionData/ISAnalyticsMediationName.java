/*
 * Mediation names whose toString returns the display string given to each constant.
 */
package com.ironsource.analyticssdk.impressionData;

public enum ISAnalyticsMediationName {

    IRONSOURCE("ironSource");

    private final String name;

    ISAnalyticsMediationName(String name) {
        this.name=name;
    }

    @Override
    public String toString() {
        return name;
    }
}

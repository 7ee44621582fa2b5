/*
 * Resource categories, each with a display name that toString returns and that serves as the
 * registry key.
 */
package com.ironsource.analyticssdk.appResources;

/**
 * Application resources type (e.g, Currencies, Placements, User Actions)
 */
public enum ISAnalyticsResourceType {

    CURRENCIES("Currencies"),
    PLACEMENTS("Placements"),
    USERACTIONS("UserActions");

    private final String type;

    ISAnalyticsResourceType(String type) {
        this.type = type;
    }

    /**
     * Overloads, not overrides, Object.equals; compares the display name with a string.
     */
    public boolean equals(String otherName) {
        return type.equals(otherName);
    }

    @Override
    public String toString() {
        return type;
    }
}

/*
 * Defines a closed set of metadata keys, each carrying a short code returned by getDescription.
 * The constructor is private, so these static instances are the only keys. GENDER and LOGIN_TYPE
 * are package-private and reachable from outside only through the enum constructors of
 * ISAnalyticsMetadata.
 */
package com.ironsource.analyticssdk.userInfo;

public class ISAnalyticsMetadataKey {
    static final ISAnalyticsMetadataKey GENDER = new ISAnalyticsMetadataKey("g");
    static final ISAnalyticsMetadataKey LOGIN_TYPE = new ISAnalyticsMetadataKey("lt");
    public static final ISAnalyticsMetadataKey AGE = new ISAnalyticsMetadataKey("ag");
    public static final ISAnalyticsMetadataKey FIRST_LOGIN = new ISAnalyticsMetadataKey("fl");
    public static final ISAnalyticsMetadataKey CREATION_DATE = new ISAnalyticsMetadataKey("cd");
    public static final ISAnalyticsMetadataKey IS_SUBSCRIBED = new ISAnalyticsMetadataKey("sb");
    public static final ISAnalyticsMetadataKey IAP_USER = new ISAnalyticsMetadataKey("iu");
    public static final ISAnalyticsMetadataKey ACHIEVEMENT = new ISAnalyticsMetadataKey("ac");


    private String description;

    private ISAnalyticsMetadataKey(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}

package com.ironsource.adqualitysdk.sdk.strings;

import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;

/**
 * The ad-quality core (singleton). Logger reads its log settings on every call, so neither its
 * constructor nor its getters may log.
 */
public final class FeatureFlags {

    private static FeatureFlags instance;

    private ISAdQualityLogLevel logLevel = ISAdQualityLogLevel.INFO;
    private boolean logEnabled;
    private boolean enabled;

    private FeatureFlags() {
    }

    public static synchronized FeatureFlags getInstance() {
        if (instance == null) {
            instance = new FeatureFlags();
        }
        return instance;
    }

    // The configured level; INFO until one is set. Never null.
    public ISAdQualityLogLevel getLogLevel() {
        return logLevel;
    }

    // The internal override under which Logger prints everything.
    public boolean isLogEnabled() {
        return logEnabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}

/*
 * Immutable set of start-up settings, built only through the nested Builder. build copies the
 * builder's current values into final fields, so setter calls made on the builder afterwards do
 * not change a config that was already built. Every field except the log level is null or false
 * unless its setter was called.
 */
package com.ironsource.adqualitysdk.sdk;

/**
 * The app's settings for the SDK's start. The user id stays null unless it is set.
 */
public final class ISAdQualityConfig {

    private final String userId;
    private final boolean testMode;
    private final ISAdQualityLogLevel logLevel;
    private final String initializationSource;
    /**
     * Both listeners stay null unless the builder set them; anything that reads them must allow
     * for that.
     */
    private final ISAdQualityInitListener initListener;
    private final ISAdQualityAdListener adListener;

    /**
     * The constructor is private, so Builder.build is the only way to create a config.
     */
    private ISAdQualityConfig(Builder builder) {
        this.userId = builder.userId;
        this.testMode = builder.testMode;
        this.logLevel = builder.logLevel;
        this.initializationSource = builder.initializationSource;
        this.initListener = builder.initListener;
        this.adListener = builder.adListener;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isTestMode() {
        return testMode;
    }

    public ISAdQualityLogLevel getLogLevel() {
        return logLevel;
    }

    public String getInitializationSource() {
        return initializationSource;
    }

    public ISAdQualityInitListener getAdQualityInitListener() {
        return initListener;
    }

    public ISAdQualityAdListener getAdQualityAdListener() {
        return adListener;
    }

    public static final class Builder {
        private String userId;
        /**
         * This defaults to false, so test mode is off unless setTestMode(true) is called.
         */
        private boolean testMode;
        /**
         * The default is INFO. Under ISAdQualityLogLevel.shouldPrintLog, an INFO level accepts
         * only INFO and ERROR messages.
         */
        private ISAdQualityLogLevel logLevel = ISAdQualityLogLevel.INFO;
        private String initializationSource;
        private ISAdQualityInitListener initListener;
        private ISAdQualityAdListener adListener;

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setTestMode(boolean testMode) {
            this.testMode = testMode;
            return this;
        }

        /**
         * There is no null check, so setLogLevel(null) replaces the INFO default and the config's
         * level becomes null.
         */
        public Builder setLogLevel(ISAdQualityLogLevel logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        public Builder setInitializationSource(String initializationSource) {
            this.initializationSource = initializationSource;
            return this;
        }

        public Builder setAdQualityInitListener(ISAdQualityInitListener initListener) {
            this.initListener = initListener;
            return this;
        }

        // The listener that hears of the ads the SDK sees displayed and closed.
        public Builder setAdQualityAdListener(ISAdQualityAdListener adListener) {
            this.adListener = adListener;
            return this;
        }

        /**
         * Each call builds a new config from the builder's values at that moment, so one builder
         * can produce several configs that differ.
         */
        public ISAdQualityConfig build() {
            return new ISAdQualityConfig(this);
        }
    }
}

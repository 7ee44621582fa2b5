package com.ironsource.adqualitysdk.sdk.strings;

import android.content.Context;

/**
 * The init body, on the worker thread once the stored value is read (FeatureFlags.onStoredValue): the
 * config with the app's test mode, whose failed loads the app's init listener hears (FeatureFlags$3$5)
 * and whose coming is checked against the stored value (FeatureFlags$3$1), then the ad-network manager,
 * which reports the init's end (FeatureFlags$3$3) and forwards the ads' events to the app
 * (FeatureFlags$3$6), started through InitAdTask, which asks for the config.
 */
final class FeatureFlags$3 extends Task {

    final FeatureFlags outer;

    private final String value;

    private final boolean testMode;

    FeatureFlags$3(FeatureFlags outer, String value, boolean testMode) {
        this.outer = outer;
        this.value = value;
        this.testMode = testMode;
    }

    @Override
    public final void execute() {
        ConfigProvider config = ConfigProvider.getInstance();
        config.init(testMode, new FeatureFlags$3$5(this));
        config.addListener(new FeatureFlags$3$1(this, value));
        Context context = FeatureFlags.getContext(outer);
        DeviceParams deviceParams = new DeviceParams(context, new FeatureFlags$3$3(this), new FeatureFlags$3$6(this));
        FeatureFlags.setDeviceParams(outer, deviceParams);
        new InitAdTask(deviceParams, context, null).run();
    }
}

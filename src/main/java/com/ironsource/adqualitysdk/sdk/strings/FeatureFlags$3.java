package com.ironsource.adqualitysdk.sdk.strings;

import android.content.Context;

/**
 * The init body, on the worker thread once the stored value is read (FeatureFlags.onStoredValue): the
 * config with the app's test mode, whose failed loads the app's init listener hears (FeatureFlags$3$5)
 * and whose coming is checked against the stored value (FeatureFlags$3$1), then the ad-network manager,
 * which reports the init's end (FeatureFlags$3$3) and forwards the ads' events to the app
 * (FeatureFlags$3$6), and the event pipeline, then the manager's start, InitAdTask, which asks for the config.
 */
final class FeatureFlags$3 extends Task {

    // Where the events wait in the SDK's store.
    static final String EVENTS_PREFIX = "event_";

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
        // The event pipeline: EventSender completes the events under the session's source (the app key; its
        // endpoint is the events' address), EventManager keeps and flushes them through the DataHub, whose
        // 403 has the init start again (FeatureFlags$3$2) and whose events reach the local receivers
        // (FeatureFlags$3$4); the TaskQueue holds what waits for the config.
        ConfigEntry source = new ConfigEntry();
        source.setName(outer.getAppKey());
        DataHub hub = new DataHub(context);
        EventManager events = new EventManager(new AsyncListStorage(FeatureFlags.getStorage(outer), EVENTS_PREFIX), hub,
                new EventSender(context, source, (int) (System.currentTimeMillis() / 1000), outer.getConfig().getInitializationSource()));
        events.addCompletion(new FeatureFlags$3$2(this));
        events.addReceiver(new FeatureFlags$3$4(this));
        events.start();
        FeatureFlags.startEvents(outer, events, new TaskQueue(hub, FeatureFlags.getStorage(outer)));
        new InitAdTask(deviceParams, context, null).run();
    }
}

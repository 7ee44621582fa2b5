/*
 * Everything is built in one pass, in a fixed order. The config is set up and its listeners
 * attached first. The manager is then stored in FeatureFlags, and the event pipeline is started
 * and handed over. The manager's start runs last.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.content.Context;

/**
 * The init body, on the worker thread once the stored value is read (FeatureFlags.onStoredValue): the
 * config with the app's test mode, whose failed loads the app's init listener hears (CoreConfigFailureListener)
 * and whose coming is checked against the stored value (CoreConfigMismatchCheck), then the ad-network manager,
 * which reports the init's end (CoreInitResultListener) and forwards the ads' events to the app
 * (CoreAdListenerForwarder), and the event pipeline, then the manager's start, InitAdTask, which asks for the config.
 */
final class CoreInitTask extends Task {

    // Where the events wait in the SDK's store.
    static final String EVENTS_PREFIX = "event_";

    final FeatureFlags outer;

    private final String value;

    private final boolean testMode;

    CoreInitTask(FeatureFlags outer, String value, boolean testMode) {
        this.outer = outer;
        this.value = value;
        this.testMode = testMode;
    }

    @Override
    public final void execute() {
        ConfigProvider config = ConfigProvider.getInstance();
        // init comes before addListener, and both calls go to the same ConfigProvider singleton.
        config.init(testMode, new CoreConfigFailureListener(this));
        config.addListener(new CoreConfigMismatchCheck(this, value));
        Context context = FeatureFlags.getContext(outer);
        DeviceParams deviceParams = new DeviceParams(context, new CoreInitResultListener(this), new CoreAdListenerForwarder(this));
        // The manager is stored in FeatureFlags before InitAdTask runs, so it is already there
        // when the config is requested.
        FeatureFlags.setDeviceParams(outer, deviceParams);
        // The event pipeline: EventSender completes the events under the session's source (the app key; its
        // endpoint is the events' address), EventManager keeps and flushes them through the DataHub, whose
        // 403 has the init start again (CoreForbiddenRetryCallback) and whose events reach the local receivers
        // (CoreEventBroadcaster); the TaskQueue holds what waits for the config.
        ConfigEntry source = new ConfigEntry();
        source.setName(outer.getAppKey());
        DataHub hub = new DataHub(context);
        // The session start is whole seconds since the epoch, cast to int. For example,
        // 1700000000123 ms becomes 1700000000.
        EventManager events = new EventManager(new AsyncListStorage(FeatureFlags.getStorage(outer), EVENTS_PREFIX), hub,
                new EventSender(context, source, (int) (System.currentTimeMillis() / 1000), outer.getConfig().getInitializationSource()));
        events.addCompletion(new CoreForbiddenRetryCallback(this));
        events.addReceiver(new CoreEventBroadcaster(this));
        // The completion and receiver are registered before start.
        events.start();
        FeatureFlags.startEvents(outer, events, new TaskQueue(hub, FeatureFlags.getStorage(outer)));
        // InitAdTask runs synchronously on this thread, with null as its third argument.
        new InitAdTask(deviceParams, context, null).run();
    }
}

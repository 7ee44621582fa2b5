/*
 * Runs the startup configuration fetch and fans the result out to registered listeners.
 * fetchInitConfiguration first logs a new-user event when the config file flagged one, then asks
 * the repository for the init configuration and hands the response to each listener in
 * registration order.
 */
package com.ironsource.analyticssdk;

import android.content.Context;

import com.ironsource.analyticssdk.appResources.ISAnalyticsAppResourcesManager;
import com.ironsource.analyticssdk.eventsbatch.ISAnalyticsEventIds;
import com.ironsource.analyticssdk.eventsbatch.ISAnalyticsEventsManager;
import com.ironsource.analyticssdk.model.ISAnalyticsInitResponseData;
import com.ironsource.analyticssdk.repository.ISAnalyticsInitConfigurationRepository;
import com.ironsource.analyticssdk.repository.RepositoryCallback;
import com.ironsource.analyticssdkeventsmodule.EventData;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ISAnalyticsInitializer {

    private final ISAnalyticsEventsManager eventsManager;

    /**
     * Copy-on-write, so the callback can iterate while another thread adds a listener without a
     * concurrent modification error.
     */
    private List<IInitResponseParamsListener> listeners = new CopyOnWriteArrayList<>();
    private final ISAnalyticsConfigFile configFile;
    private final ISAnalyticsInitConfigurationRepository initConfigRepository;

    public ISAnalyticsInitializer(ISAnalyticsConfigFile configFile, ISAnalyticsInitConfigurationRepository initConfigRepository
            , ISAnalyticsEventsManager eventsManager) {
        this.configFile = configFile;
        this.initConfigRepository = initConfigRepository;
        this.eventsManager = eventsManager;
    }

    void fetchInitConfiguration(Context context, String appKey, ISAnalyticsAppResourcesManager appResourcesManager) {
        // Logged before the fetch starts, so this event does not depend on the configuration
        // request completing.
        if (configFile.isNewUser()) {
            EventData event = new EventData(ISAnalyticsEventIds.NEW_USER_EVENT, appKey);
            eventsManager.log(event);
        }

        initConfigRepository.getConfiguration(context, new RepositoryCallback<ISAnalyticsInitResponseData>() {
            @Override
            public void onComplete(ISAnalyticsInitResponseData initResponseData) {
                // Only listeners registered by the time onComplete runs are told; a listener added
                // later gets no replay of this response.
                for (IInitResponseParamsListener listener : listeners) {
                    listener.fetchInitParamsSucceeded(initResponseData);
                }
            }
        });
    }

    /**
     * Add a listener to get a notification once the init configuration is fetched.
     */
    public void addInitResponseParamsListener(IInitResponseParamsListener listener) {
        // Null is ignored and duplicates are skipped, so each listener object is notified once per
        // fetch.
        if (listener != null) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }
}

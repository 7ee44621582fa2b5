/*
 * Concrete events manager that only supplies the batch rule and passes construction and logging to
 * the base class.
 */
package com.ironsource.analyticssdk.eventsbatch;

import android.content.Context;

import com.ironsource.analyticssdk.ISAnalyticsEventBaseDao;
import com.ironsource.analyticssdk.model.ISAnalyticsInitResponseData;
import com.ironsource.analyticssdkeventsmodule.EventData;
import com.ironsource.analyticssdkeventsmodule.IEventsDataBaseStorage;

public class ISAnalyticsEventsManager extends ISAnalyticsBaseEventsManager {

    public ISAnalyticsEventsManager(Context context, IEventsDataBaseStorage eventsStorage, ISAnalyticsEventBaseDao generalDao, ISAnalyticsInitResponseData initResponseData) {
        super(context, eventsStorage, generalDao , initResponseData);
    }

    @Override
    protected boolean isBatchableEvent(EventData event) {
        // Batchable means listed in BATCH_EVENT_IDS; the base class asks this only when the
        // trigger list is empty, and then event 400 requests a send.
        int eventId = event.getEventId();
        return ISAnalyticsEventIds.BATCH_EVENT_IDS.contains(eventId);
    }
}

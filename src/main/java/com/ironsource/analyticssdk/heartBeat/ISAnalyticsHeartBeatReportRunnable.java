/*
 * Builds one heartbeat event per call to run, tagged with the session id current at that moment
 * and the configured interval, and passes it to the events manager to log.
 */
package com.ironsource.analyticssdk.heartBeat;

import com.ironsource.analyticssdk.eventsbatch.ISAnalyticsEventIds;
import com.ironsource.analyticssdk.eventsbatch.ISAnalyticsEventsManager;
import com.ironsource.analyticssdk.session.ISAnalyticsSessionManager;
import com.ironsource.analyticssdkeventsmodule.EventData;

public class ISAnalyticsHeartBeatReportRunnable implements Runnable {
    private ISAnalyticsSessionManager sessionManager;
    private final ISAnalyticsEventsManager eventsManager;
    /**
     * The heartbeat timer writes this when init params arrive; until then it stays 0.
     */
    public long mTimeIntervalMS;

    public ISAnalyticsHeartBeatReportRunnable(ISAnalyticsSessionManager sessionManager, ISAnalyticsEventsManager eventsManager){
        this.sessionManager = sessionManager;
        this.eventsManager = eventsManager;
    }

    @Override
    public void run() {
        EventData eventData = new EventData(ISAnalyticsEventIds.HB_EVENT, sessionManager.getCurrentSessionId(), mTimeIntervalMS);
        eventsManager.log(eventData);
    }
}

/*
 * Entry point for logging events and tuning their handling. log takes one event. The setters
 * adjust thresholds and limits, event-id lists and the upload url; the list and url setters also
 * take the app context.
 */
package com.ironsource.analyticssdkeventsmodule;

import android.content.Context;

public interface IEventsManager {
    void log(EventData event);

    void setBackupThreshold(int threshold);

    void setMaxNumberOfEvents(int maxEvents);

    void setMaxEventsPerBatch(int maxEvents);

    void setOptOutEvents(int[] eventArray, Context appContext);

    void setOptInEvents(int[] eventArray, Context appContext);

    void setTriggerEvents(int[] eventArray, Context appContext);

    void setNonConnectivityEvents(int[] eventArray, Context appContext);

    void setEventsUrl(String eventsURL, Context appContext);

    void setIsEventsEnabled(boolean isEventsEnabled);
}

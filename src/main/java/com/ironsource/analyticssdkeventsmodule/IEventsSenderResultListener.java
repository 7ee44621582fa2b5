/*
 * Reports the events a send left unsent, together with a migrate-old-data flag.
 */
package com.ironsource.analyticssdkeventsmodule;

import java.util.ArrayList;

public interface IEventsSenderResultListener {
    void onEventsSenderResult(ArrayList<EventData> unsentEvents, boolean shouldMigrateOldData);
}

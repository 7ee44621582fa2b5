/*
 * Numeric event identifiers shared by the events managers, plus the set of IDs that make an event
 * batchable.
 */
package com.ironsource.analyticssdk.eventsbatch;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class ISAnalyticsEventIds {

    // Lifecycle event IDs
    public static final int NEW_USER_EVENT = 200;
    public static final int START_SESSION_EVENT = 202;
    public static final int END_SESSION_EVENT = 203;
    public static final int HB_EVENT = 220;

    public static final int LOG_ACTIVITY_EVENT = 700;

    // Other event IDs
    public static final int UPDATE_USER_RESOURCES_EVENT = 300;
    public static final int UPDATE_USER_RESOURCES_ERROR_EVENT = 301;

    public static final int UPDATE_PROGRESS_EVENT = 400;
    public static final int END_SESSION_WITH_TIMER_EVENT = 2030;
    public static final int UPDATE_USER_PURCHASE_EVENT = 500;
    public static final int UPDATE_USER_PURCHASE_ERROR_EVENT = 501;
    public static final int UPDATE_IMPRESSION_DATA_EVENT = 600;

    /**
     * ISAnalyticsEventsManager uses this set when no trigger list is set, so logging any of these
     * IDs requests a send. The new user, heartbeat, error and timed end-session IDs are left out.
     */
    static final Set<Integer> BATCH_EVENT_IDS = new HashSet<>(Arrays.asList(
        START_SESSION_EVENT,
        END_SESSION_EVENT,
        UPDATE_USER_RESOURCES_EVENT,
        UPDATE_PROGRESS_EVENT,
        UPDATE_USER_PURCHASE_EVENT,
        UPDATE_IMPRESSION_DATA_EVENT,
        LOG_ACTIVITY_EVENT
    ));

}

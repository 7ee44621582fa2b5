/*
 * Collects logged events, filters them, keeps them in memory or in storage, and sends them in
 * timestamp-ordered batches. log posts each event to a private looper thread, where opt-out and
 * opt-in lists decide whether it is kept and a trigger list or the subclass's isBatchableEvent
 * decides whether a send is requested. On that thread the events are then sent, or written to
 * storage. Sending formats the batch with JsonBatchFormatter and runs EventsSenderRunnable on a
 * single-thread executor; its result is posted back to the looper thread, which stores unsent
 * events again and recounts.
 */
package com.ironsource.analyticssdk.eventsbatch;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.ironsource.analyticssdk.IInitResponseParamsListener;
import com.ironsource.analyticssdk.ISAnalyticsEventBaseDao;
import com.ironsource.analyticssdk.ISAnalyticsUtils;
import com.ironsource.analyticssdk.model.ISAnalyticsInitResponseData;
import com.ironsource.analyticssdkeventsmodule.EventData;
import com.ironsource.analyticssdkeventsmodule.EventsSenderRunnable;
import com.ironsource.analyticssdkeventsmodule.IEventsDataBaseStorage;
import com.ironsource.analyticssdkeventsmodule.IEventsManager;
import com.ironsource.analyticssdkeventsmodule.IEventsSenderResultListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class ISAnalyticsBaseEventsManager implements IInitResponseParamsListener, IEventsManager {

    /**
     * Additions, clears and merges with storage happen inside eventsLock blocks.
     */
    private ArrayList<EventData> pendingEvents;
    private IEventsDataBaseStorage dbStorage;

    // New Events generation related data:
    private int eventCount;
    /**
     * Set when a trigger or batchable event is seen; stays set until the next send clears it.
     */
    private boolean sendRequested;
    private ExecutorService sendExecutor;
    private JsonBatchFormatter batchFormatter;
    private EventLooperThread eventThread;

    /**
     * Count of kept events at which a send is forced, 10 by default.
     */
    private int maxNumberOfEvents;
    /**
     * Upper bound on events in one send; the extras are written back to storage.
     */
    private int maxEventsPerBatch;
    /**
     * Pending events needed before they are written to storage; at the default of 1 every kept
     * event is stored at once unless a send happens.
     */
    private int backupThreshold;

    private int[] optOutEvents;
    private int[] optInEvents;
    /**
     * When non-empty, this list replaces isBatchableEvent as the send trigger.
     */
    private int[] triggerEvents;
    private int[] nonConnectivityEvents;

    /**
     * When false, log drops every event and runs no send or storage step.
     */
    private boolean eventsEnabled;

    final int defaultMaxEventsPerBatch = 5000;
    final int defaultBackupThreshold = 1;
    final int defaultMaxNumberOfEvents = 10;
    final int defaultTimeout = 90000;

    private final Object eventsLock = new Object();
    final int maxEventSize = 1024;

    private ISAnalyticsEventBaseDao dao;
    Set<Integer> eventIds;

    protected abstract boolean isBatchableEvent(EventData event);

    /**
     * Takes the first send URL from the init response data. eventsStorage must not be null,
     * because persistPendingEvents uses it before the constructor returns.
     */
    public ISAnalyticsBaseEventsManager(Context context, IEventsDataBaseStorage eventsStorage, ISAnalyticsEventBaseDao generalDao, ISAnalyticsInitResponseData IInitResponseData) {

        pendingEvents = new ArrayList<>();

        // Events generation related data
        eventCount = 0;
        sendRequested = false;
        eventsEnabled = true;
        maxNumberOfEvents = defaultMaxNumberOfEvents;
        maxEventsPerBatch = defaultMaxEventsPerBatch;
        backupThreshold = defaultBackupThreshold;
        batchFormatter = new JsonBatchFormatter();
        batchFormatter.setEventsUrl(IInitResponseData.outcome);
        // The thread is started before createHandler because its looper exists only once it runs,
        // and post needs the handler.
        eventThread = new EventLooperThread("ISAEventThread");
        eventThread.start();
        eventThread.createHandler();
        eventIds = new HashSet<>();
        sendExecutor = Executors.newSingleThreadExecutor();
        dbStorage = eventsStorage;
        persistPendingEvents();

        // Optin /optout/trigger related data
        optOutEvents = ISAnalyticsUtils.getDefaultOptOutEvents(context, "");
        optInEvents = ISAnalyticsUtils.getDefaultOptInEvents(context, "");
        triggerEvents = ISAnalyticsUtils.getDefaultTriggerEvents(context, "");
        nonConnectivityEvents = ISAnalyticsUtils.getDefaultNonConnectivityEvents(context, "");

        dao = generalDao;
    }

    @Override
    public synchronized void log(final EventData data) {
        eventThread.post(new Runnable() {
            @Override
            public void run() {

                // A null event or disabled logging ends here without any trigger, send or storage
                // step.
                if ((data != null) && (eventsEnabled)) {

                    if(shouldLogEvent(data)) {

                        try {
                            String logEventMessage = "{\"eventId\":" + data.getEventId() + ",\"timestamp\":" + data.getTimeStamp() + "," + data.additionalData;

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        synchronized (eventsLock) {
                            pendingEvents.add(data);
                        }
                        // Counts only kept events; a filtered event still goes through the trigger
                        // check below.
                        eventCount++;
                    }

                    // New events logic - check trigger
                    boolean checkBatch = false;
                    // With a trigger list only listed IDs request a send: with the list {202},
                    // event 400 requests nothing even though 400 is batchable.
                    if (isNonEmpty(triggerEvents)) {
                        checkBatch = containsEventId(data.getEventId(), triggerEvents);
                    } else {
                        checkBatch = isBatchableEvent(data);
                    }
                    if (!sendRequested && checkBatch) {
                        sendRequested = true;
                    }

                    // check dbStorage
                    if (dbStorage != null) {
                        // Sends when the count has reached maxNumberOfEvents or a send is pending;
                        // otherwise pending events are stored once backupThreshold is met or the
                        // event was a trigger. With the defaults, the tenth kept event since the
                        // last send makes eventCount 10 and sends.
                        if (isSendRequired()) {
                            sendPendingEvents();
                        } else if (hasEnoughEvents(pendingEvents) || checkBatch) {
                            persistPendingEvents();
                        }
                    }
                }
            }
        });
    }

    /**
     * Clears the request flag first, merges pending and stored events into one sorted and limited
     * batch, then formats it and hands it to the executor. If both sources are empty nothing is
     * sent and eventCount keeps its value.
     */
    private void sendPendingEvents() {

        sendRequested = false;

        ArrayList<EventData> eventsBatch;

        synchronized (eventsLock) {
            ArrayList<EventData> dbOldEvents = dbStorage.getAllEvents();
            // Pending and stored events are merged; storage is emptied before the events beyond the
            // batch limit are written back to it.
            dbStorage.deleteAllEvents();
            eventsBatch = sortAndLimitEvents(pendingEvents, dbOldEvents, maxEventsPerBatch);
            if (eventsBatch.size() > 0) {
                // Pending events are cleared only when a batch will be sent.
                pendingEvents.clear();
            }
        }

        if (eventsBatch.size() > 0) {
            // Reset here; the sender callback recounts from storage and pending events.
            eventCount = 0;
            // dao supplies the general data placed around the events array.
            String params = batchFormatter.format(eventsBatch, dao.getJson());
            sendExecutor.execute(new EventsSenderRunnable(new IEventsSenderResultListener() {
                                @Override
                                public synchronized void onEventsSenderResult(final ArrayList<EventData> unsentEvents, final boolean shouldMigrateOldData) {
                                    eventThread.post(new Runnable() {
                                        public void run() {
                                            // After a migration the count is rebuilt from storage;
                                            // otherwise unsent events are stored again before
                                            // recounting. With neither, the count is left as it
                                            // is.
                                            if (shouldMigrateOldData) {
                                                ArrayList<EventData> newDbEvents = dbStorage.getAllEvents();
                                                eventCount = newDbEvents.size() + pendingEvents.size();
                                            } else if (unsentEvents != null) {
                                                dbStorage.logEvents(unsentEvents);
                                                ArrayList<EventData> newDbEvents = dbStorage.getAllEvents();
                                                eventCount = newDbEvents.size() + pendingEvents.size();
                                            }
                                        }
                                    });
                                }
                            }, params, batchFormatter.getEventsUrl(),
                            eventsBatch));
        }
    }

    /**
     * Returns the oldest maxEvents events from both lists and writes the rest to storage: 3
     * pending plus 5 stored with a limit of 5 returns the 5 oldest and stores the other 3.
     */
    private ArrayList<EventData> sortAndLimitEvents(ArrayList<EventData> fromCache, ArrayList<EventData> fromDB, int maxEvents) {
        ArrayList<EventData> result = new ArrayList<>();

        try {
            ArrayList<EventData> allEvents = new ArrayList<>();

            allEvents.addAll(fromCache);
            allEvents.addAll(fromDB);

            // Oldest events go first.
            Collections.sort(allEvents, new Comparator<EventData>() {
                public int compare(EventData o1, EventData o2) {
                    return Long.compare(o1.getTimeStamp(), o2.getTimeStamp());
                }
            });

            if (allEvents.size() <= maxEvents) {
                result.addAll(allEvents);
            } else {
                result.addAll(allEvents.subList(0, maxEvents));
                List<EventData> remainingEvents = allEvents.subList(maxEvents, allEvents.size());
                dbStorage.logEvents(remainingEvents);
            }
        } catch (Exception e){

        }

        return result;
    }

    // events creation setters
    @Override
    public void setBackupThreshold(int threshold) {
        // Here and in the next two setters, non-positive values are ignored and the previous
        // setting is kept.
        if (threshold > 0)
            backupThreshold = threshold;
    }

    @Override
    public void setMaxNumberOfEvents(int maxEvents) {
        if (maxEvents > 0)
            maxNumberOfEvents = maxEvents;
    }

    @Override
    public void setMaxEventsPerBatch(int maxEvents) {
        if (maxEvents > 0)
            maxEventsPerBatch = maxEvents;
    }

    @Override
    public void setOptOutEvents(int[] eventArray, Context appContext) {
        // Replaces the list; a null or empty array turns off opt-out filtering.
        optOutEvents = eventArray;
    }

    @Override
    public void setOptInEvents(int[] eventArray, Context appContext) {
        optInEvents = eventArray;
    }

    @Override
    public void setTriggerEvents(int[] eventArray, Context appContext) {
        // A null or empty array hands the send decision back to isBatchableEvent.
        triggerEvents = eventArray;
    }

    @Override
    public void setNonConnectivityEvents(int[] eventArray, Context appContext) {
        nonConnectivityEvents = eventArray;
    }

    @Override
    public void setEventsUrl(String eventsURL, Context appContext) {
        // Null or empty URLs are ignored.
        if (!TextUtils.isEmpty(eventsURL) && (batchFormatter != null)) {
            batchFormatter.setEventsUrl(eventsURL);
        }
    }

    @Override
    public void setIsEventsEnabled(boolean isEventsEnabled) {
        // Read when each posted event runs on the event thread, so it also affects events already
        // queued.
        eventsEnabled = isEventsEnabled;
    }

    private void persistPendingEvents() {
        synchronized (eventsLock) {
            dbStorage.logEvents(pendingEvents);
            pendingEvents.clear();
        }
    }

    /**
     * True once eventCount reaches maxNumberOfEvents or a send has been requested.
     */
    private boolean isSendRequired() {
        return ((eventCount >= maxNumberOfEvents) || sendRequested);
    }

    private boolean hasEnoughEvents(ArrayList<EventData> events) {
        return ((events != null) && (events.size() >= backupThreshold));
    }

    private boolean isNonEmpty(int[] eventsArray) {
        if ((eventsArray != null) && (eventsArray.length > 0))
            return true;
        else
            return false;
    }

    /**
     * Linear scan; false for a null or empty list.
     */
    private boolean containsEventId(int eventID, int[] idsList) {
        if (isNonEmpty(idsList)) {
            for (int i = 0; i < idsList.length; i++) {
                if (eventID == idsList[i]) {
                    return true;
                }
            }
            return false;
        } else {
            return false;
        }

    }

    /**
     * Opt-out has priority: with a non-empty opt-out list the event is kept unless listed; only
     * when that list is empty does a non-empty opt-in list keep just the listed IDs; with both
     * empty every event is kept. With opt-out {700} and opt-in {400}, event 300 is kept.
     */
    private boolean shouldLogEvent(EventData eventData) {
        boolean result = true;
        if (eventData != null) {
            if (isNonEmpty(optOutEvents)) {
                result = (!containsEventId(eventData.getEventId(), optOutEvents));
            } else if (isNonEmpty(optInEvents)) {
                result = containsEventId(eventData.getEventId(), optInEvents);
            }
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Sends on the calling thread, not on the event thread.
     */
    public void triggerEventsSend() {
        sendPendingEvents();
    }

    @Override
    public void fetchInitParamsSucceeded(ISAnalyticsInitResponseData initResponseParams) {

        // Unlike setEventsUrl, this applies the response URL without an emptiness check;
        // activation turns logging on or off.
        batchFormatter.setEventsUrl(initResponseParams.outcome);
        setIsEventsEnabled(initResponseParams.activation);
    }

    /**
     * Looper thread with its own handler; createHandler must run after start and before any post,
     * or post has no handler to use.
     */
    private class EventLooperThread extends HandlerThread {
        private Handler handler;

        EventLooperThread(String name) {
            super(name);
        }

        void post(Runnable runnable) {
            handler.post(runnable);
        }

        void createHandler() {
            handler = new Handler(getLooper());
        }
    }

}

/*
 * Tracks app sessions from foreground and background callbacks: each move to background logs two
 * end events and raises the session number, and each return to foreground starts a session and
 * logs a start event. The session id is replaced only when the app stayed in background for at
 * least the interval taken from init params; otherwise the old id is reused. A Timer counts ticks
 * every millisecond alongside the wall-clock duration. Registered listeners are told of each start
 * and end with the current id.
 */
package com.ironsource.analyticssdk.session;

import com.ironsource.analyticssdk.IInitResponseParamsListener;
import com.ironsource.analyticssdk.eventsbatch.ISAnalyticsEventIds;
import com.ironsource.analyticssdk.eventsbatch.ISAnalyticsEventsManager;
import com.ironsource.analyticssdk.lifecycle.IApplicationBackgroundListener;
import com.ironsource.analyticssdk.model.ISAnalyticsInitResponseData;
import com.ironsource.analyticssdkeventsmodule.EventData;
import com.ironsource.analyticssdkeventsmodule.ISAnalyticsTimeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

public class ISAnalyticsSessionManager implements IInitResponseParamsListener, IApplicationBackgroundListener {

    /**
     * Raised by the timer task on each 1 ms period, reset to 0 at every session start, and
     * reported in the timer-based end event.
     */
    private long elapsedTicks;
    private String sessionId;
    private Timer counterTimer;
    private TimerTask counterTask;
    /**
     * Starts at 1 and grows by one after each end, so the first end event carries sd=1 and the
     * next carries sd=2.
     */
    private int sessionNumber;
    /**
     * Stays 0 until init params arrive, so until then every return to foreground gets a new
     * session id.
     */
    private long sessionIntervalMS;
    private long sessionStartTimeMS;
    private long sessionDurationMS;
    /**
     * Wall-clock time of the latest move to background; endSession measures duration up to it, and
     * the next foreground return measures the gap from it.
     */
    private long lastBackgroundTimeMS;

    private final ISAnalyticsEventsManager eventsManager;
    private List<ISessionListener> sessionListeners = new ArrayList<>();

    public ISAnalyticsSessionManager(ISAnalyticsEventsManager eventsManager) {
        this.eventsManager = eventsManager;
        this.sessionNumber = 1;
        // The id exists before any session starts, so getCurrentSessionId has a value from
        // construction on.
        generateSessionId();
    }

    private void prepareSession() {
        startCounterTimer();
        sessionDurationMS = 0;
        sessionStartTimeMS = ISAnalyticsTimeUtils.calculateCurrentTimeMS();
    }

    private void generateSessionId() {
        sessionId = UUID.randomUUID().toString();
    }

    public void startSession() {
        prepareSession();
        EventData event = new EventData(ISAnalyticsEventIds.START_SESSION_EVENT, sessionId);
        eventsManager.log(event);
        onSessionStarted(sessionId);
    }

    private void endSession() {
        // Duration ends at the background timestamp, not at logging time; for example, a start at
        // 1000 and a background at 61000 give 60000 ms.
        sessionDurationMS = lastBackgroundTimeMS - sessionStartTimeMS;
        EventData session_end_1 = new EventData(ISAnalyticsEventIds.END_SESSION_EVENT, sessionId, sessionDurationMS);
        session_end_1.extend("sd", sessionNumber);
        session_end_1.extend("sst", sessionStartTimeMS);
        session_end_1.extend("ctm", System.currentTimeMillis());
        session_end_1.extend("upd", ISAnalyticsTimeUtils.getUptimeDelta());
        eventsManager.log(session_end_1);

        // Cancelling here stops further ticks, so the second event reports the count as of the
        // end.
        cancelTimers();

        EventData session_end_2 = new EventData(ISAnalyticsEventIds.END_SESSION_WITH_TIMER_EVENT, sessionId, elapsedTicks);
        eventsManager.log(session_end_2);

        onSessionEnded(sessionId);
    }

    private void cancelTimers() {
        if (counterTimer != null) {
            counterTimer.cancel();
            counterTimer = null;
        }
        if (counterTask != null) {
            counterTask.cancel();
            counterTask = null;
        }
    }

    private void startCounterTimer() {
        elapsedTicks = 0;
        counterTimer = new Timer();
        counterTask = new TimerTask() {
            @Override
            public void run() {
                elapsedTicks++;
            }
        };
        counterTimer.scheduleAtFixedRate(counterTask, 0, 1);
    }

    public String getCurrentSessionId () {
        return sessionId;
    }

    public void registerSessionListener(ISessionListener l) {
        sessionListeners.add(l);
    }

    public void unregisterSessionListener(ISessionListener l) {
        sessionListeners.remove(l);
    }

    public void unregisterAllSessionListeners() {
        sessionListeners.clear();
    }

    public void onSessionStarted(String sessionID) {
        for (ISessionListener sessionListener : sessionListeners) {
            if (sessionListener != null)
                sessionListener.onSessionStarted(sessionID);
        }
    }

    public void onSessionEnded(String sessionID) {
        for (ISessionListener sessionListener : sessionListeners) {
            if (sessionListener != null)
                sessionListener.onSessionEnded(sessionID);
        }
    }

    @Override
    public void appMovedToForeground() {
        long timeDiff = ISAnalyticsTimeUtils.calculateCurrentTimeMS() - lastBackgroundTimeMS;

        // With a 30000 ms interval, a 10000 ms absence keeps the old id and a 45000 ms absence
        // creates a new one; startSession runs either way.
        if (timeDiff >= sessionIntervalMS) {
            generateSessionId();
        }

        startSession();
    }

    @Override
    public void appMovedToBackground() {
        lastBackgroundTimeMS = ISAnalyticsTimeUtils.calculateCurrentTimeMS();
        endSession();
        // Raised after endSession so that the end event carries the number of the session that
        // just closed.
        sessionNumber++;
    }

    public void updateInitParams(ISAnalyticsInitResponseData initResponseData){
        sessionIntervalMS = initResponseData.sessionIntervalMS;
    }
    @Override
    public void fetchInitParamsSucceeded(ISAnalyticsInitResponseData initResponseData) {
        updateInitParams(initResponseData);
    }
}

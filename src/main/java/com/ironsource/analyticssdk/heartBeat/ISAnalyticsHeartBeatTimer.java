/*
 * Runs the heartbeat report on a fixed-rate java.util.Timer while the app is in the foreground.
 * The init response supplies the interval and pushes it into the report runnable. A background
 * event cancels the timer, and a foreground event starts a new one. Nothing is scheduled until an
 * interval above 0 has arrived, so startTimer or a foreground event before then does nothing.
 */
package com.ironsource.analyticssdk.heartBeat;

import com.ironsource.analyticssdk.IInitResponseParamsListener;
import com.ironsource.analyticssdk.lifecycle.IApplicationBackgroundListener;
import com.ironsource.analyticssdk.model.ISAnalyticsInitResponseData;

import java.util.Timer;
import java.util.TimerTask;

public class ISAnalyticsHeartBeatTimer implements IInitResponseParamsListener, IApplicationBackgroundListener {

    private Timer timer;
    private ISAnalyticsHeartBeatReportRunnable reportRunnable;
    private long intervalMS;

    @Override
    public void appMovedToBackground() {
        cancelTimer();
    }

    @Override
    public void appMovedToForeground() {
        // This keeps a second Timer from being made, because each Timer owns its own thread.
        if (timer != null) {
            return;
        }

        startTimer();
    }

    public ISAnalyticsHeartBeatTimer(ISAnalyticsHeartBeatReportRunnable reportRunnable){
        this.reportRunnable = reportRunnable;
    }

    /**
     * A running timer keeps its old period. The new value reaches reports at once, but the
     * schedule changes only after a cancel and restart.
     */
    public void updateInitResponse(ISAnalyticsInitResponseData isAnalyticsInitResponseData) {
        intervalMS = isAnalyticsInitResponseData.heartbeatIntervalMS;
        reportRunnable.mTimeIntervalMS = intervalMS;
    }

    public void startTimer() {
        if (timer == null && intervalMS > 0) {
            timer = new Timer();
            TimerTask reportTask = new TimerTask() {
                @Override
                public void run() {
                    reportRunnable.run();
                }
            };
            // Timer rejects a period of 0 or less, so an init response's hb of 0 or less starts
            // no timer. Ticks run on the Timer's own thread.
            timer.scheduleAtFixedRate(reportTask, intervalMS, intervalMS);
        }
    }

    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            // Clearing the field lets startTimer create a fresh Timer, because a cancelled Timer
            // cannot be scheduled again.
            timer = null;
        }
    }

    @Override
    public void fetchInitParamsSucceeded(ISAnalyticsInitResponseData isAnalyticsInitResponseData) {
        updateInitResponse(isAnalyticsInitResponseData);
    }
}

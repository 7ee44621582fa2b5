/*
 * Robolectric tests drive real activity lifecycles through ActivityController. They check that the
 * ActivityTracker singleton reports the current activity and fires hidden or visible only when the
 * whole app leaves or returns, and that ActivityLifecycleMonitor ignores short pauses. The
 * recorder appends strings to events, and each test compares that list. tearDown unregisters the
 * recorder because the tracker outlives a single test.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ActivityTrackerTest {
    private final List<String> events = new ArrayList<String>();
    private final ActivityLifecycleAdapter recorder = new ActivityLifecycleAdapter() {
        @Override
        public void onActivityVisible(Activity activity) {
            events.add("visible");
        }

        @Override
        public void onActivityHidden(Activity activity) {
            events.add("hidden");
        }
    };
    /**
     * setup() creates, starts and resumes the activity, so every test starts with it already
     * resumed before the tracker is initialized.
     */
    private final ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();

    @After
    public void tearDown() {
        ActivityTracker.getInstance().removeCallbacks(recorder);
    }

    private ActivityTracker startTracker() {
        ActivityTracker tracker = ActivityTracker.getInstance();
        // init receives an activity that is already resumed, so the tracker must take it as
        // current without having seen its resume callback.
        tracker.init(first.get());
        tracker.addCallbacks(recorder);
        return tracker;
    }

    @Test
    public void reportsTheCurrentActivityAndTheAppGoingToBackgroundAndBack() {
        ActivityTracker tracker = startTracker();
        assertSame(first.get(), tracker.getCurrentActivity());

        // The pause alone records nothing. Stopping the only activity gives "hidden", and restart
        // plus resume give "visible".
        first.pause().stop();
        first.restart().resume();

        assertEquals(Arrays.asList("hidden", "visible"), events);
        assertSame(first.get(), tracker.getCurrentActivity());
    }

    @Test
    public void movingToAnotherActivityOfTheAppIsNoBackground() {
        ActivityTracker tracker = startTracker();

        // The second activity resumes before the first one stops, as in a real switch, so that
        // stop still leaves a visible activity and no "hidden" is recorded.
        first.pause();
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
        first.stop();
        assertEquals(Arrays.asList(), events);
        assertSame(second.get(), tracker.getCurrentActivity());

        // Stopping the last visible activity is the app going to the background.
        second.pause().stop();
        assertEquals(Arrays.asList("hidden"), events);
    }

    @Test
    public void lifecycleMonitorReportsOnlyAPauseThatOutlastsHalfASecond() {
        startTracker();
        ActivityLifecycleMonitor monitor = new ActivityLifecycleMonitor(new ResumeListener() {
            @Override
            public void onPaused(Activity activity) {
                events.add("paused");
            }

            @Override
            public void onResumed(Activity activity) {
                events.add("resumed");
            }
        });

        // The 100 ms pause ends before the half-second delay and reports nothing. The 600 ms pause
        // passes the delay during idleFor, so "paused" fires then and "resumed" follows the next
        // resume.
        first.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        first.resume();
        first.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        first.resume();
        // Released only after the last resume, so the "resumed" event is already recorded.
        monitor.release();

        assertEquals(Arrays.asList("paused", "resumed"), events);
    }
}

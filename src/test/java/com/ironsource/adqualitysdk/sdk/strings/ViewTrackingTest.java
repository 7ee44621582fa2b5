/*
 * Drives the ad-quality module inside Robolectric after initializing it against a single activity,
 * and checks three behaviours: a script's frame listener ticks only while an activity is visible,
 * ViewTracker reports decor views as windows appear and go, and a touch overlay sits on the
 * content view while FeatureFlags is enabled. Setup pauses the choreographer so that only idle()
 * advancing the main looper's clock produces frames. Teardown removes every frame listener the
 * tests registered before it stops the activity. FeatureFlags fields are written by reflection,
 * both to clear the singleton before each initialize and to flip the enabled flag.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

// The frame ticker, the view tracking on it and the touch overlay, as the SDK's start sets them going.
@RunWith(RobolectricTestRunner.class)
public class ViewTrackingTest {
    private ActivityController<Activity> first;
    /**
     * One call context for every ViewFunctions call, so a listener added in a test is removed in
     * stop() through the same bridge.
     */
    private final BridgeCall bridge = new BridgeCall(new FunctionRegistry("script", new HashMap<>()), new ActionTarget(null), null, null);
    /**
     * Handles returned by addFrameListener; stop() removes each one so that no ticker outlives its
     * test.
     */
    private final List<Object> listeners = new ArrayList<>();
    /**
     * Views whose click listener fired; the overlay test expects exactly one click to get past the
     * overlay to the app view.
     */
    private final List<View> clicks = new ArrayList<>();
    /**
     * Raised by counter()'s statement once for each frame the listener is handed.
     */
    private int frames;

    // Frames come as the clock moves on (a ticker that never stops would keep an idle looper busy).
    @Before
    public void start() throws Exception {
        // Set before the activity is built, so every frame in a test is driven by idle() and none
        // arrives on its own.
        ShadowChoreographer.setPaused(true);
        first = Robolectric.buildActivity(Activity.class).setup();
        View appView = new View(first.get());
        // clicks::add fits OnClickListener because onClick receives the clicked View.
        appView.setOnClickListener(clicks::add);
        first.get().setContentView(appView);
        // The static instance is nulled (null target, since the field is static) so that the
        // initialize call below starts from fresh state and not from the previous test's.
        coreField("instance").set(null, null);
        IronSourceAdQuality.getInstance().initialize(first.get(), "app_key", new ISAdQualityConfig.Builder().build());
    }

    @After
    public void stop() {
        // Each handle is removed on its own, wrapped in a one-element argument list as
        // removeFrameListener takes its arguments.
        for (Object listener : listeners) {
            new ViewFunctions().removeFrameListener(bridge, Arrays.asList(listener), null);
        }
        // Stopping the activity and then draining the looper lets pending frame and window
        // callbacks run out before the next test begins.
        first.pause().stop();
        idle();
    }

    /**
     * Looks up a field declared on FeatureFlags and opens it to reflection; callers pass null as
     * the target for static fields and the singleton for instance fields.
     */
    private static Field coreField(String name) throws Exception {
        Field field = FeatureFlags.class.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    private static void idle() {
        // Ten steps of 20 ms move the paused clock 200 ms in all, running every frame callback and
        // posted message that falls due along the way.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    private ActionHandler counter() {
        // A script action named tick with no parameters, whose body only counts the frame and
        // returns an empty result.
        return new ActionHandler("tick", new ArrayList<String>(), new Statement() {
            @Override
            public EvalResult process(ActionTarget scope, BridgeCall call) {
                frames++;
                return new EvalResult(null);
            }
        });
    }

    @Test
    public void aScriptsFrameListenerRunsWhileAnActivityIsVisible() {
        // The handler goes in as the single argument, and the returned handle is kept for later
        // removal.
        listeners.add(new ViewFunctions().addFrameListener(bridge, Arrays.asList(counter()), null));
        idle();
        // More than one frame shows that the ticker repeats rather than firing once.
        assertTrue(frames > 1);

        first.pause().stop();
        idle();
        // The first idle after stopping lets any tick already in flight finish; the count taken
        // then must not move over a further 200 ms.
        int hidden = frames;
        idle();
        assertEquals(hidden, frames);

        // Restarting the same activity must bring ticks back without adding the listener again.
        first.restart().resume();
        idle();
        assertTrue(frames > hidden);

        // The whole handle list goes in one call; stop() then finds the listener already removed.
        new ViewFunctions().removeFrameListener(bridge, listeners, null);
        idle();
        int removed = frames;
        idle();
        assertEquals(removed, frames);
    }

    @Test
    public void viewTrackerReportsWindowsThatComeAndGo() {
        List<View> added = new ArrayList<>();
        List<View> removed = new ArrayList<>();
        ViewListener listener = new ViewListener() {
            @Override
            public void onViewAdded(View view) {
                added.add(view);
            }

            @Override
            public void onViewRemoved(View view) {
                removed.add(view);
            }
        };
        // Registered before the first idle, so the first activity's decor view is reported when
        // its window comes up.
        ViewTracker.getInstance().addListener(listener);
        try {
            idle();
            assertTrue(added.contains(first.get().getWindow().getDecorView()));

            // The order follows a real switch: the first activity pauses, the second comes up,
            // then the first stops; the second window must still be reported.
            first.pause();
            ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
            first.stop();
            idle();
            View secondWindow = second.get().getWindow().getDecorView();
            assertTrue(added.contains(secondWindow));

            // Going back to the first and destroying the second must report only the second decor
            // view as removed; the first was merely stopped and never appears there.
            second.pause();
            first.restart().resume();
            second.stop().destroy();
            idle();
            assertEquals(Arrays.asList(secondWindow), removed);
        } finally {
            // Removed in finally so that a failed assertion does not leave this listener on the
            // ViewTracker singleton.
            ViewTracker.getInstance().removeListener(listener);
        }
    }

    private static void touch(ViewGroup content, int action) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, the point is the centre of content, and meta
        // state is 0.
        content.dispatchTouchEvent(MotionEvent.obtain(now, now, action, content.getWidth() / 2, content.getHeight() / 2, 0));
    }

    private static boolean hasOverlay(ViewGroup content) {
        // The overlay is expected as the last, topmost child of the content view.
        return content.getChildAt(content.getChildCount() - 1) instanceof TouchOverlayLayout;
    }

    @Test
    public void overlaySeesTouchesThatStillReachTheAppUntilTheSdkIsDisabled() throws Exception {
        ViewGroup content = (ViewGroup) ViewUtils.getContentView(first.get());
        // Enabled is set straight on the singleton; the idle after it gives the module a frame in
        // which to attach the overlay.
        coreField("enabled").set(FeatureFlags.getInstance(), true);
        idle();
        assertTrue(hasOverlay(content));

        // A down/up pair sent through the content view must still yield one click on the app view,
        // while InfoProvider's lastTouch holds the down event, not the later up.
        touch(content, MotionEvent.ACTION_DOWN);
        touch(content, MotionEvent.ACTION_UP);
        idle();
        assertEquals(1, clicks.size());
        assertEquals(MotionEvent.ACTION_DOWN, InfoProvider.getInstance().lastTouch.getAction());

        coreField("enabled").set(FeatureFlags.getInstance(), false);
        // A layout pass is requested so the disabled flag has a pass in which to take effect
        // before the check.
        content.requestLayout();
        idle();
        assertFalse(hasOverlay(content));
    }
}

/*
 * Drives the script bridge from the Java side. A BridgeCall is built over a FunctionRegistry whose
 * map the tests fill, and a CoreBridgeApi is reached through a script-style call expression. The
 * tests also cover dispatch of events to a named program function, filtered by name and by two
 * phase flags, and the check of an activity against a list of class names. Functions are put into
 * the shared map after the call is built, and dispatch still finds them (the onEvent test relies
 * on this).
 */
package com.ironsource.adqualitysdk.sdk.strings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

// The script bridge where no hidden string stops it: the function tables and the event side of BridgeCall.
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class BridgeTest {
    private final Map<String, ActionHandler> functions = new HashMap<>();
    /**
     * The call and the functions map are fields, so each test method gets a fresh pair from
     * JUnit's per-test instance.
     */
    private final BridgeCall call = new BridgeCall(new FunctionRegistry("script", functions), new ActionTarget(null), null, null);

    private static ErrorKey var(String name) {
        return new ErrorKey(name, null);
    }

    // core.name() in a script, where core holds the function table.
    private Object callCore(String name) {
        // A new scope is built over the call's target, so binding "core" here does not change the
        // call's target.
        ActionTarget scope = new ActionTarget(call.getTarget());
        scope.set("core", new CoreBridgeApi());
        // The expression evaluates the variable core, calls the named member with no arguments,
        // and getValue unwraps the EvalResult.
        return new FunctionCallExpression(new WrapperExpression(var("core"), null), name, null,
                Collections.<Expression>emptyList(), null).resolve(scope, call).getValue();
    }

    @Test
    public void coreFunctionsCalledFromAScriptGiveWhatTheCoreHolds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The activity tracker and the config provider must be initialized first; the core
        // functions read the current activity and the test-mode flag from them.
        ActivityTracker.getInstance().init(activity);
        ConfigProvider.getInstance().init(true, null);
        assertEquals(IronSourceAdQuality.getSDKVersion(), callCore("getSdkVersion"));
        assertEquals(true, callCore("isTestMode"));
        assertSame(activity, callCore("getCurrentActivity"));
        // Re-initializing with false flips isTestMode, which shows the value is read on each call
        // rather than kept from the first one.
        ConfigProvider.getInstance().init(false, null);
        assertEquals(false, callCore("isTestMode"));
    }

    @Test
    public void anEventReachesTheProgramsFunctionInItsWorkerPhaseOnly() {
        // function onEvent(v) { got = v; }
        functions.put("onEvent", new ActionHandler("onEvent", Collections.singletonList("v"),
                new WrapperHandler(new AssignNode(var("got"), var("v"), null))));
        call.getTarget().set("got", 0);
        BridgeCall.dispatch(call, "onEvent", true, false, Collections.<Object>singletonList(1));
        BridgeCall.dispatch(call, "onEvent", false, true, Collections.<Object>singletonList(2));
        BridgeCall.dispatch(call, "other", false, false, Collections.<Object>singletonList(3));
        // got is still 0: the first two dispatches set one phase flag each, and the third names a
        // function that does not exist, so none of them reached onEvent.
        assertEquals(0, call.getTarget().lookup("got"));
        BridgeCall.dispatch(call, "onEvent", false, false, Collections.<Object>singletonList(4));
        // With both flags false and the right name, the argument 4 is assigned.
        assertEquals(4, call.getTarget().lookup("got"));

        // Native code calls back through the bridge's callback: its sync and main-thread phases pass the
        // function by, and its worker phase stops at the worker thread's hidden name.
        call.getScope().invokeAction("onEvent", Collections.<Object>singletonList(5));
        // The main looper is drained so that any work the callback posted runs before the check;
        // got is still 4.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, call.getTarget().lookup("got"));
    }

    @Test
    public void anActivityEventIsForTheNamedActivitiesOrAllWhenNoneAreNamed() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // A null list of names admits every activity.
        assertTrue(BridgeCall.isAllowed(activity, null));
        assertTrue(BridgeCall.isAllowed(activity, Arrays.asList("x.Other", Activity.class.getName())));
        // A non-null list admits only activities whose class name is in it.
        assertFalse(BridgeCall.isAllowed(activity, Collections.singletonList("x.Other")));
    }
}

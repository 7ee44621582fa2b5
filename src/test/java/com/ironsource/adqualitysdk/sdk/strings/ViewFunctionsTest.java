/*
 * Builds the listeners that ViewFunctions makes for a script and drives them as the framework
 * does, through performClick and layout. function makes a script that records the values of its
 * parameters into scriptCalls, or throws when it has none. The app's own click listener appends
 * each clicked view to appClicks, so every test can check both sides of one event.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

// Listeners that ViewFunctions makes for a script, called as the framework calls them; the flag is
// set, as the worker thread's name is a hidden string.
@RunWith(RobolectricTestRunner.class)
public class ViewFunctionsTest {
    private final List<List<Object>> scriptCalls = new ArrayList<>();
    private final BridgeCall bridge = new BridgeCall(new FunctionRegistry("script", new HashMap<>()), new ActionTarget(null), null, null);
    private final View view = new View(RuntimeEnvironment.getApplication());
    private final List<View> appClicks = new ArrayList<>();

    // A script function that keeps the values of its parameters, or throws when it has none.
    private ActionHandler function(String... params) {
        return new ActionHandler("f", Arrays.asList(params), new Statement() {
            @Override
            public EvalResult process(ActionTarget scope, BridgeCall call) {
                if (params.length == 0) {
                    throw new IllegalStateException("script failed");
                }
                List<Object> values = new ArrayList<>();
                for (String param : params) {
                    values.add(scope.lookup(param));
                }
                scriptCalls.add(values);
                return new EvalResult(null);
            }
        });
    }

    private void setClickWrapper(ActionHandler function) {
        // The argument list holds the app's listener, the script function, true, and a list
        // holding "own", in that order.
        Object wrapper = new ViewFunctions().wrapClickListener(bridge,
                Arrays.asList((View.OnClickListener) appClicks::add, function, true, new ArrayList<Object>(Arrays.asList("own"))), null);
        view.setOnClickListener((View.OnClickListener) wrapper);
    }

    @Test
    public void clickWrapperCallsTheScriptAndStillTheAppsListener() {
        setClickWrapper(function("wrapper", "view", "own"));
        view.performClick();
        assertEquals(Arrays.asList(view), appClicks);
        assertEquals(1, scriptCalls.size());
        // The script's first parameter receives the wrapper object itself, followed by the view
        // and "own".
        assertEquals(Arrays.asList(view, "own"), scriptCalls.get(0).subList(1, 3));
        assertEquals(ClickListenerWrapper.class, scriptCalls.get(0).get(0).getClass());
    }

    @Test
    public void aFailingScriptDoesNotKeepTheAppsListenerFromRunning() {
        // function() has no parameters, so the script throws; the app's listener still gets the
        // click.
        setClickWrapper(function());
        view.performClick();
        assertEquals(Arrays.asList(view), appClicks);
    }

    @Test
    public void layoutListenerGivesTheScriptTheNewAndOldBounds() {
        view.addOnLayoutChangeListener((View.OnLayoutChangeListener) new ViewFunctions().newLayoutListener(bridge,
                Arrays.asList(function("listener", "view", "left", "top", "right", "bottom", "oldLeft", "oldTop", "oldRight", "oldBottom"), true), null));
        view.layout(0, 0, 10, 20);
        view.layout(1, 2, 30, 40);
        // The first layout is call 0; the second, call 1, passes the new bounds 1, 2, 30, 40 and
        // then the old bounds 0, 0, 10, 20.
        assertEquals(Arrays.asList(view, 1, 2, 30, 40, 0, 0, 10, 20), scriptCalls.get(1).subList(1, 10));
    }
}

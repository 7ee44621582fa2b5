/*
 * Checks the console functions a script can call: dispatchSend runs a script function at once,
 * dispatchCall runs it on the main looper after a delay in milliseconds, and in both cases the
 * function gets a Task as its first argument, followed by the given values. createCommand returns
 * a Task it is given unchanged.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ConsoleFunctionsTest {

    @Test
    public void commandsRunTheScriptFunctionWithTheirTaskFirstOnTheMainThreadAfterTheirDelay() {
        final List<Object> calls = new ArrayList<>();
        ActionHandler record = new ActionHandler("record", Arrays.asList("task", "value"), new Statement() {
            @Override
            public EvalResult process(ActionTarget scope, BridgeCall call) {
                // Recording the value only when task holds a Task lets one list show both the call
                // order and that a Task came first.
                calls.add(scope.lookup("task") instanceof Task ? scope.lookup("value") : "no task");
                return new EvalResult(null);
            }
        });
        ConsoleFunctions functions = new ConsoleFunctions();
        // The arguments are the function, then a list of its values; the list is mutable, as built
        // here.
        functions.dispatchSend(null, new ArrayList<Object>(Arrays.asList(record, new ArrayList<Object>(Arrays.asList("now")))), null);
        // Here the arguments are the function, a delay of 1000 ms and then the values.
        functions.dispatchCall(null, new ArrayList<Object>(Arrays.asList(record, 1000, new ArrayList<Object>(Arrays.asList("later")))), null);
        // The delayed call has not run yet: only "now" is there until the looper's clock moves.
        assertEquals(Arrays.asList("now"), calls);
        // Advancing the main looper by the full 1000 ms releases the delayed call.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertEquals(Arrays.asList("now", "later"), calls);

        Task given = new Task() {
            @Override
            public void execute() {
            }
        };
        assertSame(given, functions.createCommand(null, new ArrayList<Object>(Arrays.asList(given)), null));
    }
}

/*
 * Plain JUnit tests of AdapterBase's dispatch through EchoAdapter, a minimal subclass whose single
 * handler returns its own inputs. invoke looks the name up in getHandlers, passes the handler the
 * args list and callback, and answers null for a name without an entry. reportEvent calls the
 * callback with the event name and a list of the source followed by the extra arguments.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class AdapterBaseTest {

    /**
     * Does nothing; it is only passed through and compared by identity, since anonymous classes
     * keep Object.equals.
     */
    private static final ActionCallback IGNORED = new ActionCallback() {
        @Override
        public void invokeAction(String name, List<Object> args) {
        }
    };

    /** An adapter serving one function, "echo", that hands back what it was called with. */
    private static final class EchoAdapter extends AdapterBase {
        EchoAdapter() {
            super("echo");
        }

        @Override
        Class resolveClass(String className) {
            return null;
        }

        @Override
        String getSdkVersion() {
            return null;
        }

        @Override
        Map<String, MethodHandler> getHandlers() {
            return Collections.<String, MethodHandler>singletonMap("echo", new MethodHandler() {
                @Override
                public Object invoke(List<Object> args, ActionCallback callback) {
                    return Arrays.asList(args, callback);
                }
            });
        }
    }

    @Test
    public void invokeDispatchesByNameToTheHandlerMap() {
        List<Object> args = new ArrayList<Object>(Arrays.<Object>asList("a", 1));
        // List equality compares elements, so the handler must receive equal args and this very
        // callback object.
        assertEquals(Arrays.asList(args, IGNORED), new EchoAdapter().invoke("echo", args, IGNORED));
        assertNull(new EchoAdapter().invoke("other", args, IGNORED));
        // SpecBb serves no function: its empty map of entries answers every name with null
        assertNull(new SpecBb("bb").invoke("echo", args, IGNORED));
    }

    @Test
    public void reportEventHandsTheSourceThenTheArgumentsToTheCallback() {
        final List<Object> heard = new ArrayList<Object>();
        Object source = new Object();
        new EchoAdapter().reportEvent(source, new ActionCallback() {
            @Override
            public void invokeAction(String name, List<Object> args) {
                heard.add(name);
                heard.add(args);
            }
        }, "clicked", "ad", 7);
        assertEquals("clicked", heard.get(0));
        assertEquals(Arrays.asList(source, "ad", 7), heard.get(1));
    }
}

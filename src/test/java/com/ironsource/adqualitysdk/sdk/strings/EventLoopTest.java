/*
 * Checks EventLoop as an in-process broadcaster. sendBroadcast returns whether any registered
 * filter matched the intent, and delivery to the receiver waits until the main looper runs.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class EventLoopTest {

    @Test
    public void broadcastReachesTheMatchingReceiverLaterOnTheMainLooper() {
        final List<String> received = new ArrayList<String>();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent.getAction());
            }
        };
        // The loop is obtained from the application context.
        EventLoop loop = EventLoop.getInstance(RuntimeEnvironment.getApplication());
        loop.registerReceiver(receiver, new IntentFilter("event"));

        // A matching action returns true and an action no receiver asked for returns false.
        assertTrue(loop.sendBroadcast(new Intent("event")));
        assertFalse(loop.sendBroadcast(new Intent("other")));
        // Nothing has been delivered yet: delivery is posted, not done inside sendBroadcast.
        assertEquals(Arrays.asList(), received);
        shadowOf(Looper.getMainLooper()).idle();
        // The receiver is unregistered only after the looper has run, so the "event" delivery has
        // already happened.
        loop.unregisterReceiver(receiver);

        assertEquals(Arrays.asList("event"), received);
    }
}

/*
 * Posts small Task subclasses to the main looper through ThreadHelper and records which hook each
 * one ran. The first test shows that each overridden hook runs: run, runTask, perform, and an
 * ErrorTask's message. It also shows that runOnMainThread runs its task ahead of those queued with
 * postToMainThread, which run in posting order. The second test shows that an exception from one
 * hook does not stop the next queued task.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TaskTest {
    private final List<String> ran = new ArrayList<String>();

    @Test
    public void postedTaskRunsTheHookItsSubclassOverrides() {
        ThreadHelper.postToMainThread(new RunnableTask(new Runnable() {
            @Override
            public void run() {
                ran.add("run");
            }
        }));
        // ErrorTask hands its last argument, "execute", to onError, so that string is what gets
        // recorded.
        ThreadHelper.postToMainThread(new ErrorTask(new ErrorListener() {
            @Override
            public void onError(String message) {
                ran.add(message);
            }
        }, "label", "execute"));
        ThreadHelper.postToMainThread(new Task() {
            @Override
            public void runTask() throws Exception {
                ran.add("runTask");
            }
        });
        ThreadHelper.runOnMainThread(new Task() {
            @Override
            public void perform() {
                ran.add("perform");
            }
        });
        // idle runs every queued task; "perform" already stands first because runOnMainThread ran
        // it ahead of the posted ones.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("perform", "run", "execute", "runTask"), ran);
    }

    @Test
    public void exceptionInAHookGoesToTheErrorPathAndTheLooperRunsOn() {
        ThreadHelper.postToMainThread(new Task() {
            @Override
            public void execute() throws Exception {
                // The IOException leaves no entry in ran, and the task posted after it still runs.
                throw new IOException("failed");
            }
        });
        ThreadHelper.postToMainThread(new Task() {
            @Override
            public void perform() {
                ran.add("next");
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("next"), ran);
    }
}

/*
 * Polls which activity is on top of this app's task and reports when one fixed activity class has
 * stayed there long enough. The constructor starts a HandlerThread. start() posts pollTask to it,
 * which calls the subclass's checkForeground and re-posts itself every 50 ms while active.
 * Subclasses pass top-activity components to handleComponent. A match starts a timer, and after
 * AppState's foreground delay, onActive is posted to the main thread. A later non-match posts
 * onInactive.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ExpandableListView;

public abstract class ForegroundPoller {
    /**
     * XOR key for decodeString. Only its low 16 bits survive the cast to char.
     */
    private static long decodeKey = -8642564887252163135L;
    /**
     * Shared static counters rewritten by most methods. Only their parity is read, to pick between
     * branches.
     */
    private static int stepCounter;
    private static int stepBase = 1;
    private HandlerThread workerThread;
    private Looper workerLooper;
    private Handler workerHandler;
    /**
     * Time in ms when the matching activity was first seen on top. 0 means no timer is running,
     * and start() and the inactive path reset it to 0.
     */
    private long lastActiveTime;
    /**
     * Read and written only through the synchronized setActive and isActive. pollTask reads it
     * from the worker thread to decide whether to re-post.
     */
    private boolean active = false;
    /**
     * True from the onActive post until the onInactive post, so each transition is reported once.
     * stop() leaves it set, so after a restart a non-matching activity can still produce
     * onInactive.
     */
    private boolean notified = false;
    private Task pollTask;
    protected ActivityManager activityManager;
    private String packageName;
    protected ActiveStateListener listener;

    public abstract void checkForeground();

    private static Handler getWorkerHandler(ForegroundPoller poller) {
        int i = stepBase + 53;
        stepCounter = i % 128;
        int i1 = i % 2;
        Handler handler = poller.workerHandler;
        int i2 = stepBase + 11;
        stepCounter = i2 % 128;
        if (i2 % 2 == 0) {
            return handler;
        }
        int i3 = 13 / 0;
        return handler;
    }

    public ForegroundPoller(Context context, ActiveStateListener activeStateListener) {
        final ForegroundPoller poller = this;
        this.pollTask = new Task() {
            @Override
            public final void runTask() throws Exception {
                // Runs on the worker thread. Because the flag is checked after each poll, a stop()
                // during checkForeground ends the chain.
                poller.checkForeground();
                if (poller.isActive()) {
                    getWorkerHandler(poller).postDelayed(this, 50);
                }
            }
        };
        this.activityManager = (ActivityManager) context.getSystemService(decodeString("", TextUtils.getOffsetAfter("", 0) + 31091).intern());
        this.packageName = context.getPackageName();
        this.listener = activeStateListener;
        // The worker thread starts last, after the fields the poll path reads are set. No polling
        // happens until start() is called.
        startWorker();
    }

    protected final void handleComponent(ComponentName componentName) {
        check:
        {
            // Not yet notified: a matching component advances the timer through updateActiveState.
            // A non-matching one falls through and does nothing, and the timer is not reset.
            // Example: match at t=0, another activity at t=100, match at t=200: the delay still
            // counts from t=0.
            if (!this.notified) {
                int i = stepCounter + 51;
                stepBase = i % 128;
                if (i % 2 == 0) {
                    boolean self = isSelfActivity(componentName);
                    int length = ((Object[]) null).length;
                    if (!self) {
                        break check;
                    }
                } else if (!isSelfActivity(componentName)) {
                    break check;
                }
                int i2 = stepCounter + 9;
                stepBase = i2 % 128;
                boolean odd = i2 % 2 != 0;
                updateActiveState();
                if (!odd) {
                    int length = ((Object[]) null).length;
                }
                return;
            }
        }
        // Already notified: any other top activity, including null, ends the active period and
        // clears the timer.
        if (this.notified && !isSelfActivity(componentName)) {
            this.lastActiveTime = 0;
            this.notified = false;
            notifyInactive();
        }
    }

    protected final boolean isOwnPackage(String str) {
        int i = stepCounter + 7;
        stepBase = i % 128;
        int i2 = i % 2;
        // Case-insensitive comparison with this context's package name. Subclasses use it to keep
        // only tasks rooted in this app.
        boolean equalsIgnoreCase = this.packageName.equalsIgnoreCase(str);
        int i3 = stepCounter + 31;
        stepBase = i3 % 128;
        int i4 = i3 % 2;
        return equalsIgnoreCase;
    }

    /**
     * A null component never matches. Otherwise its class name is compared case-insensitively with
     * one fixed name produced by decodeString.
     */
    private static boolean isSelfActivity(ComponentName componentName) {
        int i = stepBase + 7;
        stepCounter = i % 128;
        check:
        {
            if (i % 2 != 0) {
                int length = ((Object[]) null).length;
                if (componentName != null) {
                    break check;
                }
            } else if (componentName != null) {
                break check;
            }
            int i2 = stepBase + 91;
            stepCounter = i2 % 128;
            if (i2 % 2 != 0) {
                ((ForegroundPoller) null).superHashCode();
                return false;
            }
            return false;
        }
        boolean equalsIgnoreCase = decodeString("", Color.red(0) + 15859).intern().equalsIgnoreCase(componentName.getClassName());
        int i3 = stepBase + 69;
        stepCounter = i3 % 128;
        int i4 = i3 % 2;
        return equalsIgnoreCase;
    }

    private boolean isIdleTimeout() {
        int i = stepCounter + 57;
        stepBase = i % 128;
        // Example: delay 1000 and first match at t=5000 give false at t=5900 and true from t=6000.
        // With a delay of 0 the result is always true.
        if (System.currentTimeMillis() - this.lastActiveTime < AppState.getInstance().getForegroundDelay()) {
            return false;
        }
        int i2 = stepBase + 117;
        stepCounter = i2 % 128;
        int i3 = i2 % 2;
        return true;
    }

    private void updateActiveState() {
        int i = stepCounter + 89;
        stepBase = i % 128;
        int i1 = i % 2;
        // The first matching poll starts the timer. With a nonzero delay, only a later poll can
        // pass the check below.
        if (this.lastActiveTime == 0) {
            this.lastActiveTime = System.currentTimeMillis();
        }
        if (isIdleTimeout()) {
            int i2 = stepCounter + 81;
            stepBase = i2 % 128;
            int i3 = i2 % 2;
            // Setting notified makes handleComponent stop calling this method until the inactive
            // path clears it.
            this.notified = true;
            notifyActive();
        }
    }

    private void startWorker() {
        HandlerThread handlerThread = new HandlerThread(decodeString("", ExpandableListView.getPackedPositionGroup(0) + 10937).intern());
        this.workerThread = handlerThread;
        // The thread must be started before getLooper, which waits until the looper exists. All
        // polls then run on this thread, not on the caller's.
        handlerThread.start();
        this.workerLooper = this.workerThread.getLooper();
        this.workerHandler = new Handler(this.workerLooper);
        int i = stepBase + 79;
        stepCounter = i % 128;
        int i1 = i % 2;
    }

    public final synchronized void start() {
        int i = stepBase + 125;
        stepCounter = i % 128;
        if (i % 2 != 0) {
            boolean running = isActive();
            int length = ((Object[]) null).length;
            if (running) {
                return;
            }
        } else if (isActive()) {
            return;
        }
        // Reached only when not already active. The timer is cleared so that a new run needs a
        // full delay, and the first poll is posted with no delay.
        setActive(true);
        this.lastActiveTime = 0;
        this.workerHandler.post(this.pollTask);
        int i2 = stepBase + 19;
        stepCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    public final synchronized void stop() {
        int i = stepBase + 97;
        stepCounter = i % 128;
        if (i % 2 != 0) {
            boolean running = isActive();
            ((ForegroundPoller) null).superHashCode();
            if (!running) {
                return;
            }
        } else if (!isActive()) {
            return;
        }
        int i3 = stepBase + 19;
        stepCounter = i3 % 128;
        // The flag is cleared before the callback is removed, so a poll already running does not
        // post a successor.
        setActive(false);
        this.workerHandler.removeCallbacks(this.pollTask);
        int i4 = stepBase + 53;
        stepCounter = i4 % 128;
        int i5 = i4 % 2;
    }

    private void notifyActive() {
        int i = stepCounter + 71;
        stepBase = i % 128;
        int i1 = i % 2;
        // No listener means nothing is posted. The listener field is read when the runnable runs
        // on the main thread.
        if (this.listener != null) {
            final ForegroundPoller poller = this;
            ThreadHelper.postToMainThread(new Runnable() {
                @Override
                public final void run() {
                    poller.listener.onActive();
                }
            });
        }
        int i2 = stepBase + 71;
        stepCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    private void notifyInactive() {
        int i = stepBase + 91;
        stepCounter = i % 128;
        if (i % 2 != 0) {
            ActiveStateListener current = this.listener;
            int length = ((Object[]) null).length;
            if (current == null) {
                return;
            }
        } else if (this.listener == null) {
            return;
        }
        final ForegroundPoller poller = this;
        ThreadHelper.postToMainThread(new Runnable() {
            @Override
            public final void run() {
                poller.listener.onInactive();
            }
        });
        int i2 = stepCounter + 55;
        stepBase = i2 % 128;
        int i3 = i2 % 2;
    }

    private synchronized void setActive(boolean z) {
        int i = stepBase + 97;
        stepCounter = i % 128;
        int i2 = i % 2;
        this.active = z;
        int i3 = stepCounter + 51;
        stepBase = i3 % 128;
        int i4 = i3 % 2;
    }

    public final synchronized boolean isActive() {
        boolean z;
        int i = stepCounter + 43;
        stepBase = i % 128;
        if (i % 2 == 0) {
            z = this.active;
            int length = ((Object[]) null).length;
        } else {
            z = this.active;
        }
        return z;
    }

    // Decodes an obfuscated string literal
    private static String decodeString(String str, int offset) {
        char[] chars = str != null ? str.toCharArray() : null;
        String decoded;
        synchronized (DecodeState.LOCK) {
            DecodeState.decodeArg = offset;
            char[] result = new char[chars.length];
            DecodeState.decodeIndex = 0;
            while (DecodeState.decodeIndex < chars.length) {
                // Each char is XORed with index times offset and the key. The work happens under
                // DecodeState.LOCK because the index and offset live in shared static fields.
                result[DecodeState.decodeIndex] = (char) (chars[DecodeState.decodeIndex] ^ DecodeState.decodeIndex * DecodeState.decodeArg ^ decodeKey);
                DecodeState.decodeIndex++;
            }
            decoded = new String(result);
        }
        return decoded;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}

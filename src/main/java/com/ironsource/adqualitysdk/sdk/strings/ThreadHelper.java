/*
 * Runs Runnables on the main thread through a Handler bound to the main Looper, or on one
 * background HandlerThread whose Handler is created on first request and then reused. The run*
 * methods check the calling thread's Looper and run the Runnable inline when no switch is needed;
 * otherwise they post it. The post* methods enqueue the Runnable, and the delayed variants add a
 * wait first. Most calls also step the static counters flowSeed and flowState, and the mod 128
 * step keeps each one from 0 to 127.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.View;
import android.view.ViewConfiguration;

public class ThreadHelper {

    /**
     * Starts at 1, but the static initializer reassigns it before any method can run.
     */
    private static int flowSeed = 1;

    /**
     * Built in the static initializer against Looper.getMainLooper() rather than the caller's
     * Looper, so it targets the main thread whichever thread loads the class.
     */
    private static Handler mainHandler;

    /**
     * Null until getWorkerHandler first runs; it is read and written only inside that method's
     * lock on ThreadHelper.class.
     */
    private static Handler workerHandler;

    private static int flowState;
    /**
     * Read by decryptString as a grid of cipherSize rows by cipherSize columns, indexed as row *
     * size + column.
     */
    private static char[] cipherTable;
    private static char cipherSize;

    static {
        // initKeys runs first so the cipher fields are set before anything else in the class reads
        // them.
        initKeys();
        mainHandler = new Handler(Looper.getMainLooper());
        // flowState is still at its default 0 here, so flowSeed becomes 103.
        int i = flowState + 103;
        flowSeed = i % 128;
        int i2 = i % 2;
    }

    public static Handler getMainHandler() {
        int i = flowSeed + 13;
        flowState = i % 128;
        int i2 = i % 2;
        Handler handler = mainHandler;
        int i3 = flowSeed + 65;
        flowState = i3 % 128;
        if ((i3 % 2 != 0 ? (char) 2 : (char) 1) == 1) {
            return handler;
        }
        int quotient = 1 / 0;
        return handler;
    }

    /**
     * When the caller is already on the main Looper, the Runnable finishes before this returns;
     * otherwise it is queued and this returns at once.
     */
    public static void runOnMainThread(Runnable runnable) {
        int i = flowSeed + 95;
        flowState = i % 128;
        if (i % 2 != 0) {
            boolean onMainThread = isMainThread();
            Object[] array = null;
            int length = array.length;
            if (!onMainThread) {
                postToMainThread(runnable);
                return;
            }
        } else if (!isMainThread()) {
            postToMainThread(runnable);
            return;
        }
        runnable.run();
        int i2 = flowSeed + 83;
        flowState = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Queues the Runnable even when called from the main thread, so it runs only after the current
     * message finishes rather than inline.
     */
    public static void postToMainThread(Runnable runnable) {
        int i = flowState + 101;
        flowSeed = i % 128;
        int i2 = i % 2;
        getMainHandler().post(runnable);
        int i3 = flowState + 29;
        flowSeed = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * j is the delay in milliseconds taken by Handler.postDelayed; task is passed where a Runnable
     * is expected.
     */
    public static void postDelayedToMainThread(Task task, long j) {
        int i = flowState + 119;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            getMainHandler().postDelayed(task, j);
            Object[] array = null;
            int length = array.length;
        } else {
            getMainHandler().postDelayed(task, j);
        }
    }

    /**
     * Only a main-thread caller is redirected to the worker; a call from any other thread,
     * including an unrelated background thread, runs the Runnable inline on that caller.
     */
    public static void runOnWorkerThread(Runnable runnable) {
        int i = flowState + 31;
        flowSeed = i % 128;
        int i1 = i % 2;
        if (isMainThread()) {
            int i2 = flowSeed + 63;
            flowState = i2 % 128;
            if (i2 % 2 != 0) {
                getWorkerHandler().post(runnable);
                int quotient = 67 / 0;
            } else {
                getWorkerHandler().post(runnable);
            }
            return;
        }
        runnable.run();
    }

    /**
     * Runnables posted here share the one worker Looper, so they run one at a time in the order
     * they were posted; the first call also starts the thread.
     */
    public static void postToWorkerThread(Runnable runnable) {
        int i = flowState + 93;
        flowSeed = i % 128;
        int i1 = i % 2;
        getWorkerHandler().post(runnable);
        int i2 = flowSeed + 55;
        flowState = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * j is the delay in milliseconds before the Runnable runs on the worker thread, which is
     * started if it does not exist yet.
     */
    public static void postDelayedToWorkerThread(Runnable runnable, long j) {
        int i = flowSeed + 79;
        flowState = i % 128;
        boolean z = true;
        if (i % 2 != 0) {
            z = false;
        }
        if (z) {
            getWorkerHandler().postDelayed(runnable, j);
        } else {
            getWorkerHandler().postDelayed(runnable, j);
            ((ThreadHelper) null).superHashCode();
        }
        int i2 = flowSeed + 95;
        flowState = i2 % 128;
        if (i2 % 2 == 0) {
            return;
        }
        Object[] array = null;
        int length = array.length;
    }

    /**
     * The class lock makes concurrent first callers create only one HandlerThread. The thread is
     * started before getLooper is called because getLooper waits for a started thread to prepare
     * its Looper.
     */
    public static Handler getWorkerHandler() {
        Handler handler;
        synchronized (ThreadHelper.class) {
            if (workerHandler == null) {
                int scrollDefaultDelay = (int) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 83);
                HandlerThread handlerThread = new HandlerThread(decryptString((byte) scrollDefaultDelay, "", 10 - View.getDefaultSize(0, 0)).intern());
                handlerThread.start();
                // Binding the Handler to the new thread's Looper is what makes posted Runnables
                // execute on that thread.
                workerHandler = new Handler(handlerThread.getLooper());
            }
            handler = workerHandler;
        }
        return handler;
    }

    /**
     * A thread that never prepared a Looper gets null from myLooper, so it counts as not being the
     * main thread.
     */
    private static boolean isMainThread() {
        int i = flowSeed + 27;
        flowState = i % 128;
        int i2 = i % 2;
        boolean z = Looper.myLooper() == Looper.getMainLooper();
        if (z) {
            int i3 = flowSeed + 57;
            flowState = i3 % 128;
            int i4 = i3 % 2;
            return true;
        }
        int i5 = flowSeed + 27;
        flowState = i5 % 128;
        int i6 = i5 % 2;
        return false;
    }

    // Decodes an obfuscated string literal with a pairwise grid cipher.
    private static String decryptString(byte b, String str, int i) {
        // The loops below index charArray directly, so the caller must pass a non-null str holding
        // at least i characters.
        char[] charArray = str != null ? str.toCharArray() : null;
        // Every step writes the shared static fields of CipherPairState, so this lock stops
        // concurrent callers from overwriting each other's index and coordinates.
        synchronized (CipherPairState.lock) {
            char[] table = cipherTable;
            char size = cipherSize;
            char[] decoded = new char[i];
            // An odd length leaves the last character without a partner, so it is decoded alone by
            // subtracting b. For example, with i = 7 index 6 is handled here and the loop then
            // covers pairs 0-1, 2-3 and 4-5.
            if (i % 2 != 0) {
                int i2 = i - 1;
                decoded[i2] = (char) (charArray[i2] - b);
                i = i2;
            }
            if (i > 1) {
                CipherPairState.pairIndex = 0;
                while (CipherPairState.pairIndex < i) {
                    CipherPairState.firstChar = charArray[CipherPairState.pairIndex];
                    CipherPairState.secondChar = charArray[CipherPairState.pairIndex + 1];
                    // A pair of identical characters skips the grid lookup and each character is
                    // just shifted down by b.
                    if (CipherPairState.firstChar == CipherPairState.secondChar) {
                        decoded[CipherPairState.pairIndex] = (char) (CipherPairState.firstChar - b);
                        decoded[CipherPairState.pairIndex + 1] = (char) (CipherPairState.secondChar - b);
                    } else {
                        // Each char value splits into a row and a column of the size-by-size grid;
                        // with size 3, char 7 gives row 2, column 1.
                        CipherPairState.firstRow = CipherPairState.firstChar / size;
                        CipherPairState.firstColumn = CipherPairState.firstChar % size;
                        CipherPairState.secondRow = CipherPairState.secondChar / size;
                        CipherPairState.secondColumn = CipherPairState.secondChar % size;
                        // Same column: both rows move up by one, and adding size - 1 before the
                        // modulo wraps row 0 to row size - 1 instead of going negative.
                        if (CipherPairState.firstColumn == CipherPairState.secondColumn) {
                            CipherPairState.firstRow = ((CipherPairState.firstRow + size) - 1) % size;
                            CipherPairState.secondRow = ((CipherPairState.secondRow + size) - 1) % size;
                            decoded[CipherPairState.pairIndex] = table[(CipherPairState.firstRow * size) + CipherPairState.firstColumn];
                            decoded[CipherPairState.pairIndex + 1] = table[(CipherPairState.secondRow * size) + CipherPairState.secondColumn];
                        } else if (CipherPairState.firstRow == CipherPairState.secondRow) {
                            CipherPairState.firstColumn = ((CipherPairState.firstColumn + size) - 1) % size;
                            CipherPairState.secondColumn = ((CipherPairState.secondColumn + size) - 1) % size;
                            decoded[CipherPairState.pairIndex] = table[(CipherPairState.firstRow * size) + CipherPairState.firstColumn];
                            decoded[CipherPairState.pairIndex + 1] = table[(CipherPairState.secondRow * size) + CipherPairState.secondColumn];
                        } else {
                            decoded[CipherPairState.pairIndex] = table[(CipherPairState.firstRow * size) + CipherPairState.secondColumn];
                            decoded[CipherPairState.pairIndex + 1] = table[(CipherPairState.secondRow * size) + CipherPairState.firstColumn];
                        }
                    }
                    // Steps by two because each pass consumes one pair.
                    CipherPairState.pairIndex += 2;
                }
            }
            str = new String(decoded);
        }
        return str;
    }

    /**
     * Sets the grid dimension and the table that decryptString reads; the table is indexed as row
     * * size + column, so its length must cover size * size entries.
     */
    static void initKeys() {
        cipherSize = (char) 3;
        cipherTable = new char[]{};
    }

    /**
     * Returns Object's identity-based hash, bypassing any hashCode override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}

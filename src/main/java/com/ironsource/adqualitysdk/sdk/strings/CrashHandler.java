/*
 * Handles uncaught exceptions for an EventManager: it reports the throwable through ErrorReporter
 * with three strings built by decode, stops the manager, then passes the same thread and throwable
 * to the handler that EventManager.getDefaultHandler returns. decode builds a string by walking
 * its input from the last element to the first and mapping each element through the static table,
 * holding a lock around the shared ReverseDecodeState cursor.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.os.SystemClock;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

final class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static boolean useChars = true;
    private static int counter = 0;
    private static boolean useBytes = true;
    private static int charBase = 65;
    private static int nextCounter = 1;
    private static char[] table = new char[0];
    private EventManager manager;

    CrashHandler(EventManager eventManager) {
        this.manager = eventManager;
    }

    /**
     * Delegation comes last, so the crash reaches the default handler only after reporting and
     * stopping; if report or stop throws, delegation does not happen.
     */
    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        int i = counter + 65;
        nextCounter = i % 128;
        int i1 = i % 2;
        String tag = decode(null, null, 126 - ExpandableListView.getPackedPositionChild(0L), "").intern();
        String message = decode(null, null, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 127, "").intern();
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // The offset depends on the sign of the thread CPU time: below -1 gives 125, exactly -1
        // gives 126, and anything greater gives 127.
        ErrorReporter.report(tag, message, decode(null, null, (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 126, "").intern(), th);
        this.manager.stop();
        EventManager.getDefaultHandler(this.manager).uncaughtException(thread, th);
        int i2 = nextCounter + 65;
        counter = i2 % 128;
        int i3 = i2 % 2;
    }

    // Maps each input value, read back to front, through a lookup table
    private static String decode(int[] codes, String chars, int offset, String bytes) {
        try {
            byte[] bs = (byte[]) (bytes != null ? bytes.getBytes("") : bytes);
            char[] cs = (char[]) (chars != null ? chars.toCharArray() : chars);
            String result;
            // The lock is needed because index and length are static fields, so concurrent decodes
            // would overwrite each other's cursor.
            synchronized (ReverseDecodeState.lock) {
                char[] charTable = table;
                int base = charBase;
                // useBytes is tested first, so with both flags at their default true only the byte
                // path runs; a null input on that path throws NullPointerException.
                if (useBytes) {
                    char[] out = new char[ReverseDecodeState.length = bs.length];
                    ReverseDecodeState.index = 0;
                    while (ReverseDecodeState.index < ReverseDecodeState.length) {
                        // Output is reversed: with length 3, out[0] comes from bs[2] and out[2]
                        // comes from bs[0].
                        out[ReverseDecodeState.index] = (char) (charTable[bs[ReverseDecodeState.length - 1 - ReverseDecodeState.index] + offset] - base);
                        ReverseDecodeState.index++;
                    }
                    return new String(out);
                }
                if (useChars) {
                    char[] out = new char[ReverseDecodeState.length = cs.length];
                    ReverseDecodeState.index = 0;
                    while (ReverseDecodeState.index < ReverseDecodeState.length) {
                        out[ReverseDecodeState.index] = (char) (charTable[cs[ReverseDecodeState.length - 1 - ReverseDecodeState.index] - offset] - base);
                        ReverseDecodeState.index++;
                    }
                    return new String(out);
                }
                char[] out = new char[ReverseDecodeState.length = codes.length];
                ReverseDecodeState.index = 0;
                while (ReverseDecodeState.index < ReverseDecodeState.length) {
                    out[ReverseDecodeState.index] = (char) (charTable[codes[ReverseDecodeState.length - 1 - ReverseDecodeState.index] - offset] - base);
                    ReverseDecodeState.index++;
                }
                result = new String(out);
            }
            return result;
        } catch (Throwable thrown) {
            // rethrow lets checked exceptions, such as one from getBytes, escape without a throws
            // clause; it never returns.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Runs on the manager's handler to flush pending events through EventManager.flushPending. Any
 * throwable raised along the way is caught, logged with Logger.logError and followed by
 * EventManager.resetPending, so a failed flush never escapes run.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.view.ViewConfiguration;

final class DelayedRunnable extends Task {
    private static int counter = 0;
    private static int nextCounter = 1;
    private static long xorKey = 2721506191774197959L;
    private DelayedCallback outer;

    DelayedRunnable(DelayedCallback delayedCallback) {
        this.outer = delayedCallback;
    }

    @Override
    public final void run() {
        int i = counter + 63;
        nextCounter = i % 128;
        // Both branches call flushPending; the parity of counter + 63 only decides whether run
        // then goes on to the catch block.
        int branch = i % 2 == 0 ? 37 : 68;
        try {
            if (branch != 37) {
                EventManager.flushPending(this.outer.outer);
            } else {
                EventManager.flushPending(this.outer.outer);
                // Deliberate null dereference: the failure is handled by the catch below
                ((DelayedRunnable) null).superHashCode();
            }
        } catch (Throwable th) {
            String tag = decode("", Color.blue(0) + 1487).intern();
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // The decode factor is 51048 minus the sign of the timeout: a negative timeout gives
            // 51049, zero gives 51048 and a positive one gives 51047.
            Logger.logError(tag, decode("", 51048 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)).intern(), th);
            EventManager.resetPending(this.outer.outer);
            // Returning here skips the counter update below.
            return;
        }
        int i2 = nextCounter + 79;
        counter = i2 % 128;
        int i3 = i2 % 2;
    }

    // XORs each character with its index times the given factor and a fixed key
    private static String decode(String str, int i) {
        String str2;
        char[] toCharArray = (char[]) (str != null ? str.toCharArray() : str);
        // The lock is needed because the index and factor are shared static fields in
        // DecodeState2. The product index * factor is computed in int and may wrap before it is
        // widened, and the cast to char keeps only the low 16 bits of the XOR.
        synchronized (DecodeState2.lock) {
            DecodeState2.decodeArg = i;
            char[] cArr = new char[toCharArray.length];
            DecodeState2.decodeIndex = 0;
            while (DecodeState2.decodeIndex < toCharArray.length) {
                cArr[DecodeState2.decodeIndex] = (char) ((int) ((((long) (DecodeState2.decodeIndex * DecodeState2.decodeArg)) ^ ((long) toCharArray[DecodeState2.decodeIndex])) ^ xorKey));
                DecodeState2.decodeIndex++;
            }
            str2 = new String(cArr);
        }
        return str2;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}

/*
 * Runs a script's handler on every layout change of a view. Each call resolves the stored argument
 * templates against this listener, the view and the eight new and old bounds. It then invokes the
 * handler inline when async is set, or posts a ScriptLayoutTask to a worker thread. A throwable
 * from resolving or an inline call is logged with a decoded prefix and the handler's name.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.List;

final class ScriptLayoutListener implements View.OnLayoutChangeListener {
    private static char firstKey = '\u2dfa';
    private static char secondKey = '\u6858';
    private static char thirdKey = '\ue26d';
    private static char fourthKey = '\u7e69';
    private static int tempIndex;
    private static int tempStep = 1;
    private ViewFunctions outer;
    private List args;
    // when set, the handler runs on the calling thread instead of being posted
    private boolean async;
    /**
     * Package-visible for ScriptLayoutTask, which invokes the handler from a worker thread.
     */
    final ActionHandler handler;
    final ActionTarget target;
    final BridgeCall bridge;

    ScriptLayoutListener(ViewFunctions outer, List args, boolean async, ActionHandler handler, ActionTarget target, BridgeCall bridge) {
        this.outer = outer;
        this.args = args;
        this.async = async;
        this.handler = handler;
        this.target = target;
        this.bridge = bridge;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int step = tempIndex + 13;
        tempStep = step % 128;
        int parity = step % 2;

        try {
            // Bounds are boxed in the listener's parameter order: new left, top, right and bottom,
            // then the old four.
            List resolved = ViewFunctions.resolveArgs(this.args, new Object[]{this, view, Integer.valueOf(left), Integer.valueOf(top), Integer.valueOf(right), Integer.valueOf(bottom), Integer.valueOf(oldLeft), Integer.valueOf(oldTop), Integer.valueOf(oldRight), Integer.valueOf(oldBottom)});
            // The two numbers only encode the flag: false gives 34 and takes the posting branch,
            // and true gives 85 and invokes inline.
            if ((this.async ? 85 : 34) == 34) {
                ThreadHelper.runOnWorkerThread(new ScriptLayoutTask(this, resolved));
                return;
            }

            int next = tempIndex + 11;
            tempStep = next % 128;
            int nextParity = next % 2;
            this.handler.invoke(this.target, this.bridge, resolved);
        } catch (Throwable e) {
            Logger.logError(this.bridge.getLogTag(), decodeLayoutText("", Drawable.resolveOpacity(0, 0) + 39).intern() + this.handler.getName(), e);
        }
    }

    // block-decodes an obfuscated string, two chars at a time over 16 rounds
    private static String decodeLayoutText(String encoded, int length) {
        char[] source = encoded != null ? encoded.toCharArray() : null;
        String result;
        // The shared SyncFlags.count is the loop cursor, so the lock is held for the whole decode.
        // Chars are taken in pairs, and each pair goes through 16 rounds that subtract key-mixed
        // terms using a running sum that drops every round.
        synchronized (SyncFlags.lock) {
            char[] decoded = new char[source.length];
            SyncFlags.count = 0;
            char[] pair = new char[2];
            // Each step reads two chars, so the source length must be even for the second read to
            // stay in range.
            while (SyncFlags.count < source.length) {
                pair[0] = source[SyncFlags.count];
                pair[1] = source[SyncFlags.count + 1];
                int sum = 58224;

                for (int round = 0; round < 16; ++round) {
                    pair[1] -= (pair[0] + sum) ^ ((pair[0] << 4) + thirdKey) ^ ((pair[0] >>> 5) + fourthKey);
                    pair[0] -= (pair[1] + sum) ^ ((pair[1] << 4) + firstKey) ^ ((pair[1] >>> 5) + secondKey);
                    sum -= 40503;
                }

                decoded[SyncFlags.count] = pair[0];
                decoded[SyncFlags.count + 1] = pair[1];
                SyncFlags.count += 2;
            }
            // Only the first length decoded chars form the result.
            result = new String(decoded, 0, length);
        }

        return result;
    }
}

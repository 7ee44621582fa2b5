/*
 * Turns an argument list into a Task and schedules it on the main thread or a worker thread.
 * createCommand either returns a Task found at position 0 or builds a ConsoleCommandTask from an
 * ActionHandler at position 0 plus the remaining arguments. Each dispatch method hands that Task
 * to a different ThreadHelper call: run now, post, or post after a delay, on either the main or
 * the worker thread. The delayed variants read their delay through getLongArg, whose argument
 * position matches the slicing in createCommand.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.widget.ExpandableListView;

import java.util.List;

public final class ConsoleFunctions extends ArgumentBase {

    // returns the Task given as first argument, or wraps the ActionHandler into a Task
    // which passes itself as the first argument to the handler
    public final Task createCommand(final BridgeCall bridge, List<Object> args, ActionTarget target) {
        try {
            final ActionHandler handler;
            final List subArgs;

            if (hasArg(args, 0, Task.class)) {
                // Task is provided explicitly, no need to create new one
                return getArg(args, 0, Task.class);
            }

            // Reached only when position 0 is not a Task; if this lookup throws, the catch below
            // logs the error and returns null.
            handler = getArg(args, 0, ActionHandler.class);

            // With three or more arguments, position 1 is dropped as the delay slot, even for
            // dispatchers that take no delay; [handler, 500, x] gives sub-arguments [x] and a
            // delay of 500, while [handler, x] gives [x].
            if (args.size() <= 2) {
                subArgs = sliceArgs(args, 1);
            } else {
                subArgs = sliceArgs(args, 2);
            }

            return new ConsoleCommandTask(subArgs, handler, target, bridge);
        } catch (Exception e) {
            // The sign of this packed position, mapped to -1, 0 or 1 and added to 31, becomes the
            // length handed to decrypt.
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            Logger.logError(bridge.getLogTag(),
                    decrypt("", (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 31).intern(), e);
            // A failure yields null, and every dispatch method passes the result to ThreadHelper
            // without checking it.
            return null;
        }
    }

    public final Object dispatchSend(BridgeCall bridge, List<Object> args, ActionTarget target) {
        ThreadHelper.runOnMainThread(createCommand(bridge, args, target));
        return null;
    }

    public final Object dispatchWait(BridgeCall bridge, List<Object> args, ActionTarget target) {
        ThreadHelper.postToMainThread(createCommand(bridge, args, target));
        return null;
    }

    public final Object dispatchCall(BridgeCall bridge, List<Object> args, ActionTarget target) {
        // The delay comes from getLongArg and the Task runs on the main thread once it has
        // elapsed.
        ThreadHelper.postDelayedToMainThread(createCommand(bridge, args, target), getLongArg(args));
        return null;
    }

    public final Object dispatchStop(BridgeCall bridge, List<Object> args, ActionTarget target) {
        ThreadHelper.runOnWorkerThread(createCommand(bridge, args, target));
        return null;
    }

    public final Object dispatchStart(BridgeCall bridge, List<Object> args, ActionTarget target) {
        ThreadHelper.postToWorkerThread(createCommand(bridge, args, target));
        return null;
    }

    public final Object dispatchLoad(BridgeCall bridge, List<Object> args, ActionTarget target) {
        // Worker-thread counterpart of dispatchCall, with the delay read the same way.
        ThreadHelper.postDelayedToWorkerThread(createCommand(bridge, args, target), getLongArg(args));
        return null;
    }

    // the second argument if it is an Integer, otherwise the third one, otherwise 0
    private static long getLongArg(List<Object> args) {
        long time = 0;
        if (args.size() > 1 && hasArg(args, 1, Integer.class)) {
            return getArg(args, 1, Integer.class);
        }
        // If position 1 is not an Integer but a third argument exists, position 2 is read as an
        // Integer; with two or fewer arguments and no Integer at position 1 the delay stays 0.
        if (args.size() > 2) {
            time = getArg(args, 2, Integer.class);
        }
        return time;
    }

    // decrypts pairs of chars with a 16-round TEA-like cipher and keeps the first length chars
    private static String decrypt(String input, int length) {
        char[] chars = input != null ? input.toCharArray() : null;
        String result;
        // The position counter is a shared static, so the whole pass holds the lock; otherwise
        // concurrent calls would move each other's cursor.
        synchronized (BlockCipherState.lock) {
            char[] output = new char[chars.length];
            BlockCipherState.position = 0;
            char[] block = new char[2];
            while (BlockCipherState.position < chars.length) {
                block[0] = chars[BlockCipherState.position];
                // Two chars are read per step, so the input length must be even.
                block[1] = chars[BlockCipherState.position + 1];
                int sum = 58224;
                // Each round subtracts from the second half a mix of the first half, sum, keyC2
                // and keyD2, then from the first half a mix of the second half, sum, keyA and
                // keyB2.
                for (int round = 0; round < 16; round++) {
                    block[1] -= block[0] + sum ^ (block[0] << 4) + keyC2 ^ (block[0] >>> 5) + keyD2;
                    block[0] -= block[1] + sum ^ (block[1] << 4) + keyA ^ (block[1] >>> 5) + keyB2;
                    sum -= 40503;
                }
                output[BlockCipherState.position] = block[0];
                output[BlockCipherState.position + 1] = block[1];
                BlockCipherState.position += 2;
            }
            // Only the first length chars of the output become the result.
            result = new String(output, 0, length);
        }
        return result;
    }

    /**
     * Round keys: keyC2 and keyD2 mix into the second half, keyA and keyB2 into the first.
     */
    private static char keyA = '\uf86b';
    private static char keyB2 = '\u4fd5';
    private static char keyC2 = '\u0266';
    private static char keyD2 = '\u27a5';

}

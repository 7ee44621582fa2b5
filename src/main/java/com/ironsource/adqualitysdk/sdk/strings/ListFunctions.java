/*
 * Provides list operations for a script bridge: map, filter and forEach. Each takes the list at
 * argument 0 and an ActionHandler at argument 1. An optional BridgeCall scope and extra arguments
 * may follow. Each element is put in front of the extra arguments and passed to the handler, then
 * removed. If argument resolution or any handler call throws, the error is logged with a message
 * built by decodeString and the source list is returned unchanged. The two static counters change
 * on every call, and their parity picks some branches.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import java.util.ArrayList;
import java.util.List;

public final class ListFunctions extends ArgumentBase {
    /**
     * Counter kept modulo 128 and updated alongside tempStep; its parity selects branches in
     * filter.
     */
    private static int tempIndex;
    private static int tempStep = 1;
    /**
     * Character table that decodeString copies slices from by offset and length.
     */
    private static char[] encodedChars = {};

    public final Object map(BridgeCall call, List<Object> args) {

        // Read outside the try, so a failure here propagates instead of being logged and answered
        // with the source list.
        List source = this.getArg(args, 0, List.class);

        ActionHandler handler;
        List<Object> callArgs;
        BridgeCall scope;

        try {
            handler = this.getArg(args, 1, ActionHandler.class);
            callArgs = new ArrayList<>();
            // With only list and handler, the caller's own call is the scope and the handler gets
            // no extra arguments.
            if (args.size() <= 2) {
                scope = call;
            } else {
                int step = tempStep + 15;
                tempIndex = step % 128;
                int parity = step % 2;
                // The parity of the updated counter decides whether position 4 or position 2 is
                // tested for a BridgeCall. When the test succeeds, argument 2 becomes the scope
                // and anything from index 3 on is extra. Otherwise everything from index 2 is
                // extra and the caller's call is the scope.
                if (parity != 0 ? (this.hasArg(args, 4, BridgeCall.class) ? 85 : 68) == 85 : this.hasArg(args, 2, BridgeCall.class)) {
                    scope = this.getArg(args, 2, BridgeCall.class);
                    if (args.size() > 3) {
                        callArgs = this.sliceArgs(args, 3);
                    }
                } else {
                    callArgs = this.sliceArgs(args, 2);
                    scope = call;
                }
            }
        } catch (Exception e) {
            Logger.logError(call.getLogTag(), decodeString("", true, new int[]{}).intern(), e);
            return source;
        }

        List result = new ArrayList<>();
        int index = 0;

        try {
            while (index < source.size()) {
                int step = tempStep + 81;
                tempIndex = step % 128;
                int parity = step % 2;

                // With source [a, b] and extra [x], the handler sees [a, x] and then [b, x].
                // Removing index 0 afterwards restores [x] for the next element.
                callArgs.add(0, source.get(index));
                // The result keeps the source's length and order, holding each handler value
                // unwrapped with getValue.
                result.add(handler.invoke(scope.getTarget(), scope, callArgs).getValue());
                callArgs.remove(0);
                ++index;
            }
        } catch (Exception e) {
            Logger.logError(call.getLogTag(), decodeString("", true, new int[]{}).intern(), e);
            return source;
        }

        return result;
    }

    /**
     * Runs map only for the handler's side effects, discards the mapped list and returns null.
     */
    public final Object forEach(BridgeCall call, List<Object> args) {
        int step = tempStep + 47;
        tempIndex = step % 128;
        if ((step % 2 != 0 ? 38 : 69) != 38) {
            this.map(call, args);
        } else {
            this.map(call, args);

            int trap;
            try {
                trap = 79 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }

        step = tempStep + 87;
        tempIndex = step % 128;
        if ((step % 2 != 0 ? 28 : 9) != 9) {
            try {
                step = 75 / 0;
                return null;
            } catch (Throwable e) {
                throw e;
            }
        }

        return null;
    }

    public final Object filter(BridgeCall call, List<Object> args) {
        List source = this.getArg(args, 0, List.class);

        ActionHandler handler;
        List<Object> callArgs;
        BridgeCall scope;

        try {
            handler = this.getArg(args, 1, ActionHandler.class);
            callArgs = new ArrayList<>();
            if (args.size() <= 2) {
                scope = call;
            } else if ((this.hasArg(args, 2, BridgeCall.class) ? 0 : 1) != 0) {
                callArgs = this.sliceArgs(args, 2);
                scope = call;
            } else {
                scope = this.getArg(args, 2, BridgeCall.class);
                // Extra arguments are sliced only when more than three arguments exist, starting
                // at index 4 or 3 depending on the counter's parity.
                if ((args.size() > 3 ? 42 : 79) != 79) {
                    int step = tempIndex + 121;
                    tempStep = step % 128;
                    if (step % 2 == 0) {
                        callArgs = this.sliceArgs(args, 4);
                    } else {
                        callArgs = this.sliceArgs(args, 3);
                    }
                }
            }
        } catch (Exception e) {
            Logger.logError(call.getLogTag(), decodeString(null, true, new int[]{}).intern(), e);
            return source;
        }

        List result;
        try {
            result = new ArrayList<>();
            for (int index = 0; index < source.size(); ++index) {
                callArgs.add(0, source.get(index));
                // Keeps the original element, not the handler's value, whenever the handler result
                // is true.
                if ((handler.invoke(scope.getTarget(), scope, callArgs).isTrue() ? 1 : 0) != 0) {
                    result.add(source.get(index));
                }

                callArgs.remove(0);
            }
        } catch (Exception e) {
            Logger.logError(call.getLogTag(), decodeString(null, true, new int[]{}).intern(), e);
            return source;
        }

        int step = tempIndex + 53;
        tempStep = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }

        return result;
    }

    // decodes a slice of the encoded character table; params are offset, length, shift and rotation
    private static String decodeString(String encoded, boolean reverse, int[] params) {
        try {
            byte[] flags = encoded != null ? encoded.getBytes("") : null;
            String decoded;
            // ArrayLocks.index is a shared static loop counter, so every step using it stays
            // inside this lock.
            synchronized (ArrayLocks.LOCK) {
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] table = encodedChars;
                char[] chars = new char[length];
                System.arraycopy(table, offset, chars, 0, length);
                // Each char is rebuilt as its value doubled, plus the per-position flag byte,
                // minus the previously rebuilt char, so decoding runs strictly left to right.
                if (flags != null) {
                    char[] unpacked = new char[length];
                    ArrayLocks.index = 0;
                    char previous = '\0';
                    while (ArrayLocks.index < length) {
                        if (flags[ArrayLocks.index] == 1) {
                            unpacked[ArrayLocks.index] = (char) ((chars[ArrayLocks.index] << 1) + 1 - previous);
                        } else {
                            unpacked[ArrayLocks.index] = (char) ((chars[ArrayLocks.index] << 1) - previous);
                        }

                        previous = unpacked[ArrayLocks.index];
                        ArrayLocks.index++;
                    }

                    chars = unpacked;
                }

                // This moves the first rotation chars to the end. For example, "abcde" with
                // rotation 2 becomes "cdeab".
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }

                if (reverse) {
                    char[] reversed = new char[length];
                    ArrayLocks.index = 0;

                    while (ArrayLocks.index < length) {
                        reversed[ArrayLocks.index] = chars[length - ArrayLocks.index - 1];
                        ++ArrayLocks.index;
                    }

                    chars = reversed;
                }

                // Subtracts the shift from every char as the last step, after unpacking, rotating
                // and reversing.
                if (shift > 0) {
                    ArrayLocks.index = 0;

                    while (ArrayLocks.index < length) {
                        chars[ArrayLocks.index] = (char) (chars[ArrayLocks.index] - params[2]);
                        ++ArrayLocks.index;
                    }
                }

                decoded = new String(chars);
            }

            return decoded;
        } catch (Throwable thrown) {
            // Any failure, including a bad slice range, is rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Declared to return RuntimeException so callers can write throw sneakyThrow(t) and the
        // compiler treats the statement as terminating.
        throw (T) thrown;
    }
}

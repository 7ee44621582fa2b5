/*
 * Gives typed access to elements of positional argument lists stored as List<Object>, and serves
 * as the base class for the accessor classes in this package. getArg returns the element at an
 * index cast to the requested type, lets null through, and throws ClassCastException otherwise.
 * hasArg runs the same check without throwing, and sliceArgs uses it to pull out an optional
 * nested list. A private routine decodes pairs of chars under a shared lock to build the exception
 * message text.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.view.KeyEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ArgumentBase {
    /**
     * Uses isAssignableFrom, so subclasses and implementations pass: an Integer element satisfies
     * Number.class, and an ArrayList satisfies List.class. An index outside the list throws from
     * List.get before any type check.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getArg(List<Object> args, int index, Class<T> type) {
        final Object arg = args.get(index);
        if (arg == null || type.isAssignableFrom(arg.getClass())) {
            return (T) arg;
        } else {
            // The message contains the actual runtime class name followed by the expected type
            // name.
            throw new ClassCastException(decrypt("", KeyEvent.keyCodeFromString("") + 12).intern() + arg.getClass().getName() + decrypt("", View.resolveSize(0, 0) + 4).intern() + type.getName());
        }
    }

    // True when the argument is null or of the given type
    protected static <T> boolean hasArg(List<Object> args, int index, Class<T> type) {
        final Object arg = args.get(index);
        return arg == null || type.isAssignableFrom(arg.getClass());
    }

    /**
     * Returns the caller's own list stored at index, not a copy. It returns a new empty list when
     * index is past the end or the element is not a List. A null element passes hasArg, so the
     * result is then null.
     */
    protected static List<Object> sliceArgs(List<Object> args, int index) {
        List<Object> result = new ArrayList<Object>();
        if (args.size() > index) {
            if (hasArg(args, index, List.class)) {
                //noinspection unchecked
                result = getArg(args, index, List.class);
            }
        }
        return result;
    }

    /**
     * These four chars are the key words mixed into every round of decrypt.
     */
    private static char key0 = '\u3e54';
    private static char key1 = '\u7a93';
    private static char key2 = '\uf6ef';
    private static char key3 = '\ub44f';

    // Decodes the string two chars at a time, 16 rounds per pair
    private static String decrypt(String encoded, int length) {
        char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        // SyncFlags.count is a static cursor shared by all callers, so the whole decode runs under
        // SyncFlags.lock to keep concurrent calls from moving each other's position.
        synchronized (SyncFlags.lock) {
            char[] result = new char[chars.length];
            SyncFlags.count = 0;

            char[] block = new char[2];
            while(SyncFlags.count < chars.length) {
                block[0] = chars[SyncFlags.count];
                block[1] = chars[SyncFlags.count + 1];
                // Each two-char block is reversed over 16 rounds, with sum starting at 58224 and
                // dropping by 40503 each round; the compound assignments narrow every result back
                // to a 16-bit char.
                int sum = 58224;

                for(int round = 0; round < 16; ++round) {
                    block[1] -= (block[0] << 4) + key2 ^ block[0] + sum ^ (block[0] >>> 5) + key3;
                    block[0] -= (block[1] << 4) + key0 ^ block[1] + sum ^ (block[1] >>> 5) + key1;
                    sum -= 40503;
                }

                result[SyncFlags.count] = block[0];
                result[SyncFlags.count + 1] = block[1];
                SyncFlags.count += 2;
            }

            // Only the first length chars of the decoded buffer are kept, and the rest is dropped.
            String decoded = new String(result, 0, length);
            return decoded;
        }
    }
}

/*
 * Checks the results of FunctionRegistry evaluation as a result callback, passing through only
 * script objects and error keys. invoke hands the list to validateResult, which asks the registry
 * to evaluate it. Any other result is logged with a decoded message, and null is returned. The
 * static decoder picks one of three input forms from two static flags and holds a lock on a static
 * state object while it runs.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import java.util.List;

final class ResultValidator implements FunctionRegistry.ResultCallback {

    private FunctionRegistry registry;

    ResultValidator(FunctionRegistry registry) {
        this.registry = registry;
    }

    @Override
    public final Object invoke(List argument) {
        return validateResult(argument);
    }

    // Only script objects and error keys are passed on; anything else is logged
    private Expression validateResult(List<ScriptArgument> argument) {
        Expression result = FunctionRegistry.evaluate(registry, argument);

        // A null result fails both instanceof checks, so it is logged and null is returned.
        if (!(result instanceof ScriptObject) && !(result instanceof ErrorKey)) {
            FunctionRegistry.logError(registry, decodeString(null, null, 127, "")
                    .intern()
                    + result
            );
            return null;
        }
        return result;
    }

    private static char[] CIPHER_1 = {};
    private static int CIPHER_2 = 134;
    private static boolean CIPHER_3 = true;
    private static boolean CIPHER_4 = true;

    /**
     * Reads the chosen source from its last element to its first, looks up each code shifted by
     * cipher_3 in the table, and subtracts the offset, so the output comes out in reversed order.
     * CIPHER_4 starts true and nothing in this class changes it, so the byte path is the one
     * taken.
     */
    private static String decodeString(int[] cipher_1, String cipher_2, int cipher_3, String cipher_4) {
        try {
            // ISO-8859-1 gives one byte per char, and Java bytes are signed. A char of 200 becomes
            // byte -56, so with cipher_3 = 127 the table index is 71.
            byte[] bytes = cipher_4 != null ? cipher_4.getBytes("ISO-8859-1") : null;
            char[] chars = cipher_2 != null ? cipher_2.toCharArray() : null;
            String decoded;
            synchronized (SyncCounters.lock) {
                char[] table = CIPHER_1;
                int offset = CIPHER_2;
                if (CIPHER_4) {
                    char[] out = new char[SyncCounters.cachedIndex = bytes.length];
                    SyncCounters.cursor = 0;
                    while (SyncCounters.cursor < SyncCounters.cachedIndex) {
                        out[SyncCounters.cursor] = (char) (table[bytes[SyncCounters.cachedIndex - 1 - SyncCounters.cursor] + cipher_3] - offset);
                        SyncCounters.cursor++;
                    }
                    return new String(out);
                }
                if (CIPHER_3) {
                    char[] out = new char[SyncCounters.cachedIndex = chars.length];
                    SyncCounters.cursor = 0;
                    while (SyncCounters.cursor < SyncCounters.cachedIndex) {
                        out[SyncCounters.cursor] = (char) (table[chars[SyncCounters.cachedIndex - 1 - SyncCounters.cursor] - cipher_3] - offset);
                        SyncCounters.cursor++;
                    }
                    return new String(out);
                }
                char[] out = new char[SyncCounters.cachedIndex = cipher_1.length];
                SyncCounters.cursor = 0;
                while (SyncCounters.cursor < SyncCounters.cachedIndex) {
                    out[SyncCounters.cursor] = (char) (table[cipher_1[SyncCounters.cachedIndex - 1 - SyncCounters.cursor] - cipher_3] - offset);
                    SyncCounters.cursor++;
                }
                decoded = new String(out);
            }
            return decoded;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is. The
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}

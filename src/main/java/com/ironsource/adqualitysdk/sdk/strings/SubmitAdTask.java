/*
 * Worker-thread step that logs the lowercased adapter name, then loads the fallback adapter
 * through DeviceParams with the PrepareAdTask's owner, context and runnable. On any throwable it
 * posts a FAILED result for the adapter on the main thread, stores a description of the error
 * under the adapter name, and reports it. decodeString is the same table decoder as in
 * InitCallbackTask, reading this class's own table.
 */
package com.ironsource.adqualitysdk.sdk.strings;

final class SubmitAdTask extends Task {

    private static int slot;
    private static int seed = 1;
    private static char[] table = {};
    private PrepareAdTask owner;
    private String lowerName;
    private String name;
    private AdapterSpec spec;

    SubmitAdTask(PrepareAdTask owner, String lowerName, String name, AdapterSpec spec) {
        this.owner = owner;
        this.lowerName = lowerName;
        this.name = name;
        this.spec = spec;
    }

    @Override
    public final void run() {
        Logger.log(decodeString("", true, new int[0]).intern(), new StringBuilder().append(decodeString("", true, new int[0]).intern()).append(this.lowerName).toString());
        // Catching Throwable rather than Exception also sends Errors through the failure path.
        try {
            DeviceParams.loadFallbackAdapter(this.owner.owner, this.owner.context, this.name, this.lowerName, this.spec, this.owner.task);
        } catch (Throwable e) {
            // A FAILED result for this adapter is posted on the main thread before the error text
            // is stored.
            ThreadHelper.runOnMainThread(new ErrorTask(DeviceParams.getEvents(this.owner.owner), this.lowerName, AdapterState.Result.FAILED));
            // Keyed by the name as given, not the lowercased form used for logging and events.
            DeviceParams.getErrors(this.owner.owner).put(this.name, ErrorReporter.describe(e).toString());
            ErrorReporter.report(decodeString("", true, new int[0]).intern(), new StringBuilder().append(decodeString("", false, new int[0]).intern()).append(this.lowerName).toString(), e, true, true, true);
            return;
        }
        int next = seed + 65;
        slot = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    // Decodes an obfuscated string constant from the shared character table.
    private static String decodeString(String text, boolean reverse, int[] params) {
        try {
            byte[] bytes = (byte[]) (text != null ? text.getBytes("") : text);
            String str;
            // Same lock as InitCallbackTask's decoder, because both step through the static
            // ArrayLocks.index.
            synchronized (ArrayLocks.lock) {
                // Reads offset, length, subtracted shift and rotation amount from params[0] to
                // params[3]; a shorter array throws.
                int offset = params[0];
                int length = params[1];
                int add = params[2];
                int key = params[3];
                char[] table = SubmitAdTask.table;
                char[] chars = new char[length];
                // Copies length chars from this class's table starting at offset; the range must
                // fit inside the table.
                System.arraycopy(table, offset, chars, 0, length);
                // With flags 0 and 1, table chars 3 and 4 give 6, then 9 - 6 = 3, because each
                // output subtracts the previous output char.
                if (bytes != null) {
                    char[] out = new char[length];
                    ArrayLocks.index = 0;
                    char refChar = 0;
                    while (ArrayLocks.index < length) {
                        if (bytes[ArrayLocks.index] == 1) {
                            out[ArrayLocks.index] = (char) (((chars[ArrayLocks.index] << 1) + 1) - refChar);
                        } else {
                            out[ArrayLocks.index] = (char) ((chars[ArrayLocks.index] << 1) - refChar);
                        }
                        refChar = out[ArrayLocks.index];
                        ArrayLocks.index++;
                    }
                    chars = out;
                }
                // Left rotation by key: with length 4 and key 1, abcd becomes bcda.
                if (key > 0) {
                    char[] out2 = new char[length];
                    System.arraycopy(chars, 0, out2, 0, length);
                    int rest = length - key;
                    System.arraycopy(out2, 0, chars, rest, key);
                    System.arraycopy(out2, key, chars, 0, rest);
                }
                // Reversal follows rotation, so the last rotated char comes first.
                if (reverse) {
                    char[] out3 = new char[length];
                    ArrayLocks.index = 0;
                    while (ArrayLocks.index < length) {
                        out3[ArrayLocks.index] = chars[(length - ArrayLocks.index) - 1];
                        ArrayLocks.index++;
                    }
                    chars = out3;
                }
                // Every char is lowered by params[2] only when that shift is positive.
                if (add > 0) {
                    ArrayLocks.index = 0;
                    while (ArrayLocks.index < length) {
                        chars[ArrayLocks.index] = (char) (chars[ArrayLocks.index] - params[2]);
                        ArrayLocks.index++;
                    }
                }
                str = new String(chars);
            }
            return str;
        } catch (Throwable thrown) {
            // Any throwable from decoding leaves unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception be thrown without a throws clause;
        // nothing is ever returned.
        throw (T) thrown;
    }
}

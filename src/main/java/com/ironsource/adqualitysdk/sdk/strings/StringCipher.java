/*
 * Builds text constants from slices of a static character table and exposes three of them. A wrap
 * helper joins the prefix, one more constant and a message. The static block fills the table
 * through initTable before decoding anything. Each instance field initializer calls decodeString,
 * so the table must be set before an object is created. Decoding holds ArrayLocks.lock because it
 * uses the shared ArrayLocks.index counter, and any Throwable is rethrown unchanged through
 * rethrow.
 */
package com.ironsource.adqualitysdk.sdk.strings;

public final class StringCipher {
    private static char[] charTable;
    private String prefix = decodeString("", true, new int[]{}).intern();
    private String suffix = decodeString("", false, new int[]{}).intern();
    private String infix = decodeString("", true, new int[]{}).intern();

    public final String wrap(String message) {
        // A null prefix or a null message is replaced by an empty string, so neither adds the text
        // null to the result.
        return (this.prefix != null ? this.prefix : "") + decodeString("", true, new int[]{}).intern() + (message != null ? message : "");
    }

    public final String getPrefix() {
        return this.prefix;
    }

    public final String getSuffix() {
        return this.suffix;
    }

    public final String getInfix() {
        return this.infix;
    }

    // Rebuilds a constant from a slice of the shared character table
    private static String decodeString(String input, boolean reversed, int[] params) {
        try {
            // When input is given, its bytes act as per-char flags for the first stage. A null
            // input skips that stage.
            byte[] flags = input != null ? input.getBytes("") : null;
            synchronized (ArrayLocks.lock) {
                // params holds, in order: the table offset, the output length, a value subtracted
                // from each char, and a rotation point.
                int offset = params[0];
                int length = params[1];
                int transform = params[2];
                int swapPoint = params[3];
                char[] source = charTable;
                char[] result = new char[length];
                // Copies charTable from offset for length chars as the starting text. A slice past
                // the end of the table throws, and the catch rethrows that exception.
                System.arraycopy(source, offset, result, 0, length);
                if (flags != null) {
                    char[] buffer = new char[length];
                    ArrayLocks.index = 0;
                    char prevChar = '\0';
                    while (ArrayLocks.index < length) {
                        // Each char is doubled, plus 1 when its flag byte is 1, minus the previous
                        // output char. For example, stored 5 with flag 1 after output 3 gives
                        // 5*2+1-3 = 8.
                        if (flags[ArrayLocks.index] == 1)
                            buffer[ArrayLocks.index] = (char) ((result[ArrayLocks.index] << 1) + 1 - prevChar);
                        else
                            buffer[ArrayLocks.index] = (char) ((result[ArrayLocks.index] << 1) - prevChar);
                        prevChar = buffer[ArrayLocks.index];
                        ArrayLocks.index++;
                    }
                    result = buffer;
                }
                // Rotates the text left by swapPoint. For length 5 and swapPoint 2, ABCDE becomes
                // CDEAB.
                if (swapPoint > 0) {
                    char[] backup = new char[length];
                    System.arraycopy(result, 0, backup, 0, length);
                    System.arraycopy(backup, 0, result, length - swapPoint, swapPoint);
                    System.arraycopy(backup, swapPoint, result, 0, length - swapPoint);
                }
                // Reversal runs after the rotation, and changing the order of these two stages
                // changes the output.
                if (reversed) {
                    char[] reversedBuffer = new char[length];
                    ArrayLocks.index = 0;
                    while (ArrayLocks.index < length) {
                        reversedBuffer[ArrayLocks.index] = result[length - ArrayLocks.index - 1];
                        ArrayLocks.index++;
                    }
                    result = reversedBuffer;
                }
                // Subtracts params[2] from every char. A transform of zero or less leaves the
                // chars as they are.
                if (transform > 0) {
                    ArrayLocks.index = 0;
                    while (ArrayLocks.index < length) {
                        result[ArrayLocks.index] = (char) (result[ArrayLocks.index] - params[2]);
                        ArrayLocks.index++;
                    }
                }
                return new String(result);
            }
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    static {
        // initTable must run before the decode call below, because decodeString reads charTable.
        initTable();
        StringCipher.decodeString("", false, new int[]{})
                .intern();
    }

    /**
     * Package-private, so other classes in this package can replace the whole table.
     */
    static void initTable() {
        charTable = new char[]{};
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original Throwable is thrown
        // as it is, checked or not. The declared RuntimeException return type lets callers write
        // throw rethrow(ex).
        throw (T) thrown;
    }
}

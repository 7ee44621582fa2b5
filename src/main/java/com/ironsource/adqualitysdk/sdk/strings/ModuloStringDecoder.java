/*
 * An arithmetic node that computes the remainder of two numbers with Java % semantics, choosing
 * double, long or int arithmetic from the operand types. Its operator symbol comes from
 * decryptPacked. decryptPacked walks byteTable, or shortTable when byteTable is null, downward and
 * builds each char from the previous one. It keeps its cursors in static ScratchState fields under
 * ScratchState.lock. operatorSymbol reads stateIndex and writes callCount, the reverse of compute.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.view.ViewConfiguration;

public final class ModuloStringDecoder extends BinaryArithmetic {
    private static int offsetBase = 1100085562;
    private static int lengthBias = 13;
    private static int charBase = 1005096402;
    private static short[] shortTable;
    private static int stateIndex;
    private static int callCount = 1;
    private static byte[] byteTable = {-12};

    public ModuloStringDecoder(Expression left, Expression right, SourceLocation location) {
        super(left, right, location);
    }

    @Override
    public final Number compute(Number left, Number right) {
        int step = callCount + 73;
        stateIndex = step % 128;
        int parity = step % 2;
        boolean leftIsDouble = left instanceof Double;
        int zero = 0;
        if ((!leftIsDouble ? 1 : 0) != 0) {
            int next = callCount + 71;
            stateIndex = next % 128;
            int nextParity = next % 2;
            if (!(right instanceof Double)) {
                if ((!(left instanceof Long) ? 93 : 75) == 93) {
                    int third = callCount + 1;
                    stateIndex = third % 128;
                    int thirdParity = third % 2;
                    if ((!(right instanceof Long) ? 1 : zero) == 1) {
                        // Operands that are neither Long nor Double, such as Float, are narrowed
                        // by intValue, so 5.9f % 2 computes 5 % 2 = 1.
                        return left.intValue() % right.intValue();
                    }
                }
                return left.longValue() % right.longValue();
            }
        }
        return left.doubleValue() % right.doubleValue();
    }

    @Override
    public final String operatorSymbol() {
        int step = callCount + 89;
        stateIndex = step % 128;
        int parity = step % 2;
        short delta = (short) (ViewConfiguration.getJumpTapTimeout() >> 16);
        int start = (android.os.Process.myTid() >> 22) - 1005096365;
        int offset = AndroidCharacter.getMirror('0') - 1100085610;
        long uptime = SystemClock.uptimeMillis();
        String decoded = decryptPacked(delta, start, offset, (byte) (1 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)),
                (ViewConfiguration.getWindowTouchSlop() >> 8) - 14).intern();
        int next = stateIndex + 3;
        callCount = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            return decoded;
        }

        try {
            ((ModuloStringDecoder) null).baseHashCode();
            return decoded;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    // Decodes an embedded string where each char is the previous one plus a masked delta from the table.
    private static String decryptPacked(short delta, int start, int offset, byte mask, int lengthArg) {
        String decoded;
        synchronized (ScratchState.lock) {
            StringBuilder builder = new StringBuilder();
            // If length is -1 after adding lengthBias, the real length is read from the table
            // entry at offsetBase + offset. That entry is read as a signed value and biased again
            // by lengthBias.
            int length = lengthArg + lengthBias;
            int zero = 0;
            boolean lengthFromTable;
            if (length == -1) {
                lengthFromTable = true;
            } else {
                lengthFromTable = false;
            }

            if (lengthFromTable) {
                if (byteTable != null) {
                    length = (byte) (byteTable[offsetBase + offset] + lengthBias);
                } else {
                    length = (short) (shortTable[offsetBase + offset] + lengthBias);
                }
            }

            // A length of zero or less appends nothing and returns an empty string.
            if (length > 0) {
                // The cursor starts at offsetBase + offset + length - 2, or one higher when the
                // length came from the table, and then moves downward. With a table length of 4 it
                // reads entries base+3, base+2 and base+1, which skips the length entry at base.
                ScratchState.intCursor = offset + length - 2 + offsetBase + (lengthFromTable ? 1 : zero);
                ScratchState.byteValue = mask;
                // The first char is start + charBase narrowed to 16 bits. It is appended before
                // the loop, so a length of 1 yields a one-char string.
                ScratchState.charValue = (char) (start + charBase);
                builder.append(ScratchState.charValue);
                ScratchState.charCursor = ScratchState.charValue;
                ScratchState.offset = 1;

                while (ScratchState.offset < length) {
                    if (byteTable != null) {
                        byte packed = byteTable[ScratchState.intCursor--];
                        // Each next char is the previous char plus ((entry + delta) narrowed to a
                        // byte) XOR mask. With previous 'a' (97), entry 3, delta 0 and mask 0 the
                        // next char is 'd' (100). The byte cast wraps 127 + 1 to -128, so a step
                        // can also move the char downward.
                        ScratchState.charValue = (char) (ScratchState.charCursor + ((byte) (packed + delta) ^ ScratchState.byteValue));
                    } else {
                        short packed = shortTable[ScratchState.intCursor--];
                        ScratchState.charValue = (char) (ScratchState.charCursor + ((short) (packed + delta) ^ ScratchState.byteValue));
                    }

                    builder.append(ScratchState.charValue);
                    ScratchState.charCursor = ScratchState.charValue;
                    ScratchState.offset++;
                }
            }

            decoded = builder.toString();
        }
        return decoded;
    }

    /**
     * Returns the hash code from the superclass implementation.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}

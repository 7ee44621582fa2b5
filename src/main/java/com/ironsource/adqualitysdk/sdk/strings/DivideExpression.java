/*
 * Divides two numbers using the widest type present: Double if either operand is a Double,
 * otherwise Long if either is a Long, otherwise int. operatorSymbol supplies the operator text
 * through a synchronized multiply-with-carry character decoder.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;

/**
 * Numeric division using Java semantic, depending on the runtime types of the operands
 */
public final class DivideExpression extends BinaryArithmetic {
    private static long keyLong = -488968828064866389L;
    private static int keyA;
    private static char keyChar;

    public DivideExpression(Expression expression, Expression expression2, SourceLocation sourceLocation) {
        super(expression, expression2, sourceLocation);
    }

    @Override
    public final Number compute(Number a, Number b) {
        // Other Number types, such as Float or Short, fall through to the int branch, so 7.5f / 2
        // becomes 7 / 2 = 3.
        if (a instanceof Double || b instanceof Double) {
            return Double.valueOf(a.doubleValue() / b.doubleValue());
        }
        if (a instanceof Long || b instanceof Long) {
            // Integer division truncates toward zero (-7 / 2 = -3) and throws ArithmeticException
            // on a zero divisor, whereas the Double branch yields Infinity or NaN.
            return Long.valueOf(a.longValue() / b.longValue());
        }
        return Integer.valueOf(a.intValue() / b.intValue());
    }

    @Override
    public final String operatorSymbol() {
        // The char and int arguments are computed from platform calls at run time, and the decoded
        // result is interned, so repeated calls share one String instance.
        return decodeString((char) (47457 - android.os.Process.getGidForName("")), "", "",
                -409682060 - Color.rgb(0, 0, 0), "").intern();
    }

    // Decodes an obfuscated string constant.
    private static String decodeString(char c, String str, String str2, int i, String str3) {
        char[] seedA = (char[]) (str3 != null ? str3.toCharArray() : str3);
        char[] data = (char[]) (str2 != null ? str2.toCharArray() : str2);
        char[] seedB = (char[]) (str != null ? str.toCharArray() : str);
        // The loop index and each generated char are kept in SharedState fields, so
        // SharedState.monitor is held for the whole decode to stop concurrent decodes from
        // overwriting them.
        synchronized (SharedState.monitor) {
            // Both seeds are cloned before being altered, so the source arrays stay unchanged;
            // each needs at least four entries, because indices run modulo 4.
            char[] multipliers = (char[]) seedA.clone();
            char[] carries = (char[]) seedB.clone();
            multipliers[0] = (char) (multipliers[0] ^ c);
            carries[2] = (char) (carries[2] + i);
            int length = data.length;
            char[] output = new char[length];
            SharedState.currentIndex = 0;
            while (SharedState.currentIndex < length) {
                int carryIndex = (SharedState.currentIndex + 2) % 4;
                int nextIndex = (SharedState.currentIndex + 3) % 4;
                // Each step is a multiply-with-carry update with multiplier 32718 modulo 65535:
                // the remainder becomes the new multiplier char and the quotient the next carry,
                // and the output char is that value XORed with the data char and the three static
                // keys.
                SharedState.currentChar = (char) (((32718 * multipliers[SharedState.currentIndex % 4]) + carries[carryIndex]) % 65535);
                carries[nextIndex] = (char) (((32718 * multipliers[nextIndex]) + carries[carryIndex]) / 65535);
                multipliers[nextIndex] = SharedState.currentChar;
                output[SharedState.currentIndex] = (char) (multipliers[nextIndex] ^ data[SharedState.currentIndex] ^ keyLong ^ keyA ^ keyChar);
                SharedState.currentIndex++;
            }
            return new String(output);
        }
    }
}

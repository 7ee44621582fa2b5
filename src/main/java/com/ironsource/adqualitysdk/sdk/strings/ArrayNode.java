package com.ironsource.adqualitysdk.sdk.strings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/*
 * Evaluates each element and collects the resulting values into a list.
 */
public final class ArrayNode extends Expression {


    private Expression[] elements;

    public ArrayNode(List<Expression> elements, SourceLocation location) {
        super(location);
        this.elements = new Expression[elements.size()];
        elements.toArray(this.elements);
    }


    @Override
    public final EvalResult evaluate(ActionTarget target, BridgeCall bridge) {
        List<Object> results = new ArrayList<>();
        for (Expression node : elements) {
            results.add(node.resolve(target, bridge).getValue());

        }

        return new EvalResult(results);
    }

    @Override
    public final String toString() {
        return decode("", true, new int[]{ }).intern() + joinParts(elements) + decode("", true, new int[]{ }).intern();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (o != null && getClass() == o.getClass()) {
            ArrayNode arrayNode = (ArrayNode) o;

            return Arrays.equals(elements, arrayNode.elements);
        } else
            return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(elements);
    }

    // Decodes an obfuscated string constant.
    private static String decode(String str, boolean formatted, int[] props) {
        try {
            char[] cArr;
            synchronized (ArrayLocks.lock) {
                byte[] bArr = str != null ? str.getBytes("ISO-8859-1") : null;
                int i = props[0];
                int i2 = props[1];
                int i3 = props[2];
                int i4 = props[3];
                char[] cArr2 = table;
                char[] cArr3 = new char[i2];
                System.arraycopy(cArr2, i, cArr3, 0, i2);
                if (bArr != null) {
                    char c = '\u0000';
                    char[] cArr4 = new char[i2];
                    for (ArrayLocks.index = 0; ArrayLocks.index < i2; ArrayLocks.index++) {
                        if (bArr[ArrayLocks.index] == 1) {
                            cArr4[ArrayLocks.index] = (char) (((cArr3[ArrayLocks.index] << 1) + 1) - c);
                        } else {
                            cArr4[ArrayLocks.index] = (char) ((cArr3[ArrayLocks.index] << 1) - c);
                        }
                        c = cArr4[ArrayLocks.index];
                    }
                    cArr3 = cArr4;
                }
                if (i4 > 0) {
                    char[] cArr5 = new char[i2];
                    System.arraycopy(cArr3, 0, cArr5, 0, i2);
                    System.arraycopy(cArr5, 0, cArr3, i2 - i4, i4);
                    System.arraycopy(cArr5, i4, cArr3, 0, i2 - i4);
                }
                if (formatted) {
                    char[] cArr6 = new char[i2];
                    for (ArrayLocks.index = 0; ArrayLocks.index < i2; ArrayLocks.index++) {
                        cArr6[ArrayLocks.index] = cArr3[(i2 - ArrayLocks.index) - 1];
                    }
                    cArr3 = cArr6;
                }
                if (i3 > 0) {
                    for (ArrayLocks.index = 0; ArrayLocks.index < i2; ArrayLocks.index++) {
                        cArr3[ArrayLocks.index] = (char) (cArr3[ArrayLocks.index] - props[2]);
                    }
                }
                cArr = cArr3;
            }
            return new String(cArr);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }


    private static char [] table = {'Z', '.'};
}

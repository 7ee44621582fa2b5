/*
 * An equality-style comparison node. acceptsComparison decides from a comparison result,
 * stringsMatch from String.equals and objectsMatch from reference identity. operatorSymbol decodes
 * its symbol with decryptDigraphs, a pairwise substitution over the square table pairTable whose
 * side is keyChar. Some methods set stateIndex from callCount and others set callCount from
 * stateIndex, so their results depend on the order of earlier calls. decryptDigraphs keeps pair
 * positions and row and column values in CipherPairState statics under CipherPairState.lock.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.text.TextUtils;

public final class SwapStringDecoder extends BinaryComparison {
    private static char keyChar = 2;
    private static int callCount;
    private static int stateIndex = 1;
    private static char[] pairTable = {};

    public SwapStringDecoder(Expression left, Expression right, SourceLocation location) {
        super(left, right, location);
    }

    @Override
    final boolean acceptsComparison(int result) {
        boolean matched = true;
        if (result != 0) {
            int step = callCount + 99;
            stateIndex = step % 128;
            if (step % 2 == 0) {
                matched = false;
            }

            int next = callCount + 73;
            stateIndex = next % 128;
            if ((next % 2 == 0 ? 47 : 11) != 11) {
                try {
                    int trap = 91 / 0;
                    return matched;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }

            return matched;
        }

        int step = stateIndex + 71;
        callCount = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return false;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }

        return false;
    }

    @Override
    final boolean stringsMatch(String left, String right) {
        if ((!left.equals(right) ? 1 : 0) != 1) {
            return false;
        }
        int step = callCount + 3;
        stateIndex = step % 128;
        int parity = step % 2;
        int next = callCount + 93;
        stateIndex = next % 128;
        int nextParity = next % 2;
        return true;
    }

    @Override
    final boolean objectsMatch(Object left, Object right) {
        int step = callCount + 83;
        stateIndex = step % 128;
        int parity = step % 2;
        boolean matched = false;
        if ((left != right ? 1 : 0) != 1) {
            return false;
        }
        int next = stateIndex + 43;
        callCount = next % 128;
        return !(next % 2 != 0 ? true : matched);
    }

    @Override
    public final String operatorSymbol() {
        int step = stateIndex + 23;
        callCount = step % 128;
        int length;
        int shift;
        // Color.green(0) is 0, so length is 2 on both branches and only the shift differs.
        if (step % 2 == 0) {
            length = 2 - Color.green(0);
            shift = 121 - TextUtils.indexOf("", "", 0);
        } else {
            length = 2 << Color.green(0);
            shift = 118 << TextUtils.indexOf("", "", 1);
        }

        String decoded = decryptDigraphs(length, (byte) shift, "").intern();
        int next = callCount + 79;
        stateIndex = next % 128;
        int parity = next % 2;
        return decoded;
    }

    // Decodes an embedded string pair by pair using a square substitution table (Playfair-style).
    private static String decryptDigraphs(int length, byte shift, String encoded) {
        char[] input;
        if (encoded != null) {
            input = encoded.toCharArray();
        } else {
            input = null;
        }

        String decoded;
        synchronized (CipherPairState.lock) {
            char[] table = pairTable;
            char size = keyChar;
            char[] output = new char[length];
            // With an odd length the last char is decoded on its own by subtracting shift, e.g.
            // length 5 decodes two pairs and then output[4] = input[4] - shift.
            if (length % 2 != 0) {
                length--;
                output[length] = (char) (input[length] - shift);
            }

            // A length of 1 drops to 0 after the odd adjustment and skips the pair loop.
            if (length > 1) {
                CipherPairState.pairIndex = 0;

                while (CipherPairState.pairIndex < length) {
                    CipherPairState.firstChar = input[CipherPairState.pairIndex];
                    CipherPairState.secondChar = input[CipherPairState.pairIndex + 1];
                    // A pair of equal chars bypasses the table, and each char is only reduced by
                    // shift.
                    if (CipherPairState.firstChar == CipherPairState.secondChar) {
                        output[CipherPairState.pairIndex] = (char) (CipherPairState.firstChar - shift);
                        output[CipherPairState.pairIndex + 1] = (char) (CipherPairState.secondChar - shift);
                    } else {
                        // Each char value is a cell of a size-by-size grid, with row = value /
                        // size and column = value % size; with size 2, value 3 is row 1, column 1.
                        CipherPairState.firstRow = CipherPairState.firstChar / size;
                        CipherPairState.firstColumn = CipherPairState.firstChar % size;
                        CipherPairState.secondRow = CipherPairState.secondChar / size;
                        CipherPairState.secondColumn = CipherPairState.secondChar % size;
                        int firstIndex;
                        int secondIndex;
                        // In the same column both rows step back one with wraparound; with size 2,
                        // row 0 becomes (0 + 2 - 1) % 2 = 1.
                        if (CipherPairState.firstColumn == CipherPairState.secondColumn) {
                            CipherPairState.firstRow = (CipherPairState.firstRow + size - 1) % size;
                            CipherPairState.secondRow = (CipherPairState.secondRow + size - 1) % size;
                            firstIndex = CipherPairState.firstRow * size + CipherPairState.firstColumn;
                            secondIndex = CipherPairState.secondRow * size + CipherPairState.secondColumn;
                            output[CipherPairState.pairIndex] = table[firstIndex];
                            output[CipherPairState.pairIndex + 1] = table[secondIndex];
                        } else if (CipherPairState.firstRow == CipherPairState.secondRow) {
                            // In the same row both columns step back one with the same wraparound.
                            CipherPairState.firstColumn = (CipherPairState.firstColumn + size - 1) % size;
                            CipherPairState.secondColumn = (CipherPairState.secondColumn + size - 1) % size;
                            firstIndex = CipherPairState.firstRow * size + CipherPairState.firstColumn;
                            secondIndex = CipherPairState.secondRow * size + CipherPairState.secondColumn;
                            output[CipherPairState.pairIndex] = table[firstIndex];
                            output[CipherPairState.pairIndex + 1] = table[secondIndex];
                        } else {
                            // In any other case each char takes the other's column in its own row.
                            // With size 2, values 0 (row 0, col 0) and 3 (row 1, col 1) read
                            // table[1] and table[2].
                            firstIndex = CipherPairState.firstRow * size + CipherPairState.secondColumn;
                            secondIndex = CipherPairState.secondRow * size + CipherPairState.firstColumn;
                            output[CipherPairState.pairIndex] = table[firstIndex];
                            output[CipherPairState.pairIndex + 1] = table[secondIndex];
                        }
                    }

                    CipherPairState.pairIndex += 2;
                }
            }

            decoded = new String(output);
        }
        return decoded;
    }
}

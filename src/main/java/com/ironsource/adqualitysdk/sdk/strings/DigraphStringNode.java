/*
 * A single shared expression node: evaluate ignores its target and bridge and returns a new result
 * holding null, and toString returns text produced by decodeDigraph. decodeDigraph reverses a
 * Playfair-style digraph substitution over a square grid of alphabetSize by alphabetSize chars,
 * using each input char's value directly as its grid position. The static block fills the grid
 * through initTables before creating the instance, and all decoding state lives in static
 * CipherPairState fields guarded by its lock.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class DigraphStringNode extends Expression {

    /**
     * Created once in the static block and handed out by getInstance.
     */
    private static DigraphStringNode instance;
    // counters whose parity selects between branches
    private static int seedCounter = 1;
    private static int stepCounter = 0;

    /**
     * Grid stored row by row; cell (row, column) is at row * alphabetSize + column, so it needs
     * alphabetSize squared entries.
     */
    private static char[] alphabet;
    private static char alphabetSize;

    static {
        // The tables are filled before the instance is created, since toString on that instance
        // reads them.
        initTables();
        instance = new DigraphStringNode();
        stepCounter = (seedCounter + 63) % 128;
        boolean parity = (seedCounter + 63) % 2 == 0;
    }

    public DigraphStringNode() {
        super(SourceLocation.create("", -1));
    }

    /**
     * Synchronized so callers read the instance under the class lock.
     */
    public static synchronized DigraphStringNode getInstance() {
        stepCounter = (seedCounter + 47) % 128;
        DigraphStringNode result = instance;
        stepCounter = (seedCounter + 97) % 128;
        boolean parity = ((seedCounter + 97) % 2) != 0;
        if (parity) {
            Object obj = null;
            obj.hashCode(); // will throw NullPointerException
        }
        return result;
    }

    @Override
    public final EvalResult evaluate(ActionTarget target, BridgeCall bridge) {
        // A fresh result with a null value on every call; neither argument is read.
        EvalResult result = new EvalResult(null);
        stepCounter = (seedCounter + 21) % 128;
        boolean checkEven = (seedCounter + 21) % 2 == 0;
        return result;
    }

    @Override
    public final String toString() {
        stepCounter = (seedCounter + 25) % 128;
        boolean parityEven = (seedCounter + 25) % 2 == 0;
        int length;
        int offset;
        if (parityEven) {
            length = (ViewConfiguration.getScrollBarSize() >> 8) + 4;
            offset = 67 - ExpandableListView.getPackedPositionType(0L);
        } else {
            length = 2 << (ViewConfiguration.getScrollBarSize() << 108);
            offset = 21 - ExpandableListView.getPackedPositionType(0L);
        }
        // length and offset come from platform calls and depend on which parity branch ran; the
        // input must hold at least length chars.
        String encoded = decodeDigraph(length, (byte) offset, "").intern();
        stepCounter = (seedCounter + 17) % 128;
        boolean checkEven2 = (seedCounter + 17) % 2 == 0;
        return encoded;
    }

    private static String decodeDigraph(int length, byte offset, String input) {
        char[] inputChars = input != null ? input.toCharArray() : null;
        String resultString;
        synchronized (CipherPairState.lock) {
            char[] localAlphabet = alphabet;
            char localAlphabetSize = alphabetSize;
            char[] decodedChars = new char[length];

            // Handle odd leftover
            if (length % 2 != 0) {
                // The odd trailing char has no partner, so it is only shifted down by offset, and
                // the pair loop then covers the remaining even count.
                decodedChars[length - 1] = (char) (inputChars[length - 1] - offset);
                length--;
            }

            // Pairs are decoded only when at least two chars remain.
            if (length > 1) {
                for (CipherPairState.pairIndex = 0; CipherPairState.pairIndex < length; CipherPairState.pairIndex += 2) {
                    CipherPairState.firstChar = inputChars[CipherPairState.pairIndex];
                    CipherPairState.secondChar = inputChars[CipherPairState.pairIndex + 1];

                    // A doubled char is not looked up in the grid; both copies are simply shifted
                    // down by offset.
                    if (CipherPairState.firstChar == CipherPairState.secondChar) {
                        decodedChars[CipherPairState.pairIndex] = (char) (CipherPairState.firstChar - offset);
                        decodedChars[CipherPairState.pairIndex + 1] = (char) (CipherPairState.secondChar - offset);
                    } else {
                        // Row and column come from the char value: with a grid size of 2, char 3
                        // is row 1, column 1, and char 1 is row 0, column 1.
                        CipherPairState.firstRow = CipherPairState.firstChar / localAlphabetSize;
                        CipherPairState.firstColumn = CipherPairState.firstChar % localAlphabetSize;
                        CipherPairState.secondRow = CipherPairState.secondChar / localAlphabetSize;
                        CipherPairState.secondColumn = CipherPairState.secondChar % localAlphabetSize;

                        // Same column: each char moves up one row with wraparound; for chars 3 and
                        // 1 above, rows 1 and 0 become 0 and 1, giving grid cells 1 and 3.
                        if (CipherPairState.firstColumn == CipherPairState.secondColumn) {
                            CipherPairState.firstRow = (CipherPairState.firstRow + localAlphabetSize - 1) % localAlphabetSize;
                            CipherPairState.secondRow = (CipherPairState.secondRow + localAlphabetSize - 1) % localAlphabetSize;
                            decodedChars[CipherPairState.pairIndex] = localAlphabet[CipherPairState.firstRow * localAlphabetSize + CipherPairState.firstColumn];
                            decodedChars[CipherPairState.pairIndex + 1] = localAlphabet[CipherPairState.secondRow * localAlphabetSize + CipherPairState.secondColumn];
                        } else if (CipherPairState.firstRow == CipherPairState.secondRow) {
                            // Same row: each char moves one column left, wrapping from column 0 to
                            // the last column.
                            CipherPairState.firstColumn = (CipherPairState.firstColumn + localAlphabetSize - 1) % localAlphabetSize;
                            CipherPairState.secondColumn = (CipherPairState.secondColumn + localAlphabetSize - 1) % localAlphabetSize;
                            decodedChars[CipherPairState.pairIndex] = localAlphabet[CipherPairState.firstRow * localAlphabetSize + CipherPairState.firstColumn];
                            decodedChars[CipherPairState.pairIndex + 1] = localAlphabet[CipherPairState.secondRow * localAlphabetSize + CipherPairState.secondColumn];
                        } else {
                            // Different row and column: each char keeps its row and takes the
                            // other char's column, the opposite corners of their rectangle.
                            decodedChars[CipherPairState.pairIndex] = localAlphabet[CipherPairState.firstRow * localAlphabetSize + CipherPairState.secondColumn];
                            decodedChars[CipherPairState.pairIndex + 1] = localAlphabet[CipherPairState.secondRow * localAlphabetSize + CipherPairState.firstColumn];
                        }
                    }
                }
            }

            resultString = new String(decodedChars);
        }
        return resultString;
    }

    /**
     * Sets the grid size and contents; it runs from the static block before any decoding can
     * happen.
     */
    static void initTables() {
        alphabetSize = 2;
        alphabet = new char[]{

        };
    }
}

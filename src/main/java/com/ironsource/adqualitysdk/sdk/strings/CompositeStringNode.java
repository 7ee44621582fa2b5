/*
 * Runs its child statements in order as one block and returns the last child's result, unless a
 * child's result is done, a return or a break, which ends the block and is handed up unchanged.
 * toString joins decoded text fragments around each child's own text. Each fragment comes from
 * decodeBlocks, which turns pairs of ints into four chars through sixteen Feistel rounds while
 * holding DecodeState.LOCK. The static counters stateCounter and tickCounter are shared by all
 * instances, rewritten on each call, and their parity steers some branches.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.drawable.Drawable;
import android.os.Process;
import android.text.TextUtils;

import java.util.List;

public final class CompositeStringNode extends Statement {

    /**
     * Round keys for decodeBlocks: the rounds use entries 0 to 15 and the final whitening uses 16
     * and 17, so it needs at least 18 entries.
     */
    private static int[] roundKeys = {};
    // counters whose parity selects between branches
    private static int stateCounter = 1;
    private static int tickCounter = 0;

    /**
     * Child statements in run order, copied out of the constructor's list so later changes to that
     * list do not alter the node.
     */
    private Statement[] children;

    public CompositeStringNode(List<Statement> list) {
        this.children = new Statement[list.size()];
        list.toArray(this.children);
    }

    @Override
    public final EvalResult process(ActionTarget actionTarget, BridgeCall bridgeCall) {
        // Returned as is when there are no children, so an empty block yields a result holding
        // null.
        EvalResult lastResult = new EvalResult(null);
        // Every child gets this one ActionTarget built from the caller's, not the caller's own
        // object, so whatever one child does to it is seen by the children after it.
        ActionTarget clonedTarget = new ActionTarget(actionTarget);

        Statement[] localChildren = this.children;
        int length = localChildren.length;

        tickCounter = (stateCounter + 73) % 128;
        boolean paritySame = (stateCounter + 73) % 2 == 0;

        for (int i = 0; i < length; i++) {
            stateCounter = (tickCounter + 107) % 128;
            boolean parityLocalEven = (tickCounter + 107) % 2 == 0;

            Statement child = localChildren[i];
            lastResult = child.process(clonedTarget, bridgeCall);

            // Done is tested first, then return, then break, so a result that is both done and a
            // return leaves through this first check; any of these stops later children from
            // running.
            if (lastResult.isDone()) {
                return lastResult;
            }

            stateCounter = (tickCounter + 125) % 128;
            boolean paritySame2 = (tickCounter + 125) % 2 == 0;

            if (lastResult.isReturn()) {
                return lastResult;
            }

            boolean differentParity = (tickCounter + 23) % 2 != 0;
            stateCounter = (tickCounter + 23) % 128;

            // A break result also ends the block and is handed up unchanged.
            if (differentParity) {
                if (lastResult.isBreak()) {
                    return lastResult;
                }
            } else {
                boolean failedCheck = lastResult.isBreak();
                Object obj = null;
                obj.hashCode(); // will throw NullPointerException
                if (failedCheck) {
                    return lastResult;
                }
            }
        }

        tickCounter = (stateCounter + 17) % 128;
        boolean finalParity = (stateCounter + 17) % 2 == 0;

        // Reached only when no child stopped the block, so this is the last child's result.
        return lastResult;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();

        // Opening fragment; the second argument of decodeBlocks is how many decoded chars are
        // kept, here computed from a platform call at each use.
        sb.append(decodeBlocks(new int[]{1291887951, 1240446813},
                        2 - Drawable.resolveOpacity(0, 0))
                .intern());

        Statement[] localChildren = this.children;
        int length = localChildren.length;

        stateCounter = (tickCounter + 25) % 128;
        boolean parityA = (tickCounter + 25) % 2 == 0;

        for (int i = 0; i < length; i++) {
            tickCounter = (stateCounter + 29) % 128;
            boolean parityB = (stateCounter + 29) % 2 == 0;

            Statement child = localChildren[i];
            // Fragment written before each child's text, which is placed between it and the
            // fragment appended after the child.
            sb.append(decodeBlocks(new int[]{-1107444287, 1162858250},
                            3 - TextUtils.indexOf("", '0'))
                    .intern());

            sb.append(child.toString());

            long elapsedCpuTime = Process.getElapsedCpuTime();
            sb.append(decodeBlocks(new int[]{77880962, -955528292},
                            Long.compare(elapsedCpuTime, 0L))
                    .intern());
        }

        // Closing fragment, written once after all children.
        sb.append(decodeBlocks(new int[]{666814581, -731463656},
                        TextUtils.getTrimmedLength("") + 1)
                .intern());

        return sb.toString();
    }

    @Override
    public final boolean equals(Object o) {
        tickCounter = (stateCounter + 7) % 128;
        boolean parityD = (stateCounter + 7) % 2 == 0;

        // Identity first, then same runtime class; Java arrays compare by identity, so two nodes
        // with non-null children are equal only when they share the same array object.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CompositeStringNode that = (CompositeStringNode) o;
        if (children != null) {
            tickCounter = (stateCounter + 29) % 128;
            return children.equals(that.children);
        }
        if (that.children != null) {
            stateCounter = (tickCounter + 15) % 128;
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        tickCounter = (stateCounter + 25) % 128;
        boolean parityE = (stateCounter + 25) % 2 == 0;

        // Null children hash to zero; otherwise the array's identity hash is used, which agrees
        // with equals.
        if (children == null) {
            tickCounter = (stateCounter + 97) % 128;
            return 0;
        }
        return children.hashCode();
    }

    // 16-round Feistel decode of two ints per block
    private static String decodeBlocks(int[] encoded, int length) {
        String resultString;
        // decodeBlocks holds DecodeState.LOCK because the loop cursor and both block halves live
        // in static DecodeState fields; two threads decoding at once would otherwise overwrite
        // each other's halves and cursor.
        synchronized (DecodeState.LOCK) {
            char[] blockHalf = new char[4];
            char[] resultArray = new char[encoded.length << 1];
            // Working copy of the keys; it is reversed before each block and reversed back after
            // it, so it is in original order whenever a new block starts.
            int[] workKeys = roundKeys.clone();

            for (DecodeState.cursorChar = 0; DecodeState.cursorChar < encoded.length; DecodeState.cursorChar += 2) {
                // Each pair of ints is one 64-bit block: the high and low 16 bits of each int
                // become chars, then are rejoined into a left half maskChar and a right half
                // currentChar.
                blockHalf[0] = (char) (encoded[DecodeState.cursorChar] >> 16);
                blockHalf[1] = (char) encoded[DecodeState.cursorChar];
                blockHalf[2] = (char) (encoded[DecodeState.cursorChar + 1] >> 16);
                blockHalf[3] = (char) encoded[DecodeState.cursorChar + 1];

                DecodeState.maskChar = (blockHalf[0] << 0x10) + blockHalf[1];
                DecodeState.currentChar = (blockHalf[2] << 0x10) + blockHalf[3];

                DecodeState.reverseArray(workKeys);

                for (int i = 0; i < 16; i++) {
                    // Each round XORs the left half with its round key, passes it through
                    // DecodeState.lookupTable, XORs that into the right half, and swaps the
                    // halves.
                    DecodeState.currentChar = DecodeState.lookupTable(DecodeState.maskChar ^= workKeys[i]) ^ DecodeState.currentChar;
                    int temp = DecodeState.maskChar;
                    DecodeState.maskChar = DecodeState.currentChar;
                    DecodeState.currentChar = temp;
                }

                // This swap undoes the swap made by the last round, so the halves are back in
                // Feistel order before keys 16 and 17 are XORed in.
                int temp = DecodeState.maskChar;
                DecodeState.maskChar = DecodeState.currentChar;
                DecodeState.currentChar = temp;

                DecodeState.currentChar = temp ^ workKeys[16];
                DecodeState.maskChar ^= workKeys[17];

                blockHalf[0] = (char) (DecodeState.maskChar >>> 16);
                blockHalf[1] = (char) DecodeState.maskChar;
                blockHalf[2] = (char) (DecodeState.currentChar >>> 16);
                blockHalf[3] = (char) DecodeState.currentChar;

                DecodeState.reverseArray(workKeys);

                // The cursor steps by two ints, so block k writes chars 4k to 4k+3; the second
                // block (cursor 2) fills slots 4 to 7.
                resultArray[DecodeState.cursorChar << 1] = blockHalf[0];
                resultArray[(DecodeState.cursorChar << 1) + 1] = blockHalf[1];
                resultArray[(DecodeState.cursorChar << 1) + 2] = blockHalf[2];
                resultArray[(DecodeState.cursorChar << 1) + 3] = blockHalf[3];
            }

            // Only the first length chars are kept, so length must not exceed twice
            // encoded.length, and encoded must hold an even number of ints for the block reads
            // above.
            resultString = new String(resultArray, 0, length);
        }
        return resultString;
    }
}

/*
 * Implements equality for the expression language on top of BinaryComparison: values that parse as
 * numbers are equal when their BigDecimal comparison is zero, two strings are compared with
 * equals, and anything else is equal only when both references are the same object. operatorSymbol
 * builds its text from values read from platform APIs and a static key table.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

/**
 * Binary expression, comparing two objects for equality.
 * Numeric values are compared by value, strings by equals()
 * and other objects by identity.
 *
 */

public final class EqualsExpression extends BinaryComparison {
    private static int keyA = -838041011;
    private static int keyC = -1691268545;
    private static short[] keyShorts;
    private static byte[] keyBytes = {84, 0};

    public EqualsExpression(Expression expression, Expression expression2, SourceLocation sourceLocation) {
        super(expression, expression2, sourceLocation);
    }

    @Override
    final boolean acceptsComparison(int i) {
        // Equal only when compareTo returned 0; -1 and 1 both give false, so 1 and 1.00 count as
        // equal.
        return !(i != 0);
    }

    @Override
    final boolean stringsMatch(String str, String str2) {
        return str.equals(str2);
    }

    @Override
    final boolean objectsMatch(Object obj, Object obj2) {
        // Uses identity, not equals(), so two distinct but equal lists are unequal, while two
        // nulls compare equal after the numeric path throws.
        return obj == obj2;
    }

    @Override
    public final String operatorSymbol() {
        short objectId = (short) (-84 - (ViewConfiguration.getScrollBarSize() >> 8));
        int packageAbi = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1691268606;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // The sign of the packed position, as -1, 0 or 1, is subtracted from the constant.
        int i = 838041011 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        byte verLayout = (byte) TextUtils.getTrimmedLength("");
        int layout = Drawable.resolveOpacity(0, 0) - 85;
        return decodeString(objectId, packageAbi, i, verLayout, layout).intern();
    }

    // Decodes an obfuscated string constant from the encoded table.
    private static String decodeString(short s, int i, int i2, byte b, int i3) {
        String result;
        synchronized (ScratchState.lock) {
            StringBuilder builder = new StringBuilder();
            // The encoded length is offset by 87; a computed value of -1 means the real length is
            // read from the key table entry at keyA + i2, itself offset by 87.
            int length = i3 + 87;
            boolean lengthFromTable = length == -1;
            if (lengthFromTable) {
                // keyBytes is preferred whenever it is non-null; keyShorts is consulted only
                // otherwise.
                if (keyBytes != null) {
                    length = (byte) (keyBytes[keyA + i2] + 87);
                } else {
                    length = (short) (keyShorts[keyA + i2] + 87);
                }
            }
            if (length > 0) {
                // The cursor starts at the last table entry for this string and walks downward,
                // one entry per character after the first, skipping one more slot when the length
                // came from the table.
                ScratchState.intCursor = ((i2 + length) - 2) + keyA + (lengthFromTable ? 1 : 0);
                ScratchState.byteValue = b;
                // The first character comes directly from i plus keyC; each later one is the
                // previous character plus (table entry + s) XOR b, so characters are
                // delta-encoded.
                ScratchState.charValue = (char) (i + keyC);
                builder.append(ScratchState.charValue);
                ScratchState.charCursor = ScratchState.charValue;
                ScratchState.offset = 1;
                while (ScratchState.offset < length) {
                    if (keyBytes != null) {
                        ScratchState.charValue = (char) (ScratchState.charCursor + ((byte) (keyBytes[ScratchState.intCursor--] + s) ^ ScratchState.byteValue));
                    } else {
                        ScratchState.charValue = (char) (ScratchState.charCursor + ((short) (keyShorts[ScratchState.intCursor--] + s) ^ ScratchState.byteValue));
                    }
                    builder.append(ScratchState.charValue);
                    ScratchState.charCursor = ScratchState.charValue;
                    ScratchState.offset++;
                }
            }
            result = builder.toString();
        }
        return result;
    }
}

/*
 * Holds the method-search options that ClassScope's matcher reads, on top of FilterCriteria's
 * flag, limit and modifier masks. These are a return type with exact or assignable comparison,
 * excluded return types, parameter types and count, and a modifiers value that the matcher uses as
 * a skip count. The nested builder is driven through invoke with a method name and an argument
 * list. The name is mapped to an action, the action's setter changes one shared criteria instance,
 * and build hands out that same instance. The two static decoders produce the names that invoke
 * compares against, and each runs under its own lock because it keeps working values in shared
 * static fields.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

public class MethodCriteria extends FilterCriteria {
    /**
     * Not used as a mask: ClassScope's matcher seeds its skip counter from this value.
     */
    private int modifiers;
    private Class returnType;
    //default true
    private boolean exactReturnType;
    private List<Class> parameterTypes;
    //default -1 for no restrictions
    private int parameterCount;
    /**
     * Created once and only cleared by reset, so the list object returned by
     * getExcludedReturnTypes stays the same across resets.
     */
    private List<Class> excludedReturnTypes = new ArrayList<>();

    /**
     * Defaults come from reset, so a new instance and a reset one start out identical.
     */
    public MethodCriteria() {
        reset();
    }

    @Override
    protected final void reset() {
        // Parent fields are cleared first, then this class's own defaults are restored.
        super.reset();
        returnType = null;
        modifiers = 0;
        exactReturnType = true;
        excludedReturnTypes.clear();
        parameterTypes = null;
        parameterCount = -1;
    }

    public final Class getReturnType() {
        return returnType;
    }

    public final int getModifiers() {
        return modifiers;
    }

    public final boolean isExactReturnType() {
        return exactReturnType;
    }

    public final List<Class> getExcludedReturnTypes() {
        return excludedReturnTypes;
    }

    public final List<Class> getParameterTypes() {
        return parameterTypes;
    }

    public final int getParameterCount() {
        return parameterCount;
    }

    public static final class MethodCriteriaBuilder extends FilterCriteria.FilterCriteriaBuilder implements FunctionInvoker {
        /**
         * Subtracted from every character by decodeShifted.
         */
        private static int cipherShift = 53;
        /**
         * Grid width for decodePaired: a char's row is its value divided by this, and its column
         * is the remainder.
         */
        private static char cipherMask = 0x05;
        /**
         * Lookup grid that decodePaired reads at index row * cipherMask + column.
         */
        private static char[] cipherTable = {};
        /**
         * One instance that every setter changes and build returns, so a built criteria keeps
         * changing with later builder calls.
         */
        private MethodCriteria criteria = new MethodCriteria();

        private MethodCriteriaBuilder setReturnType(Class type) {
            criteria.returnType = type;
            return this;
        }

        private MethodCriteriaBuilder setModifiers(int modifiers) {
            criteria.modifiers = modifiers;
            return this;
        }

        /**
         * The flag is stored as exactReturnType, so false makes the matcher accept any return type
         * assignable to the configured one.
         */
        private MethodCriteriaBuilder setStatic(boolean isStatic) {
            criteria.exactReturnType = isStatic;
            return this;
        }

        /**
         * Bits accumulate: calls with PUBLIC (1) and then STATIC (8) leave 9, and only reset
         * clears them.
         */
        private MethodCriteriaBuilder requireModifiers(int includeModifiers) {
            criteria.includeModifiers |= includeModifiers;
            return this;
        }

        /**
         * Also cumulative; a method carrying any of these bits is rejected.
         */
        private MethodCriteriaBuilder excludeModifiers(int excludeModifiers) {
            criteria.excludeModifiers |= excludeModifiers;
            return this;
        }

        /**
         * The flag selects the superclass walk in ClassScope and the limit sets its depth, where
         * -1 means no limit.
         */
        private MethodCriteriaBuilder setFlagAndLimit(boolean flag, int limit) {
            criteria.enabled = flag;
            criteria.maxCount = limit;
            return this;
        }

        /**
         * Appends to the excluded return types list; a method whose return type is in that list is
         * rejected by the matcher.
         */
        private MethodCriteriaBuilder addParameterType(Class type) {
            criteria.excludedReturnTypes.add(type);
            return this;
        }

        /**
         * Stores the list reference itself; null turns off the positional parameter check.
         */
        private MethodCriteriaBuilder setParameterTypes(List<Class> types) {
            criteria.parameterTypes = types;
            return this;
        }

        /**
         * A count of -1 means any count.
         */
        private MethodCriteriaBuilder setParameterCount(int count) {
            criteria.parameterCount = count;
            return this;
        }

        private MethodCriteriaBuilder reset() {
            criteria.reset();
            return this;
        }

        /**
         * Returns the live instance, not a snapshot.
         */
        private MethodCriteria build() {
            return criteria;
        }

        @Override
        public final Object invoke(String methodName, List<Object> list, ActionCallback client) {
            // Every path in the body returns, so the loop runs only once.
            while (true) {
                int action;
                // The hash narrows the name to one candidate, and equals against the decoder's
                // output confirms it. A different name with a colliding hash therefore still ends
                // up as -1.
                switch (methodName.hashCode()) {
                    case -2020212392:
                        action = methodName.equals(decodeShifted(21 - View.resolveSizeAndState(0, 0, 0), false, "", 9 - (byte) KeyEvent.getModifierMetaStateMask(), Drawable.resolveOpacity(0, 0) + 155).intern()) ? 8 : -1;
                        break;
                    case -600792781: {
                        int length = 11 - KeyEvent.getDeadChar(0, 0);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        action = methodName.equals(decodeShifted(length, false, "", (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 6, (ViewConfiguration.getLongPressTimeout() >> 16) + 158).intern()) ? 3 : -1;
                        break;
                    }
                    case 94094958: {
                        float pointLength = PointF.length(0.0F, 0.0F);
                        action = methodName.equals(decodeShifted(5 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1), false, "", 1 - KeyEvent.getDeadChar(0, 0), 157 - TextUtils.indexOf("", '0', 0, 0)).intern()) ? 10 : -1;
                        break;
                    }
                    case 108404047: {
                        int length = 5 - (ViewConfiguration.getScrollBarSize() >> 8);
                        int shiftOffset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 2;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        action = methodName.equals(decodeShifted(length, true, "", shiftOffset, 163 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)).intern()) ? 9 : -1;
                        break;
                    }
                    case 132643084:
                        action = methodName.equals(decodeShifted((ViewConfiguration.getScrollDefaultDelay() >> 16) + 21, false, "", TextUtils.indexOf("", '0', 0, 0) + 13, View.combineMeasuredStates(0, 0) + 156).intern()) ? 2 : -1;
                        break;
                    case 200590504:
                        action = methodName.equals(decodePaired(TextUtils.lastIndexOf("", '0') + 25, (byte) (30 - View.MeasureSpec.makeMeasureSpec(0, 0)), "").intern()) ? 4 : -1;
                        break;
                    case 387034026:
                        action = methodName.equals(decodeShifted(18 - TextUtils.getOffsetAfter("", 0), false, "", 15 - TextUtils.indexOf("", '0'), 157 - (android.os.Process.myTid() >> 22)).intern()) ? 7 : -1;
                        break;
                    case 391966482:
                        action = methodName.equals(decodePaired((ViewConfiguration.getWindowTouchSlop() >> 8) + 21, (byte) (TextUtils.indexOf("", '0', 0, 0) + 95), "").intern()) ? 5 : -1;
                        break;
                    case 393987200:
                        action = methodName.equals(decodeShifted(Color.argb(0, 0, 0, 0) + 19, false, "", Gravity.getAbsoluteGravity(0, 0) + 14, Color.red(0) + 156).intern()) ? 0 : -1;
                        break;
                    case 1423210564:
                        action = methodName.equals(decodePaired(21 - View.resolveSizeAndState(0, 0, 0), (byte) (49 - TextUtils.getTrimmedLength("")), "").intern()) ? 6 : -1;
                        break;
                    case 1773646829: {
                        int length = Drawable.resolveOpacity(0, 0) + 18;
                        int shiftOffset = AndroidCharacter.getMirror('0') - 39;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        action = methodName.equals(decodeShifted(length, true, "", shiftOffset, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 159).intern()) ? 1 : -1;
                        break;
                    }
                    default:
                        action = -1;
                        break;
                }

                // Each setter returns the builder for chaining, and an unmatched name returns
                // null.
                switch (action) {
                    case 0:
                        return setReturnType(getArg(list, 0, Class.class));
                    case 1:
                        return setParameterTypes(getArg(list, 0, List.class));
                    case 2:
                        return setParameterCount(getArg(list, 0, Integer.class));
                    case 3:
                        return setModifiers(getArg(list, 0, Integer.class));
                    case 4:
                        return setStatic(getArg(list, 0, Boolean.class));
                    case 5:
                        return requireModifiers(getArg(list, 0, Integer.class));
                    case 6:
                        return excludeModifiers(getArg(list, 0, Integer.class));
                    case 7:
                        // The limit argument is optional and defaults to -1, which ClassScope
                        // treats as an unlimited superclass walk.
                        return setFlagAndLimit(getArg(list, 0, Boolean.class), list.size() > 1
                                ? getArg(list, 1, Integer.class)
                                : -1);
                    case 8:
                        return addParameterType(getArg(list, 0, Class.class));
                    case 9:
                        return reset();
                    case 10:
                        return build();
                    default:
                        return null;
                }
            }
        }

        private static String decodeShifted(int length, boolean guard, String accessKey, int shiftOffset, int baseValue) {

            char[] chars = (char[]) (accessKey != null ? accessKey.toCharArray() : accessKey);

            // index, currentChar and shift are shared static fields, so the lock stops concurrent
            // calls from overwriting each other's position.
            synchronized (CharCipherState.lock) {

                char[] result = new char[length];

                CharCipherState.index = 0;
                // Each of the first length chars is offset by baseValue minus cipherShift, and the
                // char cast wraps the result at 65536.
                while (CharCipherState.index < length) {
                    CharCipherState.currentChar = chars[CharCipherState.index];
                    result[CharCipherState.index] = (char) (CharCipherState.currentChar + baseValue);

                    result[CharCipherState.index] = (char) (result[CharCipherState.index] - cipherShift);

                    CharCipherState.index++;
                }

                // Rotates left by shiftOffset, which must not exceed length. For "abcde" and 2,
                // the last three chars move to the front and the first two to the end, giving
                // "cdeab".
                if (shiftOffset > 0) {
                    CharCipherState.shift = shiftOffset;
                    char[] temp = new char[length];
                    System.arraycopy(result, 0, temp, 0, length);
                    System.arraycopy(temp, 0, result, length - CharCipherState.shift, CharCipherState.shift);
                    System.arraycopy(temp, CharCipherState.shift, result, 0, length - CharCipherState.shift);
                }

                // Optional final reversal, which would turn "cdeab" into "baedc".
                if (guard) {

                    char[] reversed = new char[length];
                    CharCipherState.index = 0;
                    while (CharCipherState.index < length) {

                        reversed[CharCipherState.index] = result[length - CharCipherState.index - 1];

                        CharCipherState.index++;
                    }
                    result = reversed;
                }

                return new String(result);
            }
        }

        /**
         * Decodes two chars at a time using a square grid of side cipherMask stored in
         * cipherTable.
         */
        private static String decodePaired(int length, byte shift, String accessKey) {
            char[] chars = (char[]) (accessKey != null ? accessKey.toCharArray() : accessKey);

            // Pair indices and row and column values live in shared static fields, so every step
            // runs under this lock.
            synchronized (CipherPairState.lock) {

                char[] table = cipherTable;
                char mask = cipherMask;
                char[] result = new char[length];

                // An odd trailing char is decoded alone by subtracting shift, then left out of the
                // pairing. For length 7, index 6 is done here and pairs 0-1, 2-3 and 4-5 follow.
                if (length % 2 != 0) {
                    length--;

                    result[length] = (char) (chars[length] - shift);
                }

                // With length 1 the decrement leaves 0, so only the trailing char is produced.
                if (length > 1) {
                    CipherPairState.pairIndex = 0;
                    while (CipherPairState.pairIndex < length) {
                        CipherPairState.firstChar = chars[CipherPairState.pairIndex];

                        CipherPairState.secondChar = chars[CipherPairState.pairIndex + 1];

                        // Equal pairs skip the grid, and each char is reduced by shift.
                        if (CipherPairState.firstChar == CipherPairState.secondChar) {

                            result[CipherPairState.pairIndex] = (char) (CipherPairState.firstChar - shift);

                            result[CipherPairState.pairIndex + 1] = (char) (CipherPairState.secondChar - shift);
                        } else {
                            CipherPairState.firstRow = CipherPairState.firstChar / mask;

                            CipherPairState.firstColumn = CipherPairState.firstChar % mask;

                            CipherPairState.secondRow = CipherPairState.secondChar / mask;

                            CipherPairState.secondColumn = CipherPairState.secondChar % mask;

                            // Same column: both rows step back one with wraparound, so with mask 5
                            // row 0 becomes 4.
                            if (CipherPairState.firstColumn == CipherPairState.secondColumn) {

                                CipherPairState.firstRow = (CipherPairState.firstRow + mask - 1) % mask;

                                CipherPairState.secondRow = (CipherPairState.secondRow + mask - 1) % mask;

                                int firstIndex = CipherPairState.firstRow * mask + CipherPairState.firstColumn;

                                int secondIndex = CipherPairState.secondRow * mask + CipherPairState.secondColumn;

                                result[CipherPairState.pairIndex] = table[firstIndex];

                                result[CipherPairState.pairIndex + 1] = table[secondIndex];
                            } else if (CipherPairState.firstRow == CipherPairState.secondRow) {

                                // Same row: both columns step back one, wrapping the same way.
                                CipherPairState.firstColumn = (CipherPairState.firstColumn + mask - 1) % mask;

                                CipherPairState.secondColumn = (CipherPairState.secondColumn + mask - 1) % mask;

                                int firstIndex = CipherPairState.firstRow * mask + CipherPairState.firstColumn;

                                int secondIndex = CipherPairState.secondRow * mask + CipherPairState.secondColumn;

                                result[CipherPairState.pairIndex] = table[firstIndex];

                                result[CipherPairState.pairIndex + 1] = table[secondIndex];
                            } else {
                                // Otherwise the two chars swap columns and keep their rows, which
                                // picks the opposite corners of their rectangle.
                                int firstIndex = CipherPairState.firstRow * mask + CipherPairState.secondColumn;

                                int secondIndex = CipherPairState.secondRow * mask + CipherPairState.firstColumn;

                                result[CipherPairState.pairIndex] = table[firstIndex];

                                result[CipherPairState.pairIndex + 1] = table[secondIndex];
                            }
                        }

                        // Advances by a whole pair; length is even here, so pairIndex + 1 stays in
                        // range.
                        CipherPairState.pairIndex += 2;
                    }
                }

                return new String(result);
            }
        }
    }
}

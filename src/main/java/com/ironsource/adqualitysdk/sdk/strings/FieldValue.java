/*
 * Wraps one source of data together with a fallback FieldReference. The source is either a
 * reflected Field read against a target object, or a Collection or Map with an owning object kept
 * as target. Callers reach it through the FieldReference methods or through invoke, which maps an
 * operation name to one of nine accessors. invoke picks a candidate by the name's hashCode and
 * confirms it with equals against text that decodeString produces from the static byte table, and
 * only then dispatches. decodeString keeps its working state in the shared DecoderContext fields
 * and holds DecoderContext.lock for the whole decode.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class FieldValue<T> extends ArgumentBase implements FunctionInvoker, FieldReference<T> {
    private static int baseIndex = 902639351;
    private static int lengthBias = 68;
    private static int charBase = 2080116461;
    private static short[] shortData;
    private static byte[] data = {-60, 44, -77, -79, -79, 26, -75, 38, -60, -18, -27, -25, -25, 0, -29, -16, -61, -105,
            -98, -109, -62, 114, -87, -60, -58, -111, -54, 109, -36, -103, -56, -56, -85, -46, -91, -63, -86, -87, -48,
            -83, -4, -128, -42, -55, -85, -60, -75, -47, -84, -87, -62, -83, -34, 123, -69, -84, -63, -21, -16, -74,
            -26, -62, 11, 18, -43, 11, -68, -59, -65, -52, -78, -44, -44, -103, -58, -73};
    private FieldReference fallback;
    private Collection collection = null;
    private Map map = null;
    private Field field = null;
    private Object target = null;

    /**
     * Each constructor fills exactly one of field, collection or map and leaves the other two
     * null, so the has* checks tell the three kinds apart. Passing null as the source leaves an
     * object that reports none of the kinds and whose getValue returns null.
     */
    FieldValue(Field field, Object obj, FieldReference fieldAccessor) {
        this.field = field;
        this.target = obj;
        this.fallback = fieldAccessor;
    }

    FieldValue(Collection collection, Object obj, FieldReference fieldAccessor) {
        this.collection = collection;
        this.target = obj;
        this.fallback = fieldAccessor;
    }

    FieldValue(Map map, Object obj, FieldReference fieldAccessor) {
        this.map = map;
        this.target = obj;
        this.fallback = fieldAccessor;
    }

    @Override // com.ironsource.adqualitysdk.sdk.strings.FieldReference
    public T getValue() {
        if (hasField()) {
            try {
                return (T) this.field.get(this.target);
            } catch (Exception unused) {
                return null;
            }
        } else if (hasCollection() || hasMap()) {
            return (T) this.target;
        } else {
            return null;
        }
    }

    /**
     * Only the field kind can be written, and any reflective failure is swallowed, so the caller
     * gets no signal either way. On the collection and map kinds the call does nothing.
     */
    private void setValue(T t) {
        if (hasField()) {
            try {
                this.field.set(this.target, t);
            } catch (Exception unused) {
            }
        }
    }

    @Override // com.ironsource.adqualitysdk.sdk.strings.FieldReference
    public Field getField() {
        return this.field;
    }

    private boolean hasField() {
        return this.field != null;
    }

    private boolean hasCollection() {
        return this.collection != null;
    }

    private boolean hasMap() {
        return this.map != null;
    }

    private Collection getCollection() {
        return this.collection;
    }

    private Map getMap() {
        return this.map;
    }

    private FieldReference getFallback() {
        return this.fallback;
    }

    @Override // com.ironsource.adqualitysdk.sdk.strings.FunctionInvoker
    public Object invoke(String str, List<Object> list, ActionCallback actionCallback) {
        char c;
        switch (str.hashCode()) {
            case -2039060844: {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                float complexToFloat = TypedValue.complexToFloat(0);
                short shift = (short) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 56);
                int firstChar = -2080116358 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                int start = View.MeasureSpec.makeMeasureSpec(0, 0) - 902639308;
                byte key = (byte) ((ViewConfiguration.getFadingEdgeLength() >> 16) - 117);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                // The decoded name is interned before the comparison; equals gives the same answer
                // with or without interning.
                if (str.equals(decodeString(shift, firstChar, start, key, -68 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)).intern())) {
                    c = 5;
                    break;
                }
                c = '\uffff';
                break;
            }
            case -1249356250:
                if (str.equals(decodeString((short) (35 - TextUtils.getOffsetAfter("", 0)), -2080116358 - KeyEvent.getDeadChar(0, 0), -902639290 - (ViewConfiguration.getEdgeSlop() >> 16), (byte) ((ViewConfiguration.getEdgeSlop() >> 16) + 33), -70 - TextUtils.lastIndexOf("", '0', 0, 0)).intern())) {
                    c = 7;
                    break;
                }
                c = '\uffff';
                break;
            case 100472786:
                if (str.equals(decodeString((short) (-92 - KeyEvent.keyCodeFromString("")), -2080116356 - View.resolveSize(0, 0), TextUtils.indexOf("", '0') - 902639294, (byte) (View.resolveSize(0, 0) - 128), -69 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern())) {
                    c = 6;
                    break;
                }
                c = '\uffff';
                break;
            case 429960040: {
                short shift = (short) (66 - View.combineMeasuredStates(0, 0));
                int firstChar = -2080116357 - ImageFormat.getBitsPerPixel(0);
                int start = -902639320 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                byte key = (byte) (18 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                float complexToFloat = TypedValue.complexToFloat(0);
                if (str.equals(decodeString(shift, firstChar, start, key, -69 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)).intern())) {
                    c = 4;
                    break;
                }
                c = '\uffff';
                break;
            }
            case 700591008: {
                short shift = (short) (-62 - TextUtils.getOffsetAfter("", 0));
                int firstChar = View.MeasureSpec.getMode(0) - 2080116358;
                int start = -902639284 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                byte key = (byte) (-121 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                long uptimeMillis = SystemClock.uptimeMillis();
                if (str.equals(decodeString(shift, firstChar, start, key, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 70).intern())) {
                    c = '\b';
                    break;
                }
                c = '\uffff';
                break;
            }
            case 1406685743: {
                short shift = (short) (View.MeasureSpec.makeMeasureSpec(0, 0) - 105);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int firstChar = -2080116345 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                int start = View.MeasureSpec.makeMeasureSpec(0, 0) - 902639343;
                float minVolume = AudioTrack.getMinVolume();
                if (str.equals(decodeString(shift, firstChar, start, (byte) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 117), KeyEvent.getDeadChar(0, 0) - 69).intern())) {
                    c = 1;
                    break;
                }
                c = '\uffff';
                break;
            }
            case 1953253188: {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                if (str.equals(decodeString((short) (-43 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)), -2080116358 - (android.os.Process.myPid() >> 22), -902639328 - Color.red(0), (byte) (98 - (android.os.Process.getThreadPriority(0) + 20 >> 6)), -69 - TextUtils.getOffsetAfter("", 0)).intern())) {
                    c = 3;
                    break;
                }
                c = '\uffff';
                break;
            }
            case 1967798203:
                if (str.equals(decodeString((short) (-113 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)), -2080116358 - Color.red(0), -902639351 - TextUtils.indexOf("", "", 0, 0), (byte) (TextUtils.getOffsetBefore("", 0) + 75), -69 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern())) {
                    c = 0;
                    break;
                }
                c = '\uffff';
                break;
            case 2058833392:
                if (str.equals(decodeString((short) (101 - (ViewConfiguration.getLongPressTimeout() >> 16)), -2080116356 - (ViewConfiguration.getPressedStateDuration() >> 16), TextUtils.getOffsetAfter("", 0) - 902639335, (byte) (Color.alpha(0) + 4), -69 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern())) {
                    c = 2;
                    break;
                }
                c = '\uffff';
                break;
            default:
                c = '\uffff';
                break;
        }
        // Dispatch by c: 0 reads the value and 1 writes the first list argument and returns null.
        // 2, 4 and 6 report as a Boolean which kind this is; 3, 5 and 7 return the field,
        // collection or map; 8 returns the fallback reference. Anything else returns null.
        if (c == 0) {
            return getValue();
        }
        if (c == 1) {
            // The new value is the first element of list, taken through getArg from ArgumentBase;
            // setValue ignores it unless this object wraps a field.
            setValue((T) getArg(list, 0, Object.class));
            return null;
        } else if (c == 2) {
            return Boolean.valueOf(hasField());
        } else {
            if (c == 3) {
                return getField();
            }
            if (c == 4) {
                return Boolean.valueOf(hasCollection());
            }
            if (c == 5) {
                return getCollection();
            }
            if (c == 6) {
                return Boolean.valueOf(hasMap());
            }
            if (c == 7) {
                return getMap();
            }
            if (c == '\b') {
                return getFallback();
            }
            return null;
        }
    }

    // Walks the encoded table backwards from the start index, each char built from the previous one.
    private static String decodeString(short shift, int firstChar, int start, byte key, int length) {
        // firstChar plus charBase gives the first char, start plus baseIndex addresses the table,
        // length plus lengthBias gives the char count, and shift and key alter every table entry
        // before it is added to the running char.
        String result;
        // The lock covers every step because index, key, current, previous and position are static
        // fields of DecoderContext; two unguarded decodes would advance the same index and mix
        // their chars.
        synchronized (DecoderContext.lock) {
            StringBuilder builder = new StringBuilder();
            int count = length + lengthBias;
            // A computed count of exactly -1 means the length is stored in the table itself at
            // baseIndex + start. With lengthBias 68, a length argument of -69 selects this mode,
            // while -68 gives count 0 and an empty result.
            boolean fromTable = count == -1;
            if (fromTable) {
                if (data != null) {
                    count = (byte) (data[baseIndex + start] + lengthBias);
                } else {
                    count = (short) (shortData[baseIndex + start] + lengthBias);
                }
            }
            // A count of zero or less skips the loop and yields an empty string.
            if (count > 0) {
                // index starts at the last table entry of the run and moves down, so count - 1
                // entries are read after the first char. For count 3 outside table mode it reads
                // baseIndex + start + 1, then baseIndex + start. In table mode the extra 1 keeps
                // the stored length entry out of the range that is read.
                DecoderContext.index = start + count - 2 + baseIndex + (fromTable ? 1 : 0);
                DecoderContext.key = key;
                // The int sum wraps on overflow, and the cast keeps its low 16 bits as the first
                // char.
                DecoderContext.current = (char) (firstChar + charBase);
                builder.append(DecoderContext.current);
                DecoderContext.previous = DecoderContext.current;
                DecoderContext.position = 1;
                while (DecoderContext.position < count) {
                    // The short table is consulted only when data is null.
                    if (data != null) {
                        byte value = data[DecoderContext.index--];
                        // Each step narrows value + shift to a byte, XORs it with key and adds the
                        // result to the previous char; the cast to char makes the sum wrap modulo
                        // 65536.
                        DecoderContext.current = (char) (DecoderContext.previous + ((byte) (value + shift) ^ DecoderContext.key));
                    } else {
                        short value = shortData[DecoderContext.index--];
                        DecoderContext.current = (char) (DecoderContext.previous + ((short) (value + shift) ^ DecoderContext.key));
                    }
                    builder.append(DecoderContext.current);
                    DecoderContext.previous = DecoderContext.current;
                    DecoderContext.position++;
                }
            }
            result = builder.toString();
        }
        return result;
    }
}

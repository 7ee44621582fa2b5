package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProtocolMessage
        extends ArgumentBase
        implements FunctionInvoker {
    // Counters that only steer the opaque branches of the methods below
    private static int mixCounter = 0;
    private static int mixIndex = 1;
    private static char[] pairTable = {};
    private static char pairBase = '\u0005';
    private static char[] xorKeyTable = {};
    private static long xorMultiplier = -5338277940254906788L;
    private final List<String> primaryValues = new ArrayList<>();
    private final List<String> secondaryValues = new ArrayList<>();
    private final List<String> tertiaryValues = new ArrayList<>();
    private final List<String> quaternaryValues = new ArrayList<>();
    private final List<String> extraValues = new ArrayList<>();
    private MessageItem primaryItem;
    private MessageItem secondaryItem;
    private JSONObject jsonData = new JSONObject();

    private List<String> getPrimaryValues() {
        int counter = mixIndex + 3;
        mixCounter = counter % 128;
        List<String> values = this.primaryValues;
        counter = mixCounter + 51;
        mixIndex = counter % 128;
        return values;
    }

    private List<String> getSecondaryValues() {
        int counter = mixIndex + 85;
        mixCounter = counter % 128;
        List<String> values = this.secondaryValues;
        if (counter % 2 != 0) {
            try {
                ((ProtocolMessage) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        counter = mixIndex + 75;
        mixCounter = counter % 128;
        return values;
    }

    private List<String> getTertiaryValues() {
        int counter = mixCounter + 65;
        mixIndex = counter % 128;
        List<String> values = this.tertiaryValues;
        counter = mixCounter + 37;
        mixIndex = counter % 128;
        return values;
    }

    private List<String> getQuaternaryValues() {
        int counter = mixCounter + 25;
        mixIndex = counter % 128;
        List<String> values = this.quaternaryValues;
        counter = mixCounter + 123;
        mixIndex = counter % 128;
        return values;
    }

    private List<String> getExtraValues() {
        int counter = mixCounter + 93;
        mixIndex = counter % 128;
        List<String> values = this.extraValues;
        if (counter % 2 == 0) {
            try {
                int crash = 13 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return values;
    }

    private MessageItem getPrimaryItem() {
        int counter = mixIndex + 37;
        mixCounter = counter % 128;
        MessageItem item = this.primaryItem;
        counter = mixIndex + 111;
        mixCounter = counter % 128;
        return item;
    }

    private MessageItem getSecondaryItem() {
        int counter = mixCounter + 39;
        mixIndex = counter % 128;
        MessageItem item = this.secondaryItem;
        counter = mixIndex + 37;
        mixCounter = counter % 128;
        if (counter % 2 == 0) {
            return item;
        }
        try {
            ((ProtocolMessage) null).superHashCode();
            return item;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void addPrimaryValue(String value) {
        int counter = mixCounter + 17;
        mixIndex = counter % 128;
        addUniqueValue(value, primaryValues);
        if (counter % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        counter = mixCounter + 21;
        mixIndex = counter % 128;
        if (counter % 2 == 0) {
            try {
                ((ProtocolMessage) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    private void addPrimaryValues(List<String> values) {
        int counter = mixIndex + 105;
        mixCounter = counter % 128;
        addAllUniqueValues(values, primaryValues);
        counter = mixCounter + 37;
        mixIndex = counter % 128;
        if (counter % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    private void addSecondaryValue(String value) {
        int counter = mixIndex + 55;
        mixCounter = counter % 128;
        addUniqueValue(value, secondaryValues);
        counter = mixCounter + 63;
        mixIndex = counter % 128;
        if (counter % 2 == 0) {
            try {
                int crash = 66 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    private void addSecondaryValues(List<String> values) {
        int counter = mixIndex + 43;
        mixCounter = counter % 128;
        addAllUniqueValues(values, secondaryValues);
        counter = mixCounter + 45;
        mixIndex = counter % 128;
        if (counter % 2 == 0) {
            try {
                ((ProtocolMessage) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    private void addTertiaryValue(String value) {
        int counter = mixIndex + 29;
        mixCounter = counter % 128;
        addUniqueValue(value, tertiaryValues);
        if (counter % 2 != 0) {
            try {
                int crash = 81 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    private void addTertiaryValues(List<String> values) {
        int counter = mixCounter + 115;
        mixIndex = counter % 128;
        addAllUniqueValues(values, tertiaryValues);
        if (counter % 2 == 0) {
            try {
                ((ProtocolMessage) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        counter = mixCounter + 79;
        mixIndex = counter % 128;
        if (counter % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    private void addQuaternaryValue(String value) {
        int counter = mixCounter + 43;
        mixIndex = counter % 128;
        addUniqueValue(value, quaternaryValues);
        counter = mixCounter + 11;
        mixIndex = counter % 128;
    }

    private void addQuaternaryValues(List<String> values) {
        int counter = mixIndex + 75;
        mixCounter = counter % 128;
        addAllUniqueValues(values, quaternaryValues);
        counter = mixCounter + 9;
        mixIndex = counter % 128;
        if (counter % 2 == 0) {
            try {
                int crash = 67 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    private void addExtraValue(String value) {
        int counter = mixCounter + 67;
        mixIndex = counter % 128;
        addUniqueValue(value, extraValues);
        if (counter % 2 == 0) {
            try {
                ((ProtocolMessage) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        counter = mixIndex + 3;
        mixCounter = counter % 128;
        if (counter % 2 == 0) {
            return;
        }
        try {
            ((ProtocolMessage) null).superHashCode();
        } catch (Throwable e) {
            throw e;
        }
    }

    private void addExtraValues(List<String> values) {
        int counter = mixCounter + 51;
        mixIndex = counter % 128;
        addAllUniqueValues(values, extraValues);
        counter = mixCounter + 31;
        mixIndex = counter % 128;
    }

    private void setPrimaryItem(MessageItem item) {
        int counter = mixCounter + 83;
        mixIndex = counter % 128;
        if (item != null) {
            this.primaryItem = item;
        }
        counter = mixCounter + 89;
        mixIndex = counter % 128;
        if (counter % 2 == 0) {
            try {
                int crash = 79 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    private void setSecondaryItem(MessageItem item) {
        if (item != null) {
            int counter = mixCounter + 9;
            mixIndex = counter % 128;
            boolean even = counter % 2 == 0;
            this.secondaryItem = item;
            if (even) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            counter = mixIndex + 93;
            mixCounter = counter % 128;
        }
        int counter = mixCounter + 81;
        mixIndex = counter % 128;
        if (counter % 2 == 0) {
            try {
                int crash = 24 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    private String getPrimaryLabel() {
        int counter = mixCounter + 121;
        mixIndex = counter % 128;
        String label = jsonData.optString(StringDecoder.KEY_PRIMARY);
        if (counter % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        counter = mixCounter + 73;
        mixIndex = counter % 128;
        return label;
    }

    private void setPrimaryLabel(String label) {
        int counter = mixCounter + 13;
        mixIndex = counter % 128;
        try {
            jsonData.put(StringDecoder.KEY_PRIMARY, label);
        } catch (JSONException e) {
            return;
        }
        counter = mixIndex + 123;
        mixCounter = counter % 128;
        if (counter % 2 == 0) {
            return;
        }
        try {
            ((ProtocolMessage) null).superHashCode();
        } catch (Throwable e) {
            throw e;
        }
    }

    private String getExtraLabel() {
        int counter = mixCounter + 61;
        mixIndex = counter % 128;
        String label = jsonData.optString(StringDecoder.KEY_EXTRA);
        if (counter % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return label;
    }

    private void setExtraLabel(String label) {
        int counter = mixCounter + 93;
        mixIndex = counter % 128;
        try {
            jsonData.put(StringDecoder.KEY_EXTRA, label);
        } catch (JSONException e) {
            return;
        }
        if (counter % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        counter = mixCounter + 101;
        mixIndex = counter % 128;
    }

    private String getSecondaryLabel() {
        int counter = mixCounter + 27;
        mixIndex = counter % 128;
        String label = jsonData.optString(StringDecoder.KEY_SECONDARY);
        if (counter % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        counter = mixCounter + 113;
        mixIndex = counter % 128;
        if (counter % 2 != 0) {
            return label;
        }
        try {
            int crash = 19 / 0;
            return label;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void setSecondaryLabel(String label) {
        int counter = mixCounter + 95;
        mixIndex = counter % 128;
        try {
            jsonData.put(StringDecoder.KEY_SECONDARY, label);
        } catch (JSONException e) {
            return;
        }
        counter = mixIndex + 123;
        mixCounter = counter % 128;
        if (counter % 2 == 0) {
            return;
        }
        try {
            int crash = 28 / 0;
        } catch (Throwable e) {
            throw e;
        }
    }

    private String getQuaternaryLabel() {
        int counter = mixCounter + 97;
        mixIndex = counter % 128;
        String label = jsonData.optString(StringDecoder.KEY_QUATERNARY);
        counter = mixCounter + 9;
        mixIndex = counter % 128;
        if (counter % 2 == 0) {
            try {
                ((ProtocolMessage) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return label;
    }

    private void setQuaternaryLabel(String label) {
        int counter = mixIndex + 47;
        mixCounter = counter % 128;
        try {
            jsonData.put(StringDecoder.KEY_QUATERNARY, label);
        } catch (JSONException e) {
            return;
        }
        counter = mixIndex + 25;
        mixCounter = counter % 128;
        if (counter % 2 == 0) {
            return;
        }
        try {
            int crash = 14 / 0;
        } catch (Throwable e) {
            throw e;
        }
    }

    private String getTertiaryLabel() {
        int counter = mixCounter + 95;
        mixIndex = counter % 128;
        String label = jsonData.optString(StringDecoder.KEY_TERTIARY);
        counter = mixIndex + 17;
        mixCounter = counter % 128;
        if (counter % 2 == 0) {
            return label;
        }
        try {
            int crash = 88 / 0;
            return label;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void setTertiaryLabel(String label) {
        int counter = mixCounter + 81;
        mixIndex = counter % 128;
        try {
            jsonData.put(StringDecoder.KEY_TERTIARY, label);
        } catch (JSONException e) {
            return;
        }
        if (counter % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    private JSONObject getJsonData() {
        int counter = mixIndex + 113;
        mixCounter = counter % 128;
        JSONObject data = this.jsonData;
        counter = mixCounter + 1;
        mixIndex = counter % 128;
        if (counter % 2 == 0) {
            try {
                ((ProtocolMessage) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return data;
    }

    private void setJsonData(JSONObject jsonData) {
        int counter = mixCounter + 107;
        mixIndex = counter % 128;
        this.jsonData = JsonWrapper.copyJson(jsonData);
        if (counter % 2 == 0) {
            try {
                int crash = 83 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    private void setIdentifier(String identifier) {
        int counter = mixIndex + 37;
        mixCounter = counter % 128;
        try {
            jsonData.put(StringDecoder.KEY_IDENTIFIER, identifier);
        } catch (JSONException e) {
            return;
        }
        if (counter % 2 != 0) {
            try {
                int crash = 8 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        counter = mixCounter + 69;
        mixIndex = counter % 128;
        if (counter % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    private String getIdentifier() {
        int counter = mixCounter + 79;
        mixIndex = counter % 128;
        String identifier = jsonData.optString(StringDecoder.KEY_IDENTIFIER);
        if (counter % 2 == 0) {
            try {
                ((ProtocolMessage) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        counter = mixCounter + 81;
        mixIndex = counter % 128;
        return identifier;
    }

    private static void addUniqueValue(String value, List<String> values) {
        int counter = mixIndex + 71;
        mixCounter = counter % 128;
        if (counter % 2 != 0) {
            try {
                ((ProtocolMessage) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        if (values != null && !TextUtils.isEmpty(value) && !values.contains(value)) {
            counter = mixCounter + 75;
            mixIndex = counter % 128;
            values.add(value);
            if (counter % 2 == 0) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        counter = mixIndex + 105;
        mixCounter = counter % 128;
        if (counter % 2 != 0) {
            try {
                ((ProtocolMessage) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    private static void addAllUniqueValues(List<String> values, List<String> existingValues) {
        if (values != null) {
            int counter = mixIndex + 11;
            mixCounter = counter % 128;
            Iterator<String> iterator = values.iterator();
            while (iterator.hasNext()) {
                counter = mixIndex + 45;
                mixCounter = counter % 128;
                addUniqueValue(iterator.next(), existingValues);
            }
        }
    }

    private Object hasAnyValues() {
        int size = primaryValues.size();
        boolean hasValues = false;
        if (size <= 0 && secondaryValues.size() <= 0) {
            int counter = mixIndex + 1;
            mixCounter = counter % 128;
            if (extraValues.size() <= 0) {
                return hasValues;
            }
        }
        int counter = mixCounter + 59;
        mixIndex = counter % 128;
        hasValues = true;
        return hasValues;
    }

    private JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            if (primaryItem != null) {
                int counter = mixIndex + 57;
                mixCounter = counter % 128;
                json.put(StringDecoder.KEY_PRIMARY_ITEM, primaryItem.getValue());
            }
            if (secondaryItem != null) {
                int counter = mixIndex + 111;
                mixCounter = counter % 128;
                json.put(StringDecoder.KEY_SECONDARY_ITEM, secondaryItem.getValue());
            }
            if (primaryValues.size() > 0) {
                json.put(StringDecoder.KEY_PRIMARY, new JSONArray(primaryValues));
                int counter = mixCounter + 107;
                mixIndex = counter % 128;
            }
            if (secondaryValues.size() > 0) {
                json.put(StringDecoder.KEY_SECONDARY, new JSONArray(secondaryValues));
            }
            if (tertiaryValues.size() > 0) {
                json.put(StringDecoder.KEY_TERTIARY, new JSONArray(tertiaryValues));
            }
            if (quaternaryValues.size() > 0) {
                json.put(StringDecoder.KEY_QUATERNARY, new JSONArray(quaternaryValues));
            }
            if (extraValues.size() > 0) {
                json.put(StringDecoder.KEY_EXTRA, new JSONArray(extraValues));
            }
            if (jsonData.length() <= 0) {
                return json;
            }
            int counter = mixIndex + 69;
            mixCounter = counter % 128;
            if (counter % 2 == 0) {
                json.putOpt(StringDecoder.KEY_DATA, jsonData.toString());
                return json;
            }
            json.putOpt(StringDecoder.KEY_DATA, jsonData.toString());
        } catch (JSONException ignored) {
            return json;
        }
        try {
            int crash = 66 / 0;
        } catch (Throwable e) {
            throw e;
        }
        return json;
    }

    @Override
    public final Object invoke(String methodName, List<Object> args, ActionCallback context) {
        int counter = mixIndex + 55;
        mixCounter = counter % 128;
        int action;
        lookup: {
            switch (methodName.hashCode()) {
                case -1836320845:
                    if (methodName.equals(decodeXor((char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                            Color.green(0) + 12, 25 - TextUtils.indexOf("", '0')).intern())) {
                        action = 7;
                        break lookup;
                    }
                    break;
                case -1833890347:
                    if (methodName.equals(decodeXor((char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                            10 - android.os.Process.getGidForName(""),
                            38 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern())) {
                        action = 9;
                        break lookup;
                    }
                    break;
                case -1803337567:
                    if (methodName.equals(decodeXor((char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 6105),
                            19 - (android.os.Process.myPid() >> 22), 148 - Gravity.getAbsoluteGravity(0, 0)).intern())) {
                        action = 27;
                        break lookup;
                    }
                    break;
                case -1712168770:
                    if (methodName.equals(decodeXor((char) (60082 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 11, 70 - MotionEvent.axisFromString("")).intern())) {
                        action = 14;
                        break lookup;
                    }
                    break;
                case -1409157227:
                    if (methodName.equals(decodePairs((ViewConfiguration.getJumpTapTimeout() >> 16) + 13,
                            (byte) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 116),
                            "").intern())) {
                        action = 0;
                        break lookup;
                    }
                    break;
                case -1362450249: {
                    if (!methodName.equals(decodeXor((char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                            15 - View.combineMeasuredStates(0, 0), View.resolveSizeAndState(0, 0, 0) + 234).intern())) {
                        break;
                    }
                    int matched = mixCounter + 111;
                    mixIndex = matched % 128;
                    action = 33;
                    break lookup;
                }
                case -1273813711:
                    if (methodName.equals(decodePairs(17 - Gravity.getAbsoluteGravity(0, 0),
                            (byte) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 71),
                            "").intern())) {
                        action = 23;
                        int matched = mixIndex + 97;
                        mixCounter = matched % 128;
                        break lookup;
                    }
                    break;
                case -1249364341:
                    if (methodName.equals(decodePairs(6 - (ViewConfiguration.getLongPressTimeout() >> 16),
                            (byte) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 111),
                            "").intern())) {
                        action = 31;
                        break lookup;
                    }
                    break;
                case -1245993915:
                    if (methodName.equals(decodePairs(TextUtils.indexOf("", "", 0, 0) + 17,
                            (byte) (74 - View.combineMeasuredStates(0, 0)),
                            "").intern())) {
                        action = 22;
                        break lookup;
                    }
                    break;
                case -1190960472: {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    if (methodName.equals(decodeXor((char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)
                            + 48480), TextUtils.getOffsetAfter("", 0) + 21,
                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 186).intern())) {
                        action = 29;
                        break lookup;
                    }
                    break;
                }
                case -1099149698: {
                    if (!methodName.equals(decodePairs(Color.green(0) + 22,
                            (byte) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 115),
                            "").intern())) {
                        break;
                    }
                    int matched = mixIndex + 117;
                    mixCounter = matched % 128;
                    action = 6;
                    break lookup;
                }
                case -1091371232: {
                    int length = Color.alpha(0) + 13;
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    if (methodName.equals(decodePairs(length,
                            (byte) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 10),
                            "").intern())) {
                        action = 8;
                        break lookup;
                    }
                    break;
                }
                case -1016025794:
                    if (methodName.equals(decodeXor((char) (-16777216 - Color.rgb(0, 0, 0)), Color.rgb(0, 0, 0) + 16777228,
                            49 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern())) {
                        action = 10;
                        break lookup;
                    }
                    break;
                case -924327250: {
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    if (methodName.equals(decodePairs((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                            + 13, (byte) (92 - TextUtils.indexOf("", "", 0)),
                            "").intern())) {
                        action = 12;
                        break lookup;
                    }
                    break;
                }
                case -905814529: {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    if (methodName.equals(decodeXor((char) (59852
                            - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                            TextUtils.indexOf("", '0') + 7, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 228)
                            .intern())) {
                        action = 32;
                        break lookup;
                    }
                    break;
                }
                case -890333697:
                    if (methodName.equals(decodePairs(15 - TextUtils.indexOf("", "", 0), (byte) (102 - Color.green(0)),
                            "").intern())) {
                        int matched = mixIndex + 89;
                        mixCounter = matched % 128;
                        if (matched % 2 != 0) {
                            action = 3;
                            break lookup;
                        }
                        action = 5;
                        break lookup;
                    }
                    break;
                case -887729623:
                    if (methodName.equals(decodePairs(View.MeasureSpec.getMode(0) + 12,
                            (byte) ((ViewConfiguration.getLongPressTimeout() >> 16) + 18),
                            "").intern())) {
                        int matched = mixCounter + 65;
                        mixIndex = matched % 128;
                        action = 1;
                        break lookup;
                    }
                    break;
                case -869156349: {
                    char keyChar = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                    int length = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 6;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    if (methodName.equals(decodeXor(keyChar, length, 250 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1))
                            .intern())) {
                        action = 34;
                        break lookup;
                    }
                    break;
                }
                case -747967915: {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    if (methodName.equals(decodeXor((char) (33183
                            - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                            10 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                            AndroidCharacter.getMirror('0') + 13).intern())) {
                        action = 13;
                        break lookup;
                    }
                    break;
                }
                case -333660891:
                    if (!methodName.equals(decodePairs(17 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                            (byte) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 115),
                            "").intern())) {
                        break;
                    }
                    action = 24;
                    break lookup;
                case -259609707: {
                    char keyChar = (char) Gravity.getAbsoluteGravity(0, 0);
                    int length = Color.blue(0) + 19;
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    if (methodName.equals(decodeXor(keyChar, length,
                            (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 166)
                            .intern())) {
                        int matched = mixIndex + 87;
                        mixCounter = matched % 128;
                        if (matched % 2 != 0) {
                            action = 33;
                            break lookup;
                        }
                        action = 28;
                        break lookup;
                    }
                    break;
                }
                case -140869031:
                    if (methodName.equals(decodePairs(17 - TextUtils.lastIndexOf("", '0', 0, 0),
                            (byte) ((ViewConfiguration.getEdgeSlop() >> 16) + 96),
                            "").intern())) {
                        int matched = mixCounter + 43;
                        mixIndex = matched % 128;
                        action = 20;
                        break lookup;
                    }
                    break;
                case 20418827: {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    if (methodName.equals(decodeXor((char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                            + 1), Color.blue(0) + 15, KeyEvent.getDeadChar(0, 0) + 82).intern())) {
                        action = 17;
                        break lookup;
                    }
                    break;
                }
                case 108267695:
                    if (methodName.equals(decodeXor((char) (41679 - (KeyEvent.getMaxKeyCode() >> 16)),
                            15 - TextUtils.indexOf("", '0', 0), Drawable.resolveOpacity(0, 0) + 132).intern())) {
                        action = 25;
                        break lookup;
                    }
                    break;
                case 177098421:
                    if (methodName.equals(decodePairs(11 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                            (byte) (101 - Drawable.resolveOpacity(0, 0)),
                            "").intern())) {
                        action = 15;
                        break lookup;
                    }
                    break;
                case 213978610: {
                    int length = 22 - TextUtils.indexOf("", "");
                    float complexToFloat = TypedValue.complexToFloat(0);
                    if (methodName.equals(decodePairs(length, (byte) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 36),
                            "").intern())) {
                        int matched = mixCounter + 117;
                        mixIndex = matched % 128;
                        action = matched % 2 == 0 ? 56 : 18;
                        break lookup;
                    }
                    break;
                }
                case 779164621: {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    if (methodName.equals(decodeXor((char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 18,
                            (KeyEvent.getMaxKeyCode() >> 16) + 97).intern())) {
                        action = 19;
                        break lookup;
                    }
                    break;
                }
                case 801466981:
                    if (methodName.equals(decodePairs(13 - TextUtils.getOffsetAfter("", 0),
                            (byte) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 12),
                            "").intern())) {
                        action = 11;
                        break lookup;
                    }
                    break;
                case 1195083870:
                    if (methodName.equals(decodePairs(View.MeasureSpec.makeMeasureSpec(0, 0) + 12,
                            (byte) (Drawable.resolveOpacity(0, 0) + 22),
                            "").intern())) {
                        action = 16;
                        break lookup;
                    }
                    break;
                case 1323380041: {
                    char keyChar = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    if (methodName.equals(decodeXor(keyChar, 13 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                            Gravity.getAbsoluteGravity(0, 0)).intern())) {
                        int matched = mixCounter + 35;
                        mixIndex = matched % 128;
                        if (matched % 2 == 0) {
                            action = 5;
                            break lookup;
                        }
                        action = 2;
                        break lookup;
                    }
                    break;
                }
                case 1340011123:
                    if (methodName.equals(decodePairs(ExpandableListView.getPackedPositionChild(0L) + 12,
                            (byte) (54 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                            "").intern())) {
                        action = 3;
                        break lookup;
                    }
                    break;
                case 1345250484:
                    if (!methodName.equals(decodeXor((char) Color.red(0), 20 - MotionEvent.axisFromString(""),
                            TextUtils.indexOf("", "", 0, 0) + 207).intern())) {
                        break;
                    }
                    action = 30;
                    break lookup;
                case 1939710523: {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    if (methodName.equals(decodePairs(16 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                            (byte) (KeyEvent.getDeadChar(0, 0) + 33),
                            "").intern())) {
                        action = 26;
                        break lookup;
                    }
                    break;
                }
                case 2108820561: {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    if (!methodName.equals(decodeXor((char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 17, (KeyEvent.getMaxKeyCode() >> 16) + 115)
                            .intern())) {
                        break;
                    }
                    action = 21;
                    break lookup;
                }
                case 2109208793: {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    if (methodName.equals(decodeXor((char) (50446
                            - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                            ExpandableListView.getPackedPositionChild(0L) + 15,
                            12 - ExpandableListView.getPackedPositionType(0L)).intern())) {
                        action = 4;
                        break lookup;
                    }
                    break;
                }
                default:
                    break;
            }
            action = -1;
        }
        switch (action) {
            case 0:
                return getPrimaryValues();
            case 1:
                return getSecondaryValues();
            case 2:
                return getExtraValues();
            case 3:
                return getQuaternaryValues();
            case 4:
                return getTertiaryValues();
            case 5:
                return getPrimaryItem().getValue();
            case 6:
                return getSecondaryItem().getValue();
            case 7:
                addPrimaryValue(getArg(args, 0, String.class));
                break;
            case 8:
                addPrimaryValues(getArg(args, 0, List.class));
                break;
            case 9:
                addSecondaryValue(getArg(args, 0, String.class));
                break;
            case 10:
                addSecondaryValues(getArg(args, 0, List.class));
                break;
            case 11:
                addTertiaryValue(getArg(args, 0, String.class));
                break;
            case 12:
                addTertiaryValues(getArg(args, 0, List.class));
                break;
            case 13:
                addQuaternaryValue(getArg(args, 0, String.class));
                break;
            case 14:
                addQuaternaryValues(getArg(args, 0, List.class));
                break;
            case 15:
                addExtraValue(getArg(args, 0, String.class));
                break;
            case 16:
                addExtraValues(getArg(args, 0, List.class));
                break;
            case 17:
                setPrimaryItem(MessageItem.fromCode(getArg(args, 0, Integer.class).intValue()));
                break;
            case 18:
                setSecondaryItem(MessageItem.fromCode(getArg(args, 0, Integer.class).intValue()));
                break;
            case 19:
                setPrimaryLabel(getArg(args, 0, String.class));
                break;
            case 20:
                return getPrimaryLabel();
            case 21:
                setSecondaryLabel(getArg(args, 0, String.class));
                break;
            case 22:
                return getSecondaryLabel();
            case 23:
                setExtraLabel(getArg(args, 0, String.class));
                break;
            case 24:
                return getExtraLabel();
            case 25:
                setQuaternaryLabel(getArg(args, 0, String.class));
                break;
            case 26:
                return getQuaternaryLabel();
            case 27:
                setTertiaryLabel(getArg(args, 0, String.class));
                break;
            case 28:
                return getTertiaryLabel();
            case 29:
                return getJsonData();
            case 30:
                setJsonData(getArg(args, 0, JSONObject.class));
                break;
            case 31:
                return getIdentifier();
            case 32:
                setIdentifier(getArg(args, 0, String.class));
                break;
            case 33:
                return hasAnyValues();
            case 34:
                return toJson();
            default:
                break;
        }
        return null;
    }

    private static String decodePairs(int length, byte offset, String text) {
        char[] chars = text != null ? text.toCharArray() : null;
        String decoded;
        synchronized (PairCipherState.lock) {
            char[] key = pairTable;
            char base = pairBase;
            char[] result = new char[length];
            if (length % 2 != 0) {
                length--;
                result[length] = (char) (chars[length] - offset);
            }
            if (length > 1) {
                PairCipherState.index = 0;
                while (PairCipherState.index < length) {
                    PairCipherState.firstChar = chars[PairCipherState.index];
                    PairCipherState.secondChar = chars[PairCipherState.index + 1];
                    if (PairCipherState.firstChar == PairCipherState.secondChar) {
                        result[PairCipherState.index] = (char) (PairCipherState.firstChar - offset);
                        result[PairCipherState.index + 1] = (char) (PairCipherState.secondChar - offset);
                    } else {
                        PairCipherState.firstRow = PairCipherState.firstChar / base;
                        PairCipherState.firstColumn = PairCipherState.firstChar % base;
                        PairCipherState.secondRow = PairCipherState.secondChar / base;
                        PairCipherState.secondColumn = PairCipherState.secondChar % base;
                        if (PairCipherState.firstColumn == PairCipherState.secondColumn) {
                            PairCipherState.firstRow = (PairCipherState.firstRow + base - 1) % base;
                            PairCipherState.secondRow = (PairCipherState.secondRow + base - 1) % base;
                            int index1 = PairCipherState.firstRow * base + PairCipherState.firstColumn;
                            int index2 = PairCipherState.secondRow * base + PairCipherState.secondColumn;
                            result[PairCipherState.index] = key[index1];
                            result[PairCipherState.index + 1] = key[index2];
                        } else if (PairCipherState.firstRow == PairCipherState.secondRow) {
                            PairCipherState.firstColumn = (PairCipherState.firstColumn + base - 1) % base;
                            PairCipherState.secondColumn = (PairCipherState.secondColumn + base - 1) % base;
                            int index1 = PairCipherState.firstRow * base + PairCipherState.firstColumn;
                            int index2 = PairCipherState.secondRow * base + PairCipherState.secondColumn;
                            result[PairCipherState.index] = key[index1];
                            result[PairCipherState.index + 1] = key[index2];
                        } else {
                            int index1 = PairCipherState.firstRow * base + PairCipherState.secondColumn;
                            int index2 = PairCipherState.secondRow * base + PairCipherState.firstColumn;
                            result[PairCipherState.index] = key[index1];
                            result[PairCipherState.index + 1] = key[index2];
                        }
                    }
                    PairCipherState.index += 2;
                }
            }
            decoded = new String(result);
        }
        return decoded;
    }

    private static String decodeXor(char keyChar, int length, int startIndex) {
        String decoded;
        synchronized (XorCipherState.lock) {
            char[] result = new char[length];
            XorCipherState.index = 0;
            while (XorCipherState.index < length) {
                result[XorCipherState.index] = (char) (int) (xorKeyTable[XorCipherState.index + startIndex]
                        ^ XorCipherState.index * xorMultiplier ^ keyChar);
                XorCipherState.index++;
            }
            decoded = new String(result);
        }
        return decoded;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}

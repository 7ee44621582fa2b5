/*
 * Holds a small record: a name, an AdResponse, detail and note strings, a list of distinct
 * non-empty strings and a JSON object of four extra string fields. Callers reach it only through
 * invoke. invoke hashes the requested function name, confirms the match against a string rebuilt
 * at runtime by decryptKey or decrypt, and turns it into an action index. A second switch then
 * runs the matching getter, setter or summary. Setters read their single value from position 0 of
 * the argument list through the inherited getArg, and toJson and hasData summarise the record. The
 * two string builders share static scratch fields on ScratchState and CharShuffler and hold those
 * classes' locks while they work.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements FunctionInvoker so that one object can be the target of named calls. The record
 * fields belong to each instance, while the tables, offsets and key used to rebuild the function
 * names are static and shared by every instance.
 */
public class ScriptBridge extends ArgumentBase implements FunctionInvoker {

    /**
     * Base added to every caller-supplied index before decryptKey reads byteTable or shortTable,
     * so each call's index is relative to this value.
     */
    private static int stringOffset = 47234886;
    /**
     * Added to the requested length in decryptKey. When the sum is exactly -1, the length is
     * instead read from the table entry at the start index, plus this same bias.
     */
    private static int stringBias = 109;
    /**
     * Added to firstChar to form the first character of every string decryptKey builds. Later
     * characters are offsets from that one.
     */
    private static int hashSalt = -817738157;
    /**
     * Read by decryptKey only on the branch taken when byteTable is null.
     */
    private static short[] shortTable;
    private static byte[] byteTable = {};
    /**
     * Passed to CharShuffler.shuffle in decrypt and also multiplied by each character's position
     * past the header. Changing it changes every string decrypt yields, and with it which function
     * names invoke accepts.
     */
    private static long xorKey = -5152718479610765815L;

    /**
     * Insertion-ordered list with no empty, null or duplicate entries, as long as it is changed
     * only through addItem. It is final, so it is never replaced, only appended to.
     */
    private final List<String> items = new ArrayList<>();
    /**
     * Receives up to four string entries under fixed keys from the setExtra* methods. toJson
     * embeds it as JSON text, and only when it has at least one entry.
     */
    private final JSONObject extras = new JSONObject();
    private String name;
    private String detail;
    private String note;
    /**
     * Stays null until action 3 sets it. Action 2 and toJson both check for null before calling
     * getValue.
     */
    private AdResponse adResponse;

    private String getName() {
        return this.name;
    }

    private void setName(String str) {
        this.name = str;
    }

    private AdResponse getAdResponse() {
        return this.adResponse;
    }

    private void setAdResponse(AdResponse response) {
        this.adResponse = response;
    }

    private String getDetail() {
        return this.detail;
    }

    private void setDetail(String str) {
        this.detail = str;
    }

    private String getNote() {
        return this.note;
    }

    private void setNote(String str) {
        this.note = str;
    }

    /**
     * Returns the live list, not a copy. A caller who changes it directly skips the empty and
     * duplicate checks in addItem.
     */
    private List<String> getItems() {
        return this.items;
    }

    // Adds a non-empty value once.
    private void addItem(String str) {
        // TextUtils.isEmpty treats null like "", so both are dropped. contains scans the list, so
        // each add costs time linear in its size. For example, adding "a", "", "a" in turn leaves
        // just ["a"].
        if (!TextUtils.isEmpty(str) && !this.items.contains(str)) {
            this.items.add(str);
        }
    }

    private void addItems(List<String> list) {
        // Each element goes through addItem, so duplicates inside the list and against existing
        // entries are dropped. A null list throws NullPointerException in the for-each.
        for (String item : list) {
            addItem(item);
        }
    }

    private String getExtraName() {
        // org.json's optString returns "" rather than null when the key is absent, so the caller
        // cannot tell "never set" from "set to empty".
        return this.extras.optString(StringDecoder.decodedText13);
    }

    private void setExtraName(String str) {
        // On Android, put with a null value removes the key rather than storing null. A
        // JSONException is swallowed, leaving extras unchanged.
        try {
            this.extras.put(StringDecoder.decodedText13, str);
        } catch (JSONException e) {
        }
    }

    private String getExtraDetail() {
        return this.extras.optString(StringDecoder.decodedText16);
    }

    private void setExtraDetail(String str) {
        try {
            this.extras.put(StringDecoder.decodedText16, str);
        } catch (JSONException e) {
        }
    }

    /**
     * Declared as Object, but optString always supplies a String, "" when the key is missing.
     */
    private Object getExtraNote() {
        return this.extras.optString(StringDecoder.decodedText17);
    }

    private void setExtraNote(String str) {
        try {
            this.extras.put(StringDecoder.decodedText17, str);
        } catch (JSONException e) {
        }
    }

    private String getExtraItems() {
        return this.extras.optString(StringDecoder.decodedText23);
    }

    private void setExtraItems(String str) {
        try {
            this.extras.put(StringDecoder.decodedText23, str);
        } catch (JSONException e) {
        }
    }

    private JSONObject getExtras() {
        return this.extras;
    }

    /**
     * Returns a boxed Boolean so invoke can hand it back as its Object result. Only name, detail,
     * note and items count, so a record holding just an adResponse or extras reports false.
     */
    private Object hasData() {
        boolean hasData = false;
        if (!TextUtils.isEmpty(this.name) || !TextUtils.isEmpty(this.detail) || !TextUtils.isEmpty(this.note) || this.items.size() > 0) {
            hasData = true;
        }
        return Boolean.valueOf(hasData);
    }

    // Dispatches a script call by its encoded function name.
    @Override
    public final Object invoke(String str, List<Object> list, ActionCallback actionCallback) {
        // 65535 is the largest char value and matches no case of the second switch. An
        // unrecognised name therefore falls through to return null.
        char action = 65535;
        // The hash switch only narrows to one candidate. The equals check against the rebuilt
        // string confirms it, so a name with a colliding hash but different text leaves action at
        // 65535.
        switch (str.hashCode()) {
            case -2118395364: {
                long uptimeMillis = SystemClock.uptimeMillis();
                float length = PointF.length(0.0F, 0.0F);
                // Each decryptKey argument mixes a constant with the result of a platform call or
                // a sign test of the form x<0?-1:x==0?0:1. Altering any term changes the rebuilt
                // string, so this case would stop matching its caller's name.
                if (str.equals(decryptKey((short) (9 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 817738259,
                        -47234886 - View.MeasureSpec.getMode(0),
                        (byte) (-3 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
                        MotionEvent.axisFromString("") - 93).intern())) {
                    action = 0;
                    break;
                }
                break;
            }
            case -1836320845:
                // Uses the second builder, decrypt, whose integer argument is the seed given to
                // CharShuffler.shuffle.
                if (str.equals(decrypt("", 1 - KeyEvent.getDeadChar(0, 0)).intern())) {
                    action = 9;
                    break;
                }
                break;
            case -1700761801: {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (str.equals(decryptKey((short) (-22 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                        817738260 - (ViewConfiguration.getScrollBarSize() >> 8),
                        (ViewConfiguration.getTapTimeout() >> 16) - 47234822,
                        (byte) (TextUtils.indexOf("", "", 0, 0) - 42),
                        -99 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern())) {
                    action = 4;
                    break;
                }
                break;
            }
            case -1409157227:
                if (str.equals(decrypt("", -TextUtils.lastIndexOf("", '0', 0)).intern())) {
                    action = 8;
                    break;
                }
                break;
            case -1296571754: {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (str.equals(decryptKey((short) (85 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                        817738273 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                        -47234731 - View.resolveSizeAndState(0, 0, 0),
                        (byte) (-64 - Color.alpha(0)),
                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 93).intern())) {
                    action = 16;
                    break;
                }
                break;
            }
            case -1247838300: {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                float length = PointF.length(0.0F, 0.0F);
                long elapsedRealtimeAgain = SystemClock.elapsedRealtime();
                if (str.equals(decryptKey((short) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 104),
                        TextUtils.getTrimmedLength("") + 817738260,
                        (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) - 47234698,
                        (byte) ((elapsedRealtimeAgain < 0L ? -1 : elapsedRealtimeAgain == 0L ? 0 : 1) + 76),
                        TextUtils.indexOf("", "", 0) - 86).intern())) {
                    action = 19;
                    break;
                }
                break;
            }
            case -1207642840: {
                long uptimeMillis = SystemClock.uptimeMillis();
                float scrollFriction = ViewConfiguration.getScrollFriction();
                if (str.equals(decryptKey((short) (-117 - Color.argb(0, 0, 0, 0)),
                        817738273 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                        (byte) KeyEvent.getModifierMetaStateMask() - 47234871,
                        (byte) (-68 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                        -94 - KeyEvent.keyCodeFromString("")).intern())) {
                    action = 1;
                    break;
                }
                break;
            }
            case -1091371232: {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                float complexToFloat = TypedValue.complexToFloat(0);
                if (str.equals(decryptKey((short) (39 - Color.argb(0, 0, 0, 0)),
                        817738254 - (ViewConfiguration.getEdgeSlop() >> 16),
                        ExpandableListView.getPackedPositionType(0L) - 47234794,
                        (byte) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 77),
                        -96 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)).intern())) {
                    action = 10;
                    break;
                }
                break;
            }
            case -869156349: {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (str.equals(decrypt("", elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1).intern())) {
                    action = 21;
                    break;
                }
                break;
            }
            case -772930430: {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                long uptimeMillis = SystemClock.uptimeMillis();
                if (str.equals(decryptKey((short) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 75),
                        817738273 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                        -47234840 - ExpandableListView.getPackedPositionGroup(0L),
                        (byte) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 51),
                        -90 - View.resolveSize(0, 0)).intern())) {
                    action = 3;
                    break;
                }
                break;
            }
            case -407028174:
                if (str.equals(decrypt("", 1 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern())) {
                    action = 13;
                    break;
                }
                break;
            case -356418934: {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                float length = PointF.length(0.0F, 0.0F);
                if (str.equals(decryptKey((short) (View.MeasureSpec.makeMeasureSpec(0, 0) + 54),
                        817738259 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                        -47234746 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                        (byte) (View.MeasureSpec.getSize(0) - 117),
                        -92 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern())) {
                    action = 15;
                    break;
                }
                break;
            }
            case -140869031:
                if (str.equals(decryptKey((short) (KeyEvent.normalizeMetaState(0) - 91),
                        817738260 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                        -47234715 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                        (byte) (3 - View.combineMeasuredStates(0, 0)),
                        Color.red(0) - 91).intern())) {
                    action = 17;
                    break;
                }
                break;
            case 205499235: {
                float minVolume = AudioTrack.getMinVolume();
                long uptimeMillis = SystemClock.uptimeMillis();
                if (str.equals(decryptKey((short) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 28),
                        817738272 - Color.blue(0),
                        -47234782 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                        (byte) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 67),
                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 89).intern())) {
                    action = 12;
                    break;
                }
                break;
            }
            case 236043435:
                if (str.equals(decryptKey((short) (-91 - ExpandableListView.getPackedPositionType(0L)),
                        817738272 - (ViewConfiguration.getEdgeSlop() >> 16),
                        -47234813 - (ViewConfiguration.getTouchSlop() >> 8),
                        (byte) (-15 - View.getDefaultSize(0, 0)),
                        -99 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern())) {
                    action = 5;
                    break;
                }
                break;
            case 770797430:
                if (str.equals(decryptKey((short) (KeyEvent.normalizeMetaState(0) - 24),
                        (ViewConfiguration.getLongPressTimeout() >> 16) + 817738260,
                        View.MeasureSpec.makeMeasureSpec(0, 0) - 47234858,
                        (byte) (104 - TextUtils.lastIndexOf("", '0')),
                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) - 90).intern())) {
                    action = 2;
                    break;
                }
                break;
            case 779164621:
                if (str.equals(decrypt("", 1 - TextUtils.getCapsMode("", 0, 0)).intern())) {
                    action = 18;
                    break;
                }
                break;
            case 1308044955: {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                if (str.equals(decryptKey((short) (77 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                        (ViewConfiguration.getLongPressTimeout() >> 16) + 817738272,
                        -47234804 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                        (byte) (-16777219 - Color.rgb(0, 0, 0)),
                        -98 - Drawable.resolveOpacity(0, 0)).intern())) {
                    action = 7;
                    break;
                }
                break;
            }
            case 1396624783: {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                if (str.equals(decrypt("", (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 1).intern())) {
                    action = 6;
                    break;
                }
                break;
            }
            case 1924460979: {
                float minVolume = AudioTrack.getMinVolume();
                if (str.equals(decryptKey((short) (-80 - Color.argb(0, 0, 0, 0)),
                        TextUtils.indexOf("", '0', 0, 0) + 817738262,
                        -47234677 - ImageFormat.getBitsPerPixel(0),
                        (byte) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 7),
                        -92 - KeyEvent.getDeadChar(0, 0)).intern())) {
                    action = 20;
                    break;
                }
                break;
            }
            case 1964255575: {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                if (str.equals(decrypt("", 1 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)).intern())) {
                    action = 11;
                    break;
                }
                break;
            }
            case 2056496294: {
                float length = PointF.length(0.0F, 0.0F);
                if (str.equals(decryptKey((short) (-102 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
                        817738272 - View.combineMeasuredStates(0, 0),
                        TextUtils.indexOf("", '0', 0, 0) - 47234761,
                        (byte) (TextUtils.indexOf("", '0') + 126),
                        Color.rgb(0, 0, 0) + 16777123).intern())) {
                    action = 14;
                    break;
                }
                break;
            }
        }
        // Getters and summaries return their value directly. Setters break and reach the final
        // return null, so a script sees null after every setter.
        switch (action) {
            case 0:
                return getName();
            case 1:
                // Reads the argument at index 0 of list as a String. Each setter below reads
                // position 0 the same way.
                setName(getArg(list, 0, String.class));
                break;
            case 2:
                if (getAdResponse() != null) {
                    // Hands back the AdResponse's integer form, the same kind of value action 3
                    // receives.
                    return getAdResponse().getValue();
                }
                return null;
            case 3:
                // The Integer is unboxed before AdResponse.fromValue sees it, so a null argument
                // throws NullPointerException here.
                setAdResponse(AdResponse.fromValue(getArg(list, 0, Integer.class).intValue()));
                break;
            case 4:
                return getDetail();
            case 5:
                setDetail(getArg(list, 0, String.class));
                break;
            case 6:
                return getNote();
            case 7:
                setNote(getArg(list, 0, String.class));
                break;
            case 8:
                // Exposes the live list, so changes a script makes to it change this record.
                return getItems();
            case 9:
                addItem(getArg(list, 0, String.class));
                break;
            case 10:
                // The raw List type is passed on unchecked. Its elements reach addItem as Strings
                // only when they really are Strings.
                addItems(getArg(list, 0, List.class));
                break;
            case 11:
                return getExtraName();
            case 12:
                setExtraName(getArg(list, 0, String.class));
                break;
            case 13:
                return getExtraDetail();
            case 14:
                setExtraDetail(getArg(list, 0, String.class));
                break;
            case 15:
                return getExtraNote();
            case 16:
                setExtraNote(getArg(list, 0, String.class));
                break;
            case 17:
                return getExtraItems();
            case 18:
                setExtraItems(getArg(list, 0, String.class));
                break;
            case 19:
                // Returns the live extras object itself, so changes made to it show up in later
                // toJson output.
                return getExtras();
            case 20:
                return hasData();
            case 21:
                // Builds a fresh snapshot on each call. Later changes to the record do not affect
                // an object already returned.
                return toJson();
        }
        return null;
    }

    /**
     * Builds a new object on every call. putOpt skips null values, so unset fields are left out
     * rather than written as null. For example, a name "x" with no adResponse and a detail "d"
     * gives an object holding only the detail entry.
     */
    private JSONObject toJson() {
        JSONObject jSONObject = new JSONObject();
        try {
            // The name and the adResponse value are written together or not at all. Either one
            // missing suppresses both.
            if (this.name != null && this.adResponse != null) {
                jSONObject.putOpt(StringDecoder.decodedText13, this.name);
                jSONObject.putOpt(StringDecoder.decodedText14, this.adResponse.getValue());
            }
            jSONObject.putOpt(StringDecoder.decodedText16, this.detail);
            jSONObject.putOpt(StringDecoder.decodedText17, this.note);
            if (this.items.size() > 0) {
                // The JSONArray is built from the list's current contents, so later additions to
                // items do not reach this object.
                jSONObject.putOpt(StringDecoder.decodedText23, new JSONArray(this.items));
            }
            if (this.extras.length() > 0) {
                // Extras are stored as JSON text under their own key, not as a nested object, so a
                // reader has to parse that string again.
                jSONObject.putOpt(StringDecoder.decodedText15, this.extras.toString());
            }
        } catch (JSONException e) {
            // On a JSONException, whatever entries were already added are returned as a partial
            // result.
            return jSONObject;
        }
        return jSONObject;
    }

    // Builds a string from the encoded table, each char relative to the previous one.
    private static String decryptKey(short shift, int firstChar, int index, byte mask, int length) {
        String str;
        // The lock serialises use of the static ScratchState fields. Without it, two threads would
        // overwrite each other's cursor and previous character.
        synchronized (ScratchState.lock) {
            StringBuilder stringBuilder = new StringBuilder();
            // For example, a length of -90 with a bias of 109 gives a count of 19: one character
            // from firstChar and 18 read from the table.
            int count = length + stringBias;
            // When the count comes from the table, that length entry sits at the start index, and
            // character data begins one entry later. This is why the cursor gets an extra 1 below.
            boolean lengthFromTable = count == -1;
            if (lengthFromTable) {
                if (byteTable != null) {
                    count = (byte) (byteTable[stringOffset + index] + stringBias);
                } else {
                    count = (short) (shortTable[stringOffset + index] + stringBias);
                }
            }
            // A count of zero or less produces an empty result, and the table is never read.
            if (count > 0) {
                // The cursor starts at the last entry and walks back. With index 10 and count 5,
                // it starts at stringOffset+13 and reads down to stringOffset+10, giving the four
                // table values behind characters 2 to 5.
                ScratchState.intCursor = index + count - 2 + stringOffset + (lengthFromTable ? 1 : 0);
                ScratchState.byteValue = mask;
                // The first character is not taken from the table. It is firstChar plus hashSalt,
                // cut to 16 bits by the char cast.
                ScratchState.charValue = (char) (firstChar + hashSalt);
                stringBuilder.append(ScratchState.charValue);
                ScratchState.charCursor = ScratchState.charValue;
                for (ScratchState.offset = 1; ScratchState.offset < count; ScratchState.offset++) {
                    if (byteTable != null) {
                        byte value = byteTable[ScratchState.intCursor--];
                        // The sum value+shift wraps into the byte range before the XOR with mask.
                        // Its sign-extended result is added to the previous character, and the
                        // char cast wraps the total modulo 65536, so each character is a relative
                        // step.
                        ScratchState.charValue = (char) (ScratchState.charCursor + ((byte) (value + shift) ^ ScratchState.byteValue));
                    } else {
                        short value = shortTable[ScratchState.intCursor--];
                        ScratchState.charValue = (char) (ScratchState.charCursor + ((short) (value + shift) ^ ScratchState.byteValue));
                    }
                    stringBuilder.append(ScratchState.charValue);
                    // Carries the new character forward, so every later character depends on all
                    // earlier ones. A wrong table entry corrupts the rest of the string.
                    ScratchState.charCursor = ScratchState.charValue;
                }
            }
            str = stringBuilder.toString();
        }
        return str;
    }

    // Shuffles the chars, then XORs everything after the 4-char header.
    private static String decrypt(String str, int seed) {
        String str2;
        // A null input reaches CharShuffler.shuffle as a null array rather than throwing here.
        char[] toCharArray = str != null ? str.toCharArray() : null;
        // The loop counters live in static CharShuffler fields, so the lock keeps concurrent calls
        // from sharing them.
        synchronized (CharShuffler.lock) {
            char[] shuffle = CharShuffler.shuffle(xorKey, toCharArray, seed);
            // Positions 0 to 3 act as a header. The loop never writes them, so every later
            // character is XORed with an untouched header value.
            for (CharShuffler.readCount = 4; CharShuffler.readCount < shuffle.length; CharShuffler.readCount++) {
                CharShuffler.pendingCount = CharShuffler.readCount - 4;
                // Each character past the header is XORed with header character i%4 and with the
                // low 16 bits of (i-4)*xorKey. For example, position 6 uses shuffle[2] and
                // 2*xorKey.
                shuffle[CharShuffler.readCount] = (char) (int) (shuffle[CharShuffler.readCount] ^ shuffle[CharShuffler.readCount % 4] ^ CharShuffler.pendingCount * xorKey);
            }
            // The header is dropped from the result. A shuffled array of exactly four chars
            // therefore yields an empty string.
            str2 = new String(shuffle, 4, shuffle.length - 4);
        }
        return str2;
    }
}

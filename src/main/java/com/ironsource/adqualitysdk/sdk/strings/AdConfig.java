/*
 * Builds one ad configuration from a JSON object. Each key is produced by decryptString, and the
 * JSON values are read with optString, optBoolean, optJSONArray or optJSONObject. Arrays and
 * nested objects go through JsonWrapper with a per-element parser (TagParser, UnitParser,
 * BundleParser, NetworkParser). A missing array or object ends as an empty collection through
 * nonNullList and nonNullMap. The fields are set only in the constructor and read through getters.
 * Every helper and getter also rewrites the static opCounter and opIndex, so that state is shared
 * across all instances and all calls.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Process;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class AdConfig {
    /**
     * name holds the interned id argument, not the constructor's name argument.
     */
    private String name, url;
    private boolean enabled;
    private List<String> tags;
    private List<AdUnitConfig> units;
    private Map<String, FieldInfo> bundles;
    private Map<String, ActionHandler> networks;

    /**
     * The name argument is used only by NetworkParser, which hands it to every ActionHandler it
     * builds. The id argument becomes the name field.
     */
    public AdConfig(String name, String id, JSONObject obj) {
        this.name = StringInterner.intern(id);
        // optString yields an empty string when the key is absent, so url is never null here.
        this.url = StringInterner.intern(obj.optString(decryptString((short) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 1159468164 - ImageFormat.getBitsPerPixel(0), 658218962 - TextUtils.indexOf("", '0', 0), (byte) (ViewConfiguration.getMaximumFlingVelocity() >> 16), Long.signum(ViewConfiguration.getZoomControlsTimeout()) - 46).intern()));
        // optBoolean yields false when the key is absent.
        this.enabled = obj.optBoolean(decryptString((short) (TypedValue.complexToFraction(0, 0.0f, 0.0f) > 0.0f ? 1 : (TypedValue.complexToFraction(0, 0.0f, 0.0f) == 0.0f ? 0 : -1)), Color.rgb(0, 0, 0) + 1176245363, 658218967 - (Process.myTid() >> 22), (byte) (ViewConfiguration.getMinimumFlingVelocity() >> 16), Color.blue(0) - 42).intern());
        // Each array element becomes an interned string through TagParser.
        this.tags = nonNullList(JsonWrapper.convertArray(obj.optJSONArray(decryptString((short) (ViewConfiguration.getScrollBarSize() >> 8), 1159468159 - View.resolveSizeAndState(0, 0, 0), 658218975 - (AudioTrack.getMaxVolume() > 0.0f ? 1 : (AudioTrack.getMaxVolume() == 0.0f ? 0 : -1)), (byte) (ViewConfiguration.getTouchSlop() >> 8), KeyEvent.getDeadChar(0, 0) - 43).intern()), new TagParser()));
        // Each array element becomes an AdUnitConfig through UnitParser; a missing array ends as an
        // empty list rather than null.
        this.units = nonNullList(JsonWrapper.convertArray(obj.optJSONArray(decryptString((short) View.MeasureSpec.getMode(0), View.resolveSize(0, 0) + 1159468165, TextUtils.getCapsMode("", 0, 0) + 658218980, (byte) (TypedValue.complexToFraction(0, 0.0f, 0.0f) > 0.0f ? 1 : (TypedValue.complexToFraction(0, 0.0f, 0.0f) == 0.0f ? 0 : -1)), (int) (-45 - ExpandableListView.getPackedPositionGroup(0L))).intern()), new UnitParser()));
        // Each member of the nested object becomes a FieldInfo through BundleParser, keyed by its
        // JSON member name.
        this.bundles = nonNullMap(JsonWrapper.convertObject(obj.optJSONObject(decryptString((short) (ImageFormat.getBitsPerPixel(0) + 1), (ViewConfiguration.getScrollBarSize() >> 8) + 1159468151, 658218983 - MotionEvent.axisFromString(""), (byte) View.MeasureSpec.makeMeasureSpec(0, 0), -44 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern()), new BundleParser()));
        this.networks = nonNullMap(JsonWrapper.convertObject(obj.optJSONObject(decryptString((short) (TextUtils.lastIndexOf("", '0') + 1), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1159468159, 658218989 + Gravity.getAbsoluteGravity(0, 0), (byte) TextUtils.indexOf("", "", 0, 0), -43 - (int) ExpandableListView.getPackedPositionGroup(0L)).intern()), new NetworkParser(name)));
    }

    /**
     * A null input, which comes from an absent array, becomes a new empty ArrayList.
     */
    private static <T> List<T> nonNullList(List<T> fromConfig) {
        if (fromConfig == null) {
            return new ArrayList<>();
        }
        int i = (opCounter + 9) % 128;
        opIndex = i;
        int i1 = i % 2;
        int i2 = (opCounter + 91) % 128;
        opIndex = i2;
        if (i2 % 2 != 0) {
            return fromConfig;
        }
        throw null;
    }

    /**
     * A null input, which comes from an absent nested object, becomes a new empty HashMap.
     */
    private static <K, V> Map<K, V> nonNullMap(Map<K, V> fromConfig) {
        int i = (opCounter + 101) % 128;
        opIndex = i;
        if (i % 2 == 0) {
            ((AdConfig) null).superHashCode();
            if (fromConfig != null) {
                return fromConfig;
            }
        } else if (fromConfig != null) {
            return fromConfig;
        }
        Map<K, V> map = new HashMap<>();
        int i2 = (opCounter + 53) % 128;
        opIndex = i2;
        if (i2 % 2 != 0) {
            return map;
        }
        throw null;
    }

    /**
     * Returns the interned id passed to the constructor.
     */
    public final String getName() {
        int i = (opIndex + 63) % 128;
        opCounter = i;
        String str;
        if (i % 2 != 0) {
            str = this.name;
            ((AdConfig) null).superHashCode();
        } else {
            str = this.name;
        }
        int i1 = (opIndex + 55) % 128;
        opCounter = i1;
        int i2 = i1 % 2;
        return str;
    }

    /**
     * Empty string when the source JSON had no value under the url key.
     */
    public final String getUrl() {
        int i = (opCounter + 97) % 128;
        opIndex = i;
        int i2 = i % 2;
        String str = this.url;
        int i3 = (opIndex + 97) % 128;
        opCounter = i3;
        if (i3 % 2 == 0) {
            return str;
        }
        throw null;
    }

    public final boolean isEnabled() {
        int i = (opIndex + 89) % 128;
        opCounter = i;
        boolean value;
        if (i % 2 == 0) {
            value = this.enabled;
        } else {
            value = this.enabled;
            ((AdConfig) null).superHashCode();
        }
        return value;
    }

    /**
     * Empty, not null, when the source JSON had no tags array.
     */
    public final List<String> getTags() {
        int i = (opIndex + 91) % 128;
        opCounter = i;
        int i2 = i % 2;
        List<String> list = this.tags;
        int i3 = (opIndex + 123) % 128;
        opCounter = i3;
        if (i3 % 2 == 0) {
            return list;
        }
        int i4 = 1 / 0;
        return list;
    }

    /**
     * Keys are the JSON member names, and each ActionHandler was built with the constructor's name
     * argument.
     */
    public final Map<String, ActionHandler> getNetworks() {
        int i = (opIndex + 113) % 128;
        opCounter = i;
        int i2 = i % 2;
        Map<String, ActionHandler> map = this.networks;
        int i3 = (opCounter + 123) % 128;
        opIndex = i3;
        if (i3 % 2 != 0) {
            return map;
        }
        ((AdConfig) null).superHashCode();
        return map;
    }

    /**
     * Entries keep the order of the source JSON array.
     */
    public final List<AdUnitConfig> getUnits() {
        int i = (opCounter + 65) % 128;
        opIndex = i;
        List<AdUnitConfig> list;
        if (i % 2 == 0) {
            list = this.units;
            ((AdConfig) null).superHashCode();
        } else {
            list = this.units;
        }
        return list;
    }

    /**
     * Keys are the JSON member names of the nested object that BundleParser read.
     */
    public final Map<String, FieldInfo> getBundles() {
        int i = (opCounter + 95) % 128;
        opIndex = i;
        int i2 = i % 2;
        Map<String, FieldInfo> map = this.bundles;
        int i3 = (opIndex + 57) % 128;
        opCounter = i3;
        if (!(i3 % 2 == 0)) {
            try {
                Object[] objArr = null;
                int length = objArr.length;
                return map;
            } finally {
            }
        } else {
            return map;
        }
    }
    /**
     * Both counters are rewritten as the other one plus a constant, modulo 128, so they stay in 0
     * to 127.
     */
    private static int opCounter = 0;
    private static int opIndex = 1;
    /**
     * Characters after the first are built by walking this table backwards from a computed
     * position.
     */
    private static byte[] cipherBytes = {13, -11, -5, 2, 17, 2, -17, -2, 1, 17, 1, 1, 13, 3, -11, 8, -8, -5, 1, 15, -14, -1, 6, 9, -17, 17, 15, -11, 7, -12, 15, -8, 0, 0, 0, 0, 0, 0};
    /**
     * Read only when cipherBytes is null.
     */
    private static short[] cipherShorts = null;
    /**
     * keyBias is added to keyAdjust to get the character count, and to a table entry when that
     * count comes from the table.
     */
    private static int keyBias = 50;
    private static int keyOffset = -658218963;
    private static int keySeed = -1159468050;

    // Decodes an obfuscated string from the cipher table using the shared decoder state.
    private static String decryptString(short seed1, int seed2, int length, byte seed3, int keyAdjust) {
        // The whole decode holds CipherState.lock because position, key, current, previous and
        // count are static fields shared by every call.
        String str;
        synchronized (CipherState.lock) {
            StringBuilder output = new StringBuilder();
            // Character count. For example, keyAdjust -47 gives 3 characters. A sum of exactly -1
            // means the count is taken from the table entry at length + keyOffset instead.
            int unithash = keyAdjust + keyBias;
            boolean highbit = unithash == -1;
            if (highbit) {
                if (cipherBytes != null) {
                    unithash = (byte) (cipherBytes[length + keyOffset] + keyBias);
                } else {
                    unithash = (short) (cipherShorts[length + keyOffset] + keyBias);
                }
            }
            // A count of zero or less skips the loop and returns an empty string.
            if (unithash > 0) {
                // Start index is length + count - 2 + keyOffset, moved one further when the count
                // came from the table so that the count entry itself is not read as a character.
                CipherState.position = (length + unithash) - 2;
                CipherState.position += keyOffset;
                if (highbit) {
                    CipherState.position++;
                }
                CipherState.key = seed3;
                // The first character comes directly from seed2 + keySeed, and no table entry is
                // used for it.
                CipherState.current = (char) (seed2 + keySeed);
                output.append(CipherState.current);
                CipherState.previous = CipherState.current;
                // Each later character is the previous one plus (seed1 + table entry) XOR seed3,
                // with the index decreasing by one each step.
                for (CipherState.count = 1; CipherState.count < unithash; CipherState.count++) {
                    if (cipherBytes != null) {
                        CipherState.current = (char) (CipherState.previous + (((byte) (seed1 + cipherBytes[CipherState.position--])) ^ CipherState.key));
                    } else {
                        CipherState.current = (char) (CipherState.previous + (((short) (seed1 + cipherShorts[CipherState.position--])) ^ CipherState.key));
                    }
                    output.append(CipherState.current);
                    CipherState.previous = CipherState.current;
                }
            }
            str = output.toString();
        }
        return str;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}

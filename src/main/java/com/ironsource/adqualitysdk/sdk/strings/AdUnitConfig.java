/*
 * Parses one ad unit entry from a JSON spec in the constructor and keeps the results in fields
 * that only the getters read. Each key name is produced by decryptString. Only type is converted:
 * its string is parsed as an integer and mapped through ISAdQualityAdType.fromInt. decryptString
 * keeps its working values in the shared CipherState, so every call holds CipherState.lock.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * One ad unit entry of a config. Type stays UNKNOWN unless the entry carries a non-empty type
 * string.
 */
public final class AdUnitConfig {
    private String name;
    private String link;
    private String source;

    private ISAdQualityAdType type = ISAdQualityAdType.UNKNOWN;
    /**
     * extras may be null, so callers of getExtras must allow for that.
     */
    private JSONObject extras;

    /**
     * This is never null after construction, because a missing key falls back to the empty
     * ArrayList passed to getStringList.
     */
    private List<String> labels;

    /**
     * spec must not be null, because every field is read from it directly. The string reads use
     * optString, so absent keys become empty interned strings.
     */
    public AdUnitConfig(JSONObject spec) {
        // The key string is built by decryptString and interned before the lookup. The value read
        // from the spec is interned as well, so equal names share one String instance.
        this.name = StringInterner.intern(spec.optString(decryptString((short) (Process.myPid() >> 22), -308123849 - TextUtils.indexOf("", '0'), ((int) (ViewConfiguration.getWindowTouchSlop() >> 8)) - 1589095858, (byte) (PointF.length(0.0f, 0.0f) > 0.0f ? 1 : (PointF.length(0.0f, 0.0f) == 0.0f ? 0 : -1)), -4 - Long.signum(SystemClock.uptimeMillis())).intern()));
        String type = StringInterner.intern(spec.optString(decryptString((short) (ViewConfiguration.getLongPressTimeout() >> 16), View.MeasureSpec.makeMeasureSpec(0, 0) - 308123867, -1589095854 - View.resolveSize(0, 0), (byte) View.MeasureSpec.getSize(0), ((int) (ViewConfiguration.getKeyRepeatTimeout() >> 16)) - 5).intern()));
        // An empty string means the key was absent, and the default UNKNOWN type is kept. A
        // non-numeric value makes Integer.parseInt throw NumberFormatException out of the
        // constructor. For example, "2" is passed to fromInt as 2.
        if (!TextUtils.isEmpty(type)) {
            this.type = ISAdQualityAdType.fromInt(Integer.parseInt(type));
        }
        // extras stays null when the key is missing or does not hold a JSON object.
        this.extras = spec.optJSONObject(decryptString((short) (1 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L)), -308123852 - ((Process.getThreadPriority(0) + 20) >> 6), -1589095848 - Long.signum(ExpandableListView.getPackedPositionForGroup(0)), (byte) (ViewConfiguration.getFadingEdgeLength() >> 16), ((int) ExpandableListView.getPackedPositionChild(0L)) - 4).intern());
        // The last argument is the fallback list handed to getStringList for a missing key.
        this.labels = JsonWrapper.getStringList(spec, decryptString((short) TextUtils.indexOf("", "", 0), Color.argb(0, 0, 0, 0) - 308123867, ((int) (ViewConfiguration.getLongPressTimeout() >> 16)) - 1589095842, (byte) Drawable.resolveOpacity(0, 0), TextUtils.indexOf("", '0', 0, 0) - 4).intern(), new ArrayList());
        this.link = StringInterner.intern(spec.optString(decryptString((short) Color.argb(0, 0, 0, 0), Long.signum(ViewConfiguration.getZoomControlsTimeout()) - 308123847, -1589095832 - (ViewConfiguration.getFadingEdgeLength() >> 16), (byte) (ViewConfiguration.getJumpTapTimeout() >> 16), -5 - (ViewConfiguration.getScrollBarSize() >> 8)).intern()));
        this.source = StringInterner.intern(spec.optString(decryptString((short) (ViewConfiguration.getScrollBarSize() >> 8), -308123845 - (Process.myTid() >> 22), -1589095822 - TextUtils.indexOf("", "", 0, 0), (byte) (-1 - TextUtils.indexOf("", '0')), Long.signum(SystemClock.uptimeMillis()) - 6).intern()));
    }

    public final String getName() {
        int i = (opCounter + 101) % 128;
        opIndex = i;
        int i1 = i % 2;
        String str = this.name;
        int i2 = (opCounter + 93) % 128;
        opIndex = i2;
        int i3 = i2 % 2;
        return str;
    }

    public final ISAdQualityAdType getType() {
        int i = (opCounter + 51) % 128;
        opIndex = i;
        int i2 = i % 2;
        ISAdQualityAdType adType = this.type;
        int i3 = (opIndex + 101) % 128;
        opCounter = i3;
        int i4 = i3 % 2;
        return adType;
    }

    public final JSONObject getExtras() {
        JSONObject json;
        int i = (opCounter + 15) % 128;
        opIndex = i;
        if ((i % 2 == 0 ? '[' : '3') != '3') {
            json = this.extras;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            json = this.extras;
        }
        return json;
    }

    public final List<String> getLabels() {
        List<String> list;
        int i = (opCounter + 31) % 128;
        opIndex = i;
        if ((i % 2 == 0 ? 'A' : 29) != 'A') {
            list = this.labels;
        } else {
            list = this.labels;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i2 = (opCounter + 19) % 128;
        opIndex = i2;
        if ((i2 % 2 == 0 ? '=' : 'V') != '=') {
            return list;
        }
        ((AdUnitConfig) null).superHashCode();
        return list;
    }

    public final String getLink() {
        int i = (opIndex + 91) % 128;
        opCounter = i;
        int i2 = i % 2;
        String str = this.link;
        int i3 = (opCounter + 27) % 128;
        opIndex = i3;
        int i4 = i3 % 2;
        return str;
    }

    public final String getSource() {
        int i = (opCounter + 51) % 128;
        opIndex = i;
        int i2 = i % 2;
        String str = this.source;
        int i3 = (opCounter + 25) % 128;
        opIndex = i3;
        if (i3 % 2 != 0) {
            return str;
        }
        ((AdUnitConfig) null).superHashCode();
        return str;
    }
    private static int opCounter = 0;
    private static int opIndex = 1;
    /**
     * decryptString reads this table while it is non-null, and falls back to cipherShorts only
     * when it is null.
     */
    private static byte[] cipherBytes = {0, -11, -9, 5, 2, -11, -9, 37, -16, 3, 2, 6, 12, -17, 17, -15, 6, 14, -4, -11, 11, -13, 13, -11, 17, 2, 6, 13, -15, 8, 3, 35, -49, 18, -4, -13, 10, 13, -15, 0, 15, 30, -44, -4, 18, -4, 19, -12, -3, -18};
    private static short[] cipherShorts = null;
    /**
     * keyBias is added both to keyAdjust, to form the character count, and to a table entry when
     * the count is read from the table.
     */
    private static int keyBias = 4;
    /**
     * keyOffset is added to every table index that decryptString computes.
     */
    private static int keyOffset = 1589095858;
    /**
     * keySeed is added to seed2 to form the first character.
     */
    private static int keySeed = 308123964;

    // Decodes an obfuscated string from the cipher table using the shared decoder state.
    private static String decryptString(short seed1, int seed2, int length, byte seed3, int keyAdjust) {
        String str;
        // position, key, current, previous and count are static fields of CipherState, so two
        // calls running without this lock would overwrite each other's progress through the table.
        synchronized (CipherState.lock) {
            StringBuilder output = new StringBuilder();
            // The character count is keyAdjust + keyBias; for example, keyAdjust 3 gives 3 + 4 = 7
            // characters.
            int unithash = keyAdjust + keyBias;
            // A sum of exactly -1 signals that the count is stored in the table, at index length +
            // keyOffset, and is then shifted by keyBias.
            boolean highbit = unithash == -1;
            if (highbit) {
                if (cipherBytes != null) {
                    unithash = (byte) (cipherBytes[length + keyOffset] + keyBias);
                } else {
                    unithash = (short) (cipherShorts[length + keyOffset] + keyBias);
                }
            }
            // A non-positive length returns an empty string without reading the table.
            if (unithash > 0) {
                // Decoding walks the table from the highest index down to the lowest, one entry
                // per character after the first.
                CipherState.position = (length + unithash) - 2;
                CipherState.position += keyOffset;
                if (highbit) {
                    CipherState.position++;
                }
                CipherState.key = seed3;
                // The first character comes from seed2 and keySeed alone; it reads no table entry.
                CipherState.current = (char) (seed2 + keySeed);
                output.append(CipherState.current);
                CipherState.previous = CipherState.current;
                for (CipherState.count = 1; CipherState.count < unithash; CipherState.count++) {
                    if (cipherBytes != null) {
                        // Each character is the previous one plus ((byte)(seed1 + entry)) XOR key,
                        // so every character depends on the one before it. For example, a previous
                        // 'a' (97) with seed1 0, entry 2 and key 0 gives 'c' (99). The char cast
                        // wraps the sum at 16 bits.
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

/*
 * Builds, once at class load, a fixed, insertion-ordered map from decoded name strings to lists of
 * ConfigSource objects, and answers lookups against it. getAdapterNames, hasSpec and getSpecs read
 * that map. hasSpec and getSpecs filter sources through isClassLoadable, which asks the source for
 * its adapter class while Probe reports active, and otherwise loads the source's class name with
 * Class.forName. Map keys and the reference key come from two private decoders that lock and
 * mutate static fields of SharedState and SyncFlags. The static block calls initConstants before
 * any decoding because both decoders read the fields it sets.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Registry mapping names to lists of config sources.
 */
public final class AdapterRegistry {
    // Rolling state advanced on each call; its parity selects some paths below, several of which throw.
    private static int tick = 1;
    /**
     * Keys are interned decoded names and values are the fixed-size lists built by listOf. The
     * field is assigned once, as an unmodifiable view, so put or remove through it throws
     * UnsupportedOperationException.
     */
    private static Map<String, List<? extends ConfigSource>> registry;
    /**
     * Paired with tick: each method stores (other field + constant) % 128 into one of them, so
     * both stay within 0..127.
     */
    private static int counter;

    static {
        // decryptChars mixes in seed, salt and mask, and decryptString uses keyE..keyH. Those
        // fields are set only in initConstants, so this call must come before the first decode
        // below.
        initConstants();
        // LinkedHashMap keeps insertion order, so getAdapterNames lists names in the order of the
        // puts below.
        Map<String, List<? extends ConfigSource>> m = new LinkedHashMap<>();
        float maxVolume = AudioTrack.getMaxVolume();
        // Each ternary of this shape reduces a float or long to its sign (-1, 0 or 1) before it is
        // combined with a constant to form a decoder argument.
        m.put(decryptChars((char) ExpandableListView.getPackedPositionType(0L), "", "", 1 - (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)), "").intern(), listOf(new SpecFo()));
        // Worked value: getPackedPositionGroup(0L) is 0, so decryptString is asked to keep 5 chars
        // of its output.
        m.put(decryptString("", 5 - ExpandableListView.getPackedPositionGroup(0L)).intern(), listOf(new SpecFs()));
        m.put(decryptString("", 9 - KeyEvent.getDeadChar(0, 0)).intern(), listOf(new SpecFq()));
        m.put(decryptChars((char) (TextUtils.lastIndexOf("", '0', 0) + 1), "", "", ViewConfiguration.getDoubleTapTimeout() >> 16, "").intern(), listOf(new SpecFp()));
        m.put(decryptChars((char) (-1 - TextUtils.indexOf("", '0', 0)), "", "", 1081262100 - ExpandableListView.getPackedPositionType(0L), "").intern(), listOf(new SpecFt()));
        m.put(decryptChars((char) View.resolveSize(0, 0), "", "", View.MeasureSpec.makeMeasureSpec(0, 0), "").intern(), listOf(new SpecFw()));
        m.put(decryptString("", (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 8).intern(), listOf(new SpecFu()));
        m.put(decryptString("", 7 - View.MeasureSpec.getSize(0)).intern(), listOf(new SpecFv()));
        m.put(decryptChars((char) (TextUtils.indexOf("", '0', 0) + 6205), "", "", Color.rgb(0, 0, 0) + 16777216, "").intern(), listOf(new SpecFx()));
        m.put(decryptString("", 4 - MotionEvent.axisFromString("")).intern(), listOf(new SpecGa()));
        float length = PointF.length(0.0f, 0.0f);
        m.put(decryptChars((char) (18272 - (length > 0.0f ? 1 : (length == 0.0f ? 0 : -1))), "", "", ViewConfiguration.getDoubleTapTimeout() >> 16, "").intern(), listOf(new SpecGb()));
        m.put(decryptString("", 6 - View.resolveSizeAndState(0, 0, 0)).intern(), listOf(new SpecGc()));
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        m.put(decryptString("", (elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1)) + 10).intern(), listOf(new SpecFy()));
        m.put(decryptString("", 9 - TextUtils.lastIndexOf("", '0', 0)).intern(), listOf(new SpecGd()));
        m.put(decryptString("", 4 - View.resolveSizeAndState(0, 0, 0)).intern(), listOf(new SpecGe()));
        char uptimeFirst = (char) (-1 - TextUtils.indexOf("", '0', 0));
        long uptimeMillis = SystemClock.uptimeMillis();
        // This entry and the one built from packedPositionForChild are the only two that register
        // two sources. hasSpec is true if either source loads, and getSpecs returns only the ones
        // that do, in list order.
        m.put(decryptChars(uptimeFirst, "", "", (uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1)) + 347911086, "").intern(), listOf(new SpecGf.Timer(), new SpecGf.Clock()));
        m.put(decryptString("", 8 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern(), listOf(new SpecGg()));
        m.put(decryptString("", 5 + View.MeasureSpec.getSize(0)).intern(), listOf(new SpecGh()));
        char metaFirst = (char) KeyEvent.normalizeMetaState(0);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        m.put(decryptChars(metaFirst, "", "", 1152998623 - (zoomControlsTimeout < 0L ? -1 : (zoomControlsTimeout == 0L ? 0 : 1)), "").intern(), listOf(new SpecGl()));
        m.put(decryptString("", 6 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern(), listOf(new SpecGj()));
        m.put(decryptChars((char) (63887 - TextUtils.indexOf("", '0', 0, 0)), "", "", -1 - ImageFormat.getBitsPerPixel(0), "").intern(), listOf(new SpecGm()));
        long elapsedRealtime = SystemClock.elapsedRealtime();
        m.put(decryptChars((char) (1 - (elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1))), "", "", 1857101503 + (ViewConfiguration.getDoubleTapTimeout() >> 16), "").intern(), listOf(new SpecGk()));
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        m.put(decryptString("", 9 + (packedPositionForChild < 0L ? -1 : (packedPositionForChild == 0L ? 0 : 1))).intern(), listOf(new SpecGi(), new SpecGi.Helper()));
        m.put(decryptString("", 7 + (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern(), listOf(new SpecGo()));
        m.put(decryptString("", 6 + (KeyEvent.getMaxKeyCode() >> 16)).intern(), listOf(new SpecGr()));
        m.put(decryptChars((char) (TextUtils.lastIndexOf("", '0') + 31114), "", "", TextUtils.lastIndexOf("", '0') + 242396352, "").intern(), listOf(new SpecGp()));
        // Only the read-only view is kept. The local map m is not stored anywhere else, so the
        // registry cannot change after class load.
        registry = Collections.unmodifiableMap(m);
        int step = counter + 61;
        tick = step % 128;
    }

    /**
     * Wraps array of specs into list.
     */
    private static List<? extends ConfigSource> listOf(ConfigSource... specs) {
        int step = tick + 71;
        counter = step % 128;
        // Arrays.asList returns a fixed-size list backed by the varargs array, with elements in
        // argument order. add and remove on it throw.
        List<? extends ConfigSource> list = Arrays.asList(specs);
        int step2 = counter + 111;
        tick = step2 % 128;
        return list;
    }

    /**
     * @return Names of all registered entries.
     */
    static List<String> getAdapterNames() {
        // Copies the keys into a new list, so callers may change the result without touching the
        // registry. The order follows registration.
        ArrayList<String> list = new ArrayList<>(registry.keySet());
        int step = counter + 101;
        tick = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return list;
    }

    /**
     * Returns true if the name is registered and at least one of its sources is loadable.
     */
    static boolean hasSpec(String name) {
        int step = tick + 81;
        counter = step % 128;
        // Gives null for any name that was never registered, which produces the false result
        // below.
        List<? extends ConfigSource> specs = registry.get(name);
        if (specs == null) {
            int step2 = counter + 11;
            tick = step2 % 128;
            if (step2 % 2 == 0) {
                int zero = 72 / 0;
            }
            return false;
        }
        int step2 = tick + 71;
        counter = step2 % 128;
        // Returns true as soon as any source in the list passes isClassLoadable.
        return anyLoadable(specs);
    }

    /**
     * @return The loadable sources registered under the name.
     */
    static List<ConfigSource> getSpecs(String name) {
        List<ConfigSource> list = new ArrayList<>();
        // Precondition: the name must be registered, which hasSpec checks. An unknown name yields
        // null here, and the for-each then throws NullPointerException.
        for (ConfigSource spec : registry.get(name)) {
            // Unloadable sources are skipped. The rest are kept in their registration order.
            if (!isClassLoadable(spec)) {
                continue;
            }
            int step = counter + 55;
            tick = step % 128;
            boolean even = step % 2 == 0;
            list.add(spec);
            if (even) {
                int zero = 83 / 0;
            }
        }
        int step = counter + 91;
        tick = step % 128;
        return list;
    }

    /**
     * @return The decoded reference key.
     */
    static String getRefKey() {
        int step = counter + 25;
        tick = step % 128;
        // Decoded on each call rather than cached. intern makes repeated results the same String
        // instance.
        String key = decryptChars((char) (TextUtils.indexOf("", "", 0, 0) + 43273), "", "", 1936341629 - Color.red(0), "").intern();
        int step2 = tick + 31;
        counter = step2 % 128;
        if (step2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return key;
    }

    /**
     * @return The fallback config source.
     */
    static ConfigSource createDefault() {
        // A new instance is made on each call. It is not in the registry, so it never goes through
        // the loadability filter.
        ConfigSource fallback = new SpecFr();
        int step = tick + 79;
        counter = step % 128;
        if (step % 2 != 0) {
            ((AdapterRegistry) null).superHashCode();
        }
        return fallback;
    }

    /**
     * Checks if at least one of the specs in the list is loadable.
     */
    private static boolean anyLoadable(List<? extends ConfigSource> specs) {
        // An empty list returns false at once. Otherwise the do-while tests sources in order until
        // one loads. Example with [A, B], where A fails and B loads: A gives false, so the loop
        // continues; B gives true, so the loop exits and the method returns true.
        Iterator<? extends ConfigSource> iterator = specs.iterator();
        int step = counter + 123;
        tick = step % 128;
        do {
            if (!iterator.hasNext()) {
                return false;
            }
        } while (!isClassLoadable(iterator.next()));
        int step2 = tick + 3;
        counter = step2 % 128;
        return true;
    }

    /**
     * Resolves the adapter class while Probe is active, otherwise loads the class by name.
     * @return False if that fails.
     */
    public static boolean isClassLoadable(ConfigSource spec) {
        boolean probeActive;
        try {
            // Probe.isActive picks the mode. Any Throwable from it, from getClassName or from
            // Class.forName is caught and yields false.
            probeActive = Probe.isActive();
            if (!probeActive) {
                // Class.forName with one argument also initializes the class, so its static
                // initializers run here. A ClassNotFoundException or a LinkageError makes the
                // result false.
                Class.forName(spec.getClassName());
            }
        } catch (Throwable th) {
            return false;
        }
        // The non-Probe path succeeded, meaning the class name resolved.
        if (!probeActive) {
            int step = counter + 55;
            tick = step % 128;
            int step2 = counter + 87;
            tick = step2 % 128;
            return true;
        }
        int step = tick + 69;
        counter = step % 128;
        try {
            // While Probe is active the class name is not loaded. The value returned is discarded;
            // only whether the call throws decides the result.
            spec.getAdapterClass();
            if (step % 2 != 0) {
                ((AdapterRegistry) null).superHashCode();
            }
        } catch (Throwable th) {
            return false;
        }
        int step2 = counter + 87;
        tick = step2 % 128;
        return true;
    }

    // Decodes an obfuscated string using the key chars, the state chars and the mask fields.
    private static String decryptChars(char first, String stateText, String input, int offset, String keyText) {
        char[] keyChars = keyText != null ? keyText.toCharArray() : null;
        char[] inputChars = input != null ? input.toCharArray() : null;
        char[] stateChars = stateText != null ? stateText.toCharArray() : null;
        String result;
        // The loop index and the current char live in static fields of SharedState. Holding the
        // monitor for the whole decode stops two threads from advancing the same index.
        synchronized (SharedState.monitor) {
            char[] key = keyChars.clone();
            char[] state = stateChars.clone();
            // These two adjustments are the only places first and offset enter the decode, so they
            // set the starting point of the key stream.
            key[0] = (char) (first ^ key[0]);
            state[2] += (char) offset;
            int length = inputChars.length;
            char[] out = new char[length];
            SharedState.currentIndex = 0;
            while (SharedState.currentIndex < length) {
                int next = (SharedState.currentIndex + 2) % 4;
                int last = (SharedState.currentIndex + 3) % 4;
                // Each step computes a new char as (key[i % 4] * 32718 + state[(i + 2) % 4]) %
                // 65535 and stores the quotient of the same kind of sum as the carry in state[(i +
                // 3) % 4]. At index 0 this reads key[0] and state[2] and writes state[3] and
                // key[3]. At index 1 it reads key[1] and state[3] and writes state[0] and key[0].
                SharedState.currentChar = (char) ((key[SharedState.currentIndex % 4] * 32718 + state[next]) % 65535);
                state[last] = (char) ((key[last] * 32718 + state[next]) / 65535);
                // The carry above uses key[last] before it is overwritten, so these two lines
                // cannot be swapped.
                key[last] = SharedState.currentChar;
                // Each output char is the fresh key char XORed with the input char and with seed,
                // salt and mask, cut to 16 bits. The output has the same length as the input.
                out[SharedState.currentIndex] = (char) (key[last] ^ inputChars[SharedState.currentIndex] ^ seed ^ salt ^ mask);
                SharedState.currentIndex++;
            }
            result = new String(out);
        }
        return result;
    }

    // Decodes an obfuscated string in pairs of chars with keyE..keyH.
    private static String decryptString(String input, int length) {
        char[] chars = null;
        if (input != null) {
            chars = input.toCharArray();
        }
        // SyncFlags.count is a shared static index, so the whole decode runs under SyncFlags.lock.
        synchronized (SyncFlags.lock) {
            char[] out = new char[chars.length];
            SyncFlags.count = 0;
            char[] pair = new char[2];
            // Chars are handled in pairs. chars[count + 1] is read on every pass, so the input
            // length must be even, or the last pass indexes past the array.
            while (SyncFlags.count < chars.length) {
                pair[0] = chars[SyncFlags.count];
                pair[1] = chars[(SyncFlags.count + 1)];
                // Runs 16 rounds. sum starts at 58224 and drops by 40503 each round, ending at
                // 58224 - 16 * 40503 = -589824. Each char result is cut to 16 bits by the char
                // cast.
                int sum = 58224;
                int i = 0;
                while (i < 16) {
                    // The second char is updated first using the first char, keyG, keyH and sum.
                    // The first char is then updated from the new second char with keyE and keyF,
                    // so this order must be kept.
                    pair[1] = ((char) (pair[1] - (((pair[0] << 4) + keyG) ^ (sum + pair[0]) ^ ((pair[0] >>> 5) + keyH))));
                    pair[0] = ((char) (pair[0] - (((pair[1] << 4) + keyE) ^ (sum + pair[1]) ^ ((pair[1] >>> 5) + keyF))));
                    sum -= 40503;
                    i++;
                }
                out[SyncFlags.count] = pair[0];
                out[(SyncFlags.count + 1)] = pair[1];
                SyncFlags.count += 2;
            }
            // length trims the decoded chars and must not exceed the input length, or the String
            // constructor throws. For example, 5 keeps the first 5 of 6 decoded chars.
            return new String(out, 0, length);
        }
    }

    /**
     * Mixed into every decryptChars output char. This field, salt and mask are assigned only in
     * initConstants.
     */
    private static long seed;
    private static int salt;
    private static char mask;
    /**
     * keyE to keyH are the four round constants of decryptString. keyE and keyF update the first
     * char of a pair; keyG and keyH update the second.
     */
    private static char keyE;
    private static char keyF;
    private static char keyG;
    private static char keyH;

    /**
     * Sets only fixed values, so calling it again leaves the decoders' results unchanged.
     */
    static void initConstants() {
        seed = 0L;
        salt = 1117041074;
        mask = 0;
        keyG = '\ua123';
        keyF = '\ua418';
        keyH = '\u2396';
        keyE = '\ub33a';
    }

    private int superHashCode() {
        return super.hashCode();
    }
}

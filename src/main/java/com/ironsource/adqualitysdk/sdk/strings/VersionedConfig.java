/*
 * Wraps a TrackedPayload and reads and edits fields of its JSON data, using keys that the private
 * decode routine rebuilds on each call. Ordering compares a timestamp field first and a version
 * field second. Equality and hashCode depend only on the payload id, so two configs can be equal
 * yet still compare as different. store trims string fields to a size limit, using the key list
 * from StringDecoder.decodedText37. getJson and store synchronize on the instance, and the other
 * readers call getJson every time.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewConfiguration;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class VersionedConfig implements Comparable {
    /**
     * Round keys for decode. Each call clones them, so the reversals during decoding leave this
     * array unchanged.
     */
    private static int[] keySalt = {};
    private TrackedPayload source;

    public VersionedConfig(TrackedPayload source) {
        // Every JSON read and write goes through this payload's getData, so the payload must not
        // be null when those methods run.
        this.source = source;
    }

    public synchronized JSONObject getJson() {
        JSONObject data = this.source.getData();
        return data;
    }

    public synchronized void store(int sizeLimit) {
        // A payload with no data is returned from early and never reaches truncateStringFields.
        if (this.source.getData() == null) {
            return;
        }
        JsonWrapper.truncateStringFields(this.source.getData(), sizeLimit, trackedKeys());
    }

    private static List<String> trackedKeys() {
        // Arrays.asList returns a fixed-size view, so calling add or remove on this list throws.
        return Arrays.asList(StringDecoder.decodedText37);
    }

    private long getTimestamp() {
        // optLong returns 0 when the key is absent, so a config with no timestamp sorts as if its
        // timestamp were 0.
        return getJson().optLong(decode(new int[]{932051719, 1989478332}, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 2).intern());
    }

    private long getVersion() {
        float complexToFloat = TypedValue.complexToFloat(0);
        // The version is read with optInt and widened to long, and a missing key gives 0. The
        // length argument depends on the sign of TypedValue.complexToFloat(0).
        return getJson().optInt(decode(new int[]{1447656074, -506199415}, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 2).intern());
    }

    public TrackedPayload getSource() {
        return this.source;
    }

    private String getSourceKey() {
        return this.source.getId();
    }

    public String getToken() {
        // optString with one argument returns an empty string, not null, when the key is missing.
        return getJson().optString(decode(new int[]{867147594, 258736398}, 4 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern());
    }

    public String getName() {
        // Unlike getToken, this passes null as the fallback, so a missing name comes back as null.
        return getJson().optString(decode(new int[]{-1150803072, 8964081}, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 3).intern(), null);
    }

    public void setName(String name) {
        try {
            // The key is rebuilt from the same packed ints as in getName. A JSONException from put
            // is caught and ignored.
            getJson().put(decode(new int[]{-1150803072, 8964081}, 3 - Gravity.getAbsoluteGravity(0, 0)).intern(), name);
        } catch (JSONException e) {
        }
    }

    @Override
    public String toString() {
        return getJson().toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        VersionedConfig config = (VersionedConfig) obj;
        // Two configs are equal when their payload ids are equal, whatever their JSON holds. This
        // config's id must not be null here.
        return getSourceKey().equals(config.getSourceKey());
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0. The hash uses only the id, which matches equals.
        return getSourceKey() != null ? getSourceKey().hashCode() : 0;
    }

    private int compareVersions(VersionedConfig otherConfig) {
        long version = getVersion();
        long otherVersion = otherConfig.getVersion();
        // Returns -1, 0 or 1 rather than subtracting, so a large gap between versions cannot
        // overflow the int result.
        if (version < otherVersion) {
            return -1;
        }
        return version != otherVersion ? 1 : 0;
    }

    @Override
    public int compareTo(Object obj) {
        // The argument must be a VersionedConfig, or the cast throws ClassCastException. For
        // example, timestamps 5 and 5 defer to compareVersions, while 4 against 5 gives -1.
        VersionedConfig otherConfig = (VersionedConfig) obj;
        long timestamp = getTimestamp();
        long otherTimestamp = otherConfig.getTimestamp();
        if (timestamp < otherTimestamp) {
            return -1;
        }
        // equal timestamps fall back to the version field
        return timestamp == otherTimestamp ? compareVersions(otherConfig) : 1;
    }

    // Decodes a packed constant with a 16-round Feistel network over pairs of ints
    private static String decode(int[] keys, int length) {
        // The cursor and both halves are static fields of DecodeState, so the whole pass holds
        // DecodeState.LOCK.
        synchronized (DecodeState.LOCK) {
            char[] blockBuf = new char[4];
            char[] dst = new char[keys.length << 1];
            int[] keySetBackup = keySalt.clone();
            DecodeState.cursorChar = 0;
            while (DecodeState.cursorChar < keys.length) {
                blockBuf[0] = (char) (keys[DecodeState.cursorChar] >> 16);
                blockBuf[1] = (char) keys[DecodeState.cursorChar];
                blockBuf[2] = (char) (keys[DecodeState.cursorChar + 1] >> 16);
                blockBuf[3] = (char) keys[DecodeState.cursorChar + 1];
                DecodeState.maskChar = (blockBuf[0] << 16) + blockBuf[1];
                DecodeState.currentChar = (blockBuf[2] << 16) + blockBuf[3];
                // Reversing before and after the 16 rounds puts the cloned keys back in their
                // starting order for the next block.
                DecodeState.reverseArray(keySetBackup);
                for (int i = 0; i < 16; i++) {
                    DecodeState.maskChar ^= keySetBackup[i];
                    DecodeState.currentChar ^= DecodeState.lookupTable(DecodeState.maskChar);
                    DecodeState.currentChar ^= DecodeState.maskChar;
                    DecodeState.maskChar ^= DecodeState.currentChar;
                    DecodeState.currentChar ^= DecodeState.maskChar;
                }
                DecodeState.currentChar ^= DecodeState.maskChar;
                DecodeState.maskChar ^= DecodeState.currentChar;
                DecodeState.currentChar ^= DecodeState.maskChar;
                // After the final swap, the keys at indexes 16 and 17 are XORed into the right and
                // left halves.
                DecodeState.currentChar ^= keySetBackup[16];
                DecodeState.maskChar ^= keySetBackup[17];
                blockBuf[0] = (char) (DecodeState.maskChar >>> 16);
                blockBuf[1] = (char) DecodeState.maskChar;
                blockBuf[2] = (char) (DecodeState.currentChar >>> 16);
                blockBuf[3] = (char) DecodeState.currentChar;
                DecodeState.reverseArray(keySetBackup);
                dst[DecodeState.cursorChar << 1] = blockBuf[0];
                dst[(DecodeState.cursorChar << 1) + 1] = blockBuf[1];
                dst[(DecodeState.cursorChar << 1) + 2] = blockBuf[2];
                dst[(DecodeState.cursorChar << 1) + 3] = blockBuf[3];
                DecodeState.cursorChar += 2;
            }
            // dst holds two chars per input int, and only its first length chars are returned.
            return new String(dst, 0, length);
        }
    }
}

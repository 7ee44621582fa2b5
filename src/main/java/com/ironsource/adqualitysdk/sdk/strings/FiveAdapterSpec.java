/*
 * Supplies one adapter's name, class name, credential pair, descriptor and class object, decoding
 * each string through a table lookup. Each accessor advances indexA or indexB by a constant modulo
 * 128 and uses the parity of the sum. That makes the counter values depend on the order of earlier
 * calls. decode reads the static table, charOffset and mode flags, and holds SyncCounters' lock
 * because its loop index and length are static fields there.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.five_corp.ad.FiveAd;

public final class FiveAdapterSpec implements AdapterSpec {
    /**
     * Subtracted from every looked-up table char to get the output char.
     */
    private static int charOffset = 240;
    private static char[] table = {};
    private static boolean useChars = true;
    private static boolean useBytes = true;

    @Override // com.ironsource.adqualitysdk.sdk.strings.AdapterSpec
    public final String getAdapterName() {
        int i = indexB + 73;
        indexA = i % 128;
        String intern = decode(null, null, (ViewConfiguration.getTouchSlop() >> 8) + 127, "").intern();
        int i2 = indexA + 81;
        indexB = i2 % 128;
        if (i2 % 2 != 0) {
            return intern;
        }
        int i3 = 56 / 0;
        return intern;
    }

    @Override // com.ironsource.adqualitysdk.sdk.strings.AdapterSpec
    public final String getClassName() {
        int i = indexB + 15;
        indexA = i % 128;
        return decode(null, null, i % 2 != 0 ? 114 - (ViewConfiguration.getJumpTapTimeout() + 34) : 127 - (ViewConfiguration.getJumpTapTimeout() >> 16), "").intern();
    }

    @Override // com.ironsource.adqualitysdk.sdk.strings.AdapterSpec
    public final Class getAdapterClass() {
        int i = indexB + 69;
        indexA = i % 128;
        Class cls = FiveAd.class;
        int i2 = indexB + 57;
        indexA = i2 % 128;
        return cls;
    }

    @Override // com.ironsource.adqualitysdk.sdk.strings.AdapterSpec
    public final Request.KeyPair getCredentials() {
        // Color.blue(0) and the packed group of 0L are both 0, so both credential strings decode
        // with initial value 127.
        Request.KeyPair keyPair = new Request.KeyPair(decode(null, null, 127 - ExpandableListView.getPackedPositionGroup(0L), "").intern(), decode(null, null, 127 - Color.blue(0), "").intern());
        int i = indexB + 23;
        indexA = i % 128;
        return keyPair;
    }

    @Override // com.ironsource.adqualitysdk.sdk.strings.AdapterSpec
    public final AdapterDescriptor getDescriptor() {
        // Thread priorities run from -20 to 19, so adding 20 gives 0 to 39 and shifting right by 6
        // gives 0, making initial 127.
        VersionDescriptor versionDescriptor = new VersionDescriptor(decode(null, null, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 127, "").intern());
        int i = indexA + 125;
        indexB = i % 128;
        return versionDescriptor;
    }

    // Rolling counters that drive the deliberate fault branches.
    private static int indexA;
    private static int indexB = 1;

    // Decodes an obfuscated string constant by reverse lookup in the character table.
    private static String decode(int[] ints, String chars, int initial, String bytes) {
        byte[] byteData;
        try {
            byteData = bytes != null ? bytes.getBytes("") : null;
        } catch (Throwable th) {
            throw rethrow(th);
        }
        char[] charData = chars != null ? chars.toCharArray() : null;
        String str;
        synchronized (SyncCounters.lock) {
            char[] cArr = table;
            int i = charOffset;
            // Only one input form is used: bytes when useBytes is set, otherwise chars when
            // useChars is set, otherwise ints; the first two paths return from inside the lock.
            if (useBytes) {
                char[] result = new char[SyncCounters.length = byteData.length];
                SyncCounters.index = 0;
                while (SyncCounters.index < SyncCounters.length) {
                    // Output is built in reverse: with three input bytes, result[0] comes from
                    // byteData[2] and result[2] from byteData[0]. Each input plus initial indexes
                    // the table, and charOffset is then subtracted, so a table char of 300 yields
                    // char 60.
                    result[SyncCounters.index] = (char) (cArr[byteData[SyncCounters.length - 1 - SyncCounters.index] + initial] - i);
                    SyncCounters.index++;
                }
                return new String(result);
            }
            if (useChars) {
                char[] result = new char[SyncCounters.length = charData.length];
                SyncCounters.index = 0;
                while (SyncCounters.index < SyncCounters.length) {
                    // The char and int paths subtract initial from the input instead of adding it.
                    result[SyncCounters.index] = (char) (cArr[charData[SyncCounters.length - 1 - SyncCounters.index] - initial] - i);
                    SyncCounters.index++;
                }
                return new String(result);
            }
            char[] result = new char[SyncCounters.length = ints.length];
            SyncCounters.index = 0;
            while (SyncCounters.index < SyncCounters.length) {
                result[SyncCounters.index] = (char) (cArr[ints[SyncCounters.length - 1 - SyncCounters.index] - initial] - i);
                SyncCounters.index++;
            }
            str = new String(result);
        }
        return str;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic erasure lets a checked exception escape without a throws clause; the return type
        // only lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}

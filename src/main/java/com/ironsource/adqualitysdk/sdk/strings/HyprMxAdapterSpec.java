/*
 * Supplies one adapter's name, class name, credential pair, descriptor and class object, decoding
 * each string with a per-position XOR. Each accessor advances indexA or indexB by a constant
 * modulo 128, and some use the parity of the sum to pick a seed. That couples each result to
 * earlier calls. decode stores its step and loop index in StringCipherState's static fields, so it
 * runs under that class's lock.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.hyprmx.android.sdk.placement.PlacementType;

public final class HyprMxAdapterSpec implements AdapterSpec {
    /**
     * Only its low 16 bits reach the output, because each XOR result is cast to char.
     */
    private static long key = -6565899676936442231L;

    @Override // com.ironsource.adqualitysdk.sdk.strings.AdapterSpec
    public final String getAdapterName() {
        int i = indexB + 111;
        indexA = i % 128;
        // Since indexB starts at 1, a first call computes 112; that is even, so it takes the
        // second seed expression.
        String intern = (i % 2 != 0
                ? decode("", 46181 % TextUtils.indexOf("", "", 1))
                : decode("", TextUtils.indexOf("", "", 0) + 46181)).intern();
        int i2 = indexB + 53;
        indexA = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 9 / 0;
        }
        return intern;
    }

    @Override // com.ironsource.adqualitysdk.sdk.strings.AdapterSpec
    public final String getClassName() {
        int i = indexB + 5;
        indexA = i % 128;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // Long.compare yields -1, 0 or 1, so the seed is 21909, 21910 or 21911; a positive timeout
        // gives 21911.
        String intern = decode("", Long.compare(globalActionKeyTimeout, 0L) + 21910).intern();
        int i2 = indexB + 21;
        indexA = i2 % 128;
        return intern;
    }

    @Override // com.ironsource.adqualitysdk.sdk.strings.AdapterSpec
    public final Class getAdapterClass() {
        int i = indexA + 93;
        indexB = i % 128;
        Class cls = PlacementType.class;
        int i3 = indexA + 25;
        indexB = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 92 / 0;
        }
        return cls;
    }

    @Override // com.ironsource.adqualitysdk.sdk.strings.AdapterSpec
    public final Request.KeyPair getCredentials() {
        Request.KeyPair keyPair = new Request.KeyPair(decode("", TextUtils.lastIndexOf("", '0', 0, 0) + 37502).intern(), decode("", 17938 - ExpandableListView.getPackedPositionChild(0L)).intern());
        int i = indexA + 9;
        indexB = i % 128;
        return keyPair;
    }

    @Override // com.ironsource.adqualitysdk.sdk.strings.AdapterSpec
    public final AdapterDescriptor getDescriptor() {
        PlacementDescriptor placementDescriptor = new PlacementDescriptor(decode("", ImageFormat.getBitsPerPixel(0) + 46182).intern());
        int i = indexB + 45;
        indexA = i % 128;
        if (i % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return placementDescriptor;
    }

    // Rolling counters that drive the deliberate fault branches.
    private static int indexA;
    private static int indexB = 1;

    // Decodes an obfuscated string constant with a position-dependent XOR.
    private static String decode(String data, int step) {
        char[] chars = data != null ? data.toCharArray() : null;
        String str;
        // Holding the lock stops another thread from overwriting the shared index and multiplier
        // mid-loop.
        synchronized (StringCipherState.lock) {
            StringCipherState.multiplier = step;
            char[] cArr = new char[chars.length];
            StringCipherState.index = 0;
            while (StringCipherState.index < chars.length) {
                // Char i is XORed with i * step and then with the key. Index 0 sees the key alone,
                // and with a step of 10, index 3 sees 30 XOR key.
                cArr[StringCipherState.index] = (char) (chars[StringCipherState.index] ^ ((StringCipherState.index * StringCipherState.multiplier) ^ key));
                StringCipherState.index++;
            }
            str = new String(cArr);
        }
        return str;
    }
}

/*
 * Builds a JSON object from a map of keys to child expressions. The constructor copies the map and
 * passes each key through the shared StringInterner pool. evaluate resolves every child against
 * the same target and bridge and puts its value under its key. toString prints the entries, using
 * delimiter text produced by the private decode routine. Equality and hashing depend only on the
 * entry map, so two nodes with equal key-to-expression pairs are equal whatever their source
 * locations.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * Evaluates each member of the object and puts the key:value pairs into a JSON object.
 */
final public class ObjectNode extends Expression {


    private Map<String, Expression> entries;

    /**
     * The copy goes into a HashMap, so evaluate and toString visit entries in hash order, not in
     * the order of the given map.
     */
    public ObjectNode(Map<String, Expression> children, SourceLocation location) {
        super(location);
        this.entries = new HashMap<>();
        for (String key : children.keySet()) {
            // intern string
            String internedKey = StringInterner.intern(key);
            entries.put(internedKey, children.get(key));
        }
    }


    @Override
    public final EvalResult evaluate(ActionTarget target, BridgeCall bridge) {
        JSONObject jsonObject = new JSONObject();
        Iterator<String> it = entries.keySet().iterator();
        // Every entry is resolved in turn; an entry that fails to store does not stop the
        // remaining ones.
        while (it.hasNext()) {
            String key = it.next();
            EvalResult ev = entries.get(key).resolve(target, bridge);

            try {
                // If org.json rejects the value, for example a non-finite number, the error is
                // logged with this node's description and that key is left out of the result.
                jsonObject.put(key, ev.getValue());
            } catch (JSONException e) {
                Logger.logError(bridge.getLogTag(), decode((char) 0, "", "", -2085916551, "").intern() + describe(), e);
            }
        }
        return new EvalResult(jsonObject);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(decode((char) 65211, "", "", -575070411, "").intern());
        Iterator<String> it = entries.keySet().iterator();
        // The first flag keeps the separator from being written before the first entry.
        boolean first = true;
        while (it.hasNext()) {
            String key = it.next();
            if (!first) {
                builder.append(decode((char) 30230, "", "", 0, "").intern());
            }
            builder.append(decode((char) 49601, "", "", 577656244, "").intern());
            builder.append(key);
            builder.append(decode((char) 41263, "", "", 0, "").intern());
            builder.append(entries.get(key));
            first = false;
        }

        builder.append(decode((char) 39790, "", "", 1040068261, "").intern());


        return builder.toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        ObjectNode that = (ObjectNode) o;

        // Map.equals compares key/value pairs without regard to order; the null branches matter
        // only if entries is unset, which the constructor never leaves.
        return entries != null ? entries.equals(that.entries) : that.entries == null;

    }

    @Override
    public final int hashCode() {
        return entries != null ? entries.hashCode() : 0;
    }

    // Decodes an obfuscated string constant.
    private static String decode(char c, String str, String str2, int i, String str3) {
        char[] charArray = str3 != null ? str3.toCharArray() : null;
        char[] cArr = str2 != null ? str2.toCharArray() : null;
        char[] cArr2 = str != null ? str.toCharArray() : null;
        // The loop index and current character are static fields on SharedState, so the whole pass
        // runs under its monitor.
        synchronized (SharedState.monitor) {
            char[] cArr3 = (char[]) charArray.clone();
            char[] cArr4 = (char[]) cArr2.clone();
            cArr3[0] = (char) (cArr3[0] ^ c);
            cArr4[2] = (char) (cArr4[2] + ((char) i));
            int length = cArr.length;
            char[] cArr5 = new char[length];
            SharedState.currentIndex = 0;
            while (SharedState.currentIndex < length) {
                // The two working slots cycle through the four positions of the state arrays as
                // the index advances.
                int currentIndex = (SharedState.currentIndex + 2) % 4;
                int currentIndex2 = (SharedState.currentIndex + 3) % 4;
                SharedState.currentChar = (char) (((cArr4[currentIndex] + (cArr3[SharedState.currentIndex % 4] * 32718)) % 65535));
                cArr4[currentIndex2] =
                        (char) (((cArr4[currentIndex] + (cArr3[currentIndex2] * 32718)) / 65535));
                cArr3[currentIndex2] = SharedState.currentChar;
                // Each output character is the input character XORed with the rolling state value
                // and the timestamp, counter and key fields, so the result has the same length as
                // str2.
                cArr5[SharedState.currentIndex] = (char) (cArr[SharedState.currentIndex] ^ (cArr3[currentIndex2] ^ timestamp) ^ counter ^ key);
                SharedState.currentIndex++;
            }

            return new String(cArr5);
        }
    }



    private static long timestamp;


    private static int counter = 0x00;



    private static char key = 0x159c;
}

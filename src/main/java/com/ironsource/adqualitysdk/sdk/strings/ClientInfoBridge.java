/*
 * Holds a small record of a URL, a prefix, a numeric value, a name and two flags, lets callers
 * reach it by function name through invoke, and writes part of it out as nested JSON. invoke turns
 * a name into a hash case and then into an index, and each index runs one accessor, setter,
 * buildLabel or toJson. The two static decoders supply the names and labels these paths compare
 * against. Each decoder holds a lock on a static state object while it runs, so concurrent calls
 * wait on that lock.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ClientInfoBridge extends ArgumentBase implements FunctionInvoker {

    private String url;
    private String prefix = "";
    /**
     * -1 means the value is unset; toJson writes the value only when it is above -1, so a stored
     * -1 or anything lower is never written.
     */
    private double value = -1d;
    private boolean enabled;
    private String name;
    private boolean active = false;

    public final void setUrl(String url) {
        this.url = url;
    }

    private String getUrl() {
        return url;
    }

    private void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    private String getPrefix() {
        return prefix;
    }

    /**
     * The argument is unboxed, so passing a null Double throws a NullPointerException instead of
     * clearing the value.
     */
    public final void setValue(Double args) {
        this.value = args.doubleValue();
    }

    private Double getValue() {
        return value;
    }

    private void setEnabled(boolean args) {
        this.enabled = args;
    }

    public final void setActive(boolean active) {
        this.active = active;
    }

    private boolean isActive() {
        return active;
    }

    private boolean isEnabled() {
        return enabled;
    }

    public final void setName(String name) {
        this.name = name;
    }

    private String getName2() {
        return name;
    }

    /**
     * Joins a decoded leading piece, the current prefix, a decoded separator and a mark that is
     * picked by the enabled flag.
     */
    private String buildLabel() {
        String enabledMark;
        if (!isEnabled()) {
            enabledMark = decrypt("", 6).intern();
        } else {
            enabledMark = decrypt("", 10).intern();
        }
        String str = decrypt("", 10).intern();
        return str + prefix
                + decodeString(1, false, "", 1, 218).intern() + enabledMark;
    }

    /**
     * Puts url, value and name into an inner object and wraps it under one key of an outer object;
     * if the inner object gets no fields, the outer object is returned empty.
     */
    public final JSONObject toJson() {
        JSONObject bundle = new JSONObject();
        JSONObject obj = new JSONObject();
        try {
            obj.put(StringDecoder.decodedText02, url);
            if (value > -1) {
                obj.put(StringDecoder.decodedText53, value);
            }
            // The name has its own try, so if it fails, url and value stay in the inner object.
            try {
                obj.put(StringDecoder.decodedText54, name);
            } catch (JSONException e) {
                // the name is left out
            }
        } catch (JSONException e) {
            // a failed field skips the ones after it
        }
        // This is reached with nothing stored only when the url put failed; then the bare empty
        // outer object is returned, without the active flag or the wrapper key.
        if (obj.length() <= 0) {
            return bundle;
        }
        try {
            // The active key is written only when the flag is true; false is shown by the key
            // being absent.
            if (active) {
                obj.put(StringDecoder.decodedText55, true);
            }

            bundle.put(StringDecoder.decodedText52, obj);
        } catch (JSONException e) {
            return bundle;
        }
        return bundle;
    }

    @Override
    public final Object invoke(String function, List<Object> args, ActionCallback callback) {
        // i stays -1 when no name matches, so the second switch reaches default and returns null.
        int i = -1;
        // The hash picks the case, and equals inside it confirms the exact name before an index is
        // set, so two names that share a hash cannot be mixed up.
        switch (function.hashCode()) {
            case -2010356102:
                if (function.equals(decrypt("", 21).intern())) {
                    i = 12;
                    break;
                }
                break;
            case -1679773410:
                if (function.equals(decodeString(14, true, "", 5, 273).intern())) {
                    i = 8;
                    break;
                }
                break;
            case -1457409854:
                if (function.equals(decrypt("", 16).intern())) {
                    i = 1;
                    break;
                }
                break;
            case -1033133001:
                if (function.equals(decodeString(12, false, "", 5, 274).intern())) {
                    i = 4;
                    break;
                }
                break;
            case -869156349:
                if (function.equals(decrypt("", 6).intern())) {
                    i = 13;
                    break;
                }
                break;
            case -303276684:
                if (function.equals(decrypt("", 22).intern())) {
                    i = 3;
                    break;
                }
                break;
            case 91962794:
                if (function.equals(decrypt("", 14).intern())) {
                    i = 9;
                    break;
                }
                break;
            case 701278346:
                if (function.equals(decrypt("", 17).intern())) {
                    i = 6;
                    break;
                }
                break;
            case 1006114614:
                if (function.equals(decodeString(16, true, "", 14, 275).intern())) {
                    i = 0;
                    break;
                }
                break;
            case 1009851624:
                if (function.equals(decrypt("", 22).intern())) {
                    i = 2;
                    break;
                }
                break;
            case 1314266045:
                if (function.equals(decodeString(11, true, "", 1, 277).intern())) {
                    i = 10;
                    break;
                }
                break;
            case 1402845873:
                if (function.equals(decrypt("", 11).intern())) {
                    i = 11;
                    break;
                }
                break;
            case 1641431166:
                if (function.equals(decrypt("", 17).intern())) {
                    i = 7;
                    break;
                }
                break;
            case 1712841667:
                if (function.equals(decodeString(12, false, "", 11, 273).intern())) {
                    i = 5;
                    break;
                }
                break;
        }
        // Even indices 0 to 10 are setters and odd indices 1 to 11 are getters for the same field
        // pairs; 12 builds the label and 13 builds the JSON. Setters return null, except index 10.
        switch (i) {
            case 0:
                setUrl(getArg(args, 0, String.class));
                return null;
            case 1:
                return getUrl();
            case 2:
                setPrefix(getArg(args, 0, String.class));
                return null;
            case 3:
                return getPrefix();
            case 4:
                setValue(getArg(args, 0, Double.class));
                return null;
            case 5:
                return getValue();
            case 6:
                // booleanValue unboxes the argument, so a null Boolean throws here.
                setEnabled(getArg(args, 0, Boolean.class).booleanValue());
                return null;
            case 7:
                return isEnabled();
            case 8:
                setName(getArg(args, 0, String.class));
                return null;
            case 9:
                return getName2();
            case 10:
                // This case has no return, so execution continues into case 11 and the caller gets
                // the flag that was just set.
                setActive(getArg(args, 0, Boolean.class).booleanValue());
            case 11:
                return isActive();
            case 12:
                return buildLabel();
            case 13:
                return toJson();
            default:
                return null;
        }
    }

    private static char charCipherKey1 = 54040;
    private static char charCipherKey2 = 5649;
    private static char charCipherKey3 = 25546;
    private static char charCipherKey4 = 29418;

    // Decrypts pairs of chars in 16 rounds and keeps the first keyShift chars
    private static String decrypt(String in, int keyShift) {
        synchronized (SyncFlags.lock) {

            // Each two-char block is undone over 16 rounds. Each round subtracts from the second
            // char a mix of the first char, then subtracts from the first char a mix of the new
            // second char.
            int roundCount = 16;

            int deltaValue = 40503;
            char[] encryptedChars = in.toCharArray();
            char[] decryptedChars = new char[encryptedChars.length];

            SyncFlags.count = 0;

            char[] currentBlock = new char[2];

            // Input is read two chars at a time, so its length must be even; an odd length reads
            // past the end and throws.
            while (SyncFlags.count < encryptedChars.length) {
                currentBlock[0] = encryptedChars[SyncFlags.count];
                currentBlock[1] = encryptedChars[SyncFlags.count + 1];

                int sum = 58224;

                for (int i = 0; i < roundCount; i++) {
                    // The second char is updated before the first, and each update uses the other
                    // char's current value, so swapping these two statements changes every output.
                    currentBlock[1] -= (
                            ((currentBlock[0] << 4) + charCipherKey3)
                                    ^ (currentBlock[0] + sum)
                                    ^ ((currentBlock[0] >>> 5) + charCipherKey4)
                    );
                    currentBlock[0] -= (
                            ((currentBlock[1] << 4) + charCipherKey1)
                                    ^ (currentBlock[1] + sum)
                                    ^ ((currentBlock[1] >>> 5) + charCipherKey2)
                    );
                    // sum is an int that starts at 58224 and drops by 40503 each round, reaching
                    // 58224 - 16*40503 = -589824 after the last round. The compound subtraction on
                    // a char keeps only the low 16 bits of each result.
                    sum -= deltaValue;
                }
                decryptedChars[SyncFlags.count] = currentBlock[0];
                decryptedChars[SyncFlags.count + 1] = currentBlock[1];

                SyncFlags.count += 2;
            }
            // Only the first keyShift decoded chars are kept, so keyShift must not be larger than
            // the input length.
            return new String(decryptedChars, 0, keyShift);
        }
    }

    private static int charMaskValue = 172;

    private static String decodeString(int xorLen, boolean reverse,
            String encoded, int maskOffset, int mod) {
        synchronized (CharCipherState.lock) {

            char[] decodedBuffer = new char[xorLen];
            // A null input leaves sourceChars null, which throws as soon as xorLen is above 0.
            char[] sourceChars = encoded != null ? encoded.toCharArray() : null;
            CharCipherState.index = 0;

            while (CharCipherState.index < xorLen) {
                CharCipherState.currentChar = sourceChars[CharCipherState.index];
                // Each char is moved by mod minus 172, wrapping modulo 65536 through the char
                // cast; with mod 218 each char moves up by 46.
                decodedBuffer[CharCipherState.index] = (char) (CharCipherState.currentChar + mod);
                decodedBuffer[CharCipherState.index] -= charMaskValue;
                CharCipherState.index++;
            }

            // Rotates left by maskOffset, which must not exceed xorLen, or arraycopy gets a
            // negative length and throws. For example, with xorLen 5 and offset 2, abcde becomes
            // cdeab, and the reverse step below then gives baedc.
            if (maskOffset > 0) {
                CharCipherState.shift = maskOffset;
                char[] tempBuffer = new char[xorLen];
                System.arraycopy(decodedBuffer, 0, tempBuffer, 0, xorLen);
                System.arraycopy(tempBuffer, 0, decodedBuffer, xorLen - CharCipherState.shift, CharCipherState.shift);
                System.arraycopy(tempBuffer, CharCipherState.shift, decodedBuffer, 0, xorLen - CharCipherState.shift);
            }

            if (reverse) {
                char[] reversedBuffer = new char[xorLen];
                CharCipherState.index = 0;
                while (CharCipherState.index < xorLen) {
                    reversedBuffer[CharCipherState.index]
                            = decodedBuffer[xorLen - CharCipherState.index - 1];
                    CharCipherState.index++;
                }
                decodedBuffer = reversedBuffer;
            }
            return new String(decodedBuffer);
        }
    }
}

package com.ironsource.adqualitysdk.sdk.strings;

import java.io.UnsupportedEncodingException;
import java.util.List;

import org.json.JSONObject;

public final class ErrorReportHandler extends ArgumentBase {
    private static int callDepth;
    private static int stateIndex = 1;
    private static char[] keyChars = {'J'};

    public static Object reportError(BridgeCall call, List<Object> args) throws UnsupportedEncodingException {
        String errorMessage = getArg(args, 0, String.class);
        String hexId = call.getLogTag() + decodeText("", true, new int[]{}).intern() + Integer.toHexString(errorMessage.hashCode());
        Throwable throwable = getArg(args, 1, Throwable.class);
        if (args.size() > 2) {
            int i = stateIndex + 3;
            callDepth = i % 128;
            JSONObject jSONObject;
            boolean flag;
            if ((i % 2 != 0 ? 0 : 1) != 1 ? (hasArg(args, 2, JSONObject.class) ? 72 : 80) != 80
                    : hasArg(args, 2, JSONObject.class)) {
                jSONObject = getArg(args, 2, JSONObject.class);
                if ((args.size() > 3 ? 39 : 42) != 42 && (hasArg(args, 3, Boolean.class) ? 38 : 41) == 38) {
                    int i2 = callDepth + 125;
                    stateIndex = i2 % 128;
                    int i3 = i2 % 2;
                    flag = getArg(args, 3, Boolean.class).booleanValue();
                } else {
                    flag = false;
                }
            } else if ((hasArg(args, 2, Boolean.class) ? 66 : 83) == 66) {
                int i2 = callDepth + 3;
                stateIndex = i2 % 128;
                flag = i2 % 2 == 0 ? getArg(args, 4, Boolean.class) : getArg(args, 2, Boolean.class);
                jSONObject = null;
            } else {
                jSONObject = null;
                flag = false;
            }
            ErrorReporter.report(call.getLogTag(), errorMessage, hexId, throwable, jSONObject, flag);
        } else {
            ErrorReporter.report(call.getLogTag(), errorMessage, hexId, throwable, null, false);
        }
        return null;
    }

    // Rebuilds a string from the key chars: bit unpacking, rotation, optional reversal and shift
    private static String decodeText(String encoded, boolean reverse, int[] params) throws UnsupportedEncodingException {
        byte[] bytes = (byte[]) (encoded != null ? encoded.getBytes("ISO-8859-1") : encoded);

        synchronized (ArrayLocks.lock) {
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int skip = params[3];
            char[] localKeyChars = keyChars;
            char[] charBuffer = new char[length];
            System.arraycopy(localKeyChars, offset, charBuffer, 0, length);
            if (bytes != null) {
                char[] modified = new char[length];
                for (ArrayLocks.index = 0; ArrayLocks.index < length; ArrayLocks.index++) {
                    char prev = ArrayLocks.index == 0 ? '\u0000' : modified[ArrayLocks.index - 1];
                    if (bytes[ArrayLocks.index] == 1) {
                        modified[ArrayLocks.index] = (char) ((charBuffer[ArrayLocks.index] << 1) + 1 - prev);
                    } else {
                        modified[ArrayLocks.index] = (char) ((charBuffer[ArrayLocks.index] << 1) - prev);
                    }
                }
                charBuffer = modified;
            }
            if (skip > 0) {
                char[] temp = new char[length];
                System.arraycopy(charBuffer, 0, temp, 0, length);
                System.arraycopy(temp, 0, charBuffer, length - skip, skip);
                System.arraycopy(temp, skip, charBuffer, 0, length - skip);
            }
            if (reverse) {
                char[] temp = new char[length];
                for (ArrayLocks.index = 0; ArrayLocks.index < length; ArrayLocks.index++) {
                    temp[ArrayLocks.index] = charBuffer[length - ArrayLocks.index - 1];
                }
                charBuffer = temp;
            }
            if (shift > 0) {
                for (ArrayLocks.index = 0; ArrayLocks.index < length; ArrayLocks.index++) {
                    charBuffer[ArrayLocks.index] = (char) (charBuffer[ArrayLocks.index] - shift);
                }
            }
            return new String(charBuffer);
        }
    }
}

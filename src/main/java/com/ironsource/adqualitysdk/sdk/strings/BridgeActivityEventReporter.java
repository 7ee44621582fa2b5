/*
 * Turns tracker events about a WebView in an activity into named calls to the script. The track
 * methods map onto the handle methods: an impression becomes pause, a click becomes destroy, a
 * load becomes resume, a remove becomes stop or pause-with, and ready becomes start. Each handle
 * method builds an event suffix with decode, and dispatch puts a shared stem in front of it before
 * passing the payload, WebView, extra object and activity to BridgeCall.dispatch. The sync flag
 * chosen at construction decides whether that call can reach the script's handler.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;

import java.util.Arrays;

import org.json.JSONObject;

final class BridgeActivityEventReporter extends WebEventAdapter {

    // Branch counters that steer the opaque predicates below
    private static int position;
    /**
     * cursor starts at 1 and position at 0. Every method moves one of them by a fixed step modulo
     * 128, so both stay within 0 to 127 and are shared by all instances and threads.
     */
    private static int cursor = 1;
    /**
     * decode clones this table on each call and reads entries 0 through 17 of the copy.
     */
    private static int[] keyTable = {};
    /**
     * The BridgeCall whose program hears these events.
     */
    private BridgeCall owner;
    /**
     * Passed as dispatch's sync argument. BridgeCall sets it true for the instance it runs at once
     * and false for the one its worker task runs, and only the false one reaches the script's
     * handler.
     */
    private boolean flag;

    BridgeActivityEventReporter(BridgeCall owner, boolean flag) {
        this.owner = owner;
        this.flag = flag;
    }

    /**
     * An impression is reported to the script as the pause event.
     */
    @Override
    public void trackImpression(JSONObject object, Object first, Object second) {
        // For example, with cursor at 1, i is 4, position becomes 4 and i1 is 0, so the if block
        // after the handler call is skipped.
        int i = cursor + 3;
        position = i % 128;
        int i1 = i % 2 != 0 ? 1 : 0;
        handlePause(object, (WebView) first, (Activity) second);
        if (i1 != 0) {
            try {
                int i2 = 9 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i2 = position + 125;
        cursor = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 79) != 1) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * A click without an extra object is reported as the destroy event.
     */
    @Override
    public void trackClick(JSONObject object, Object first, Object second) {
        int i = cursor + 117;
        position = i % 128;
        int i1 = i % 2;
        handleDestroy(object, (WebView) first, (Activity) second);
        int i2 = cursor + 87;
        position = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * The four-argument click goes to handleDestroyWith, which passes the extra object through as
     * the third dispatched argument.
     */
    @Override
    public void trackClick(JSONObject object, Object first, Object second, Object third) {
        int i = cursor + 47;
        position = i % 128;
        int i1 = i % 2;
        handleDestroyWith(object, (WebView) first, second, (Activity) third);
        int i2 = cursor + 59;
        position = i2 % 128;
        if ((i2 % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            ((BridgeActivityEventReporter) null).superHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * A load is reported as the resume event.
     */
    @Override
    public void trackLoad(JSONObject object, Object first, Object second) {
        int i = position + 59;
        cursor = i % 128;
        int i1 = i % 2 == 0 ? 0 : 1;
        handleResume(object, (WebView) first, (Activity) second);
        if (i1 == 0) {
            try {
                int i2 = 69 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * In the four-argument load, the extra object goes through handleResumeWith into dispatch's
     * argument list.
     */
    @Override
    public void trackLoad(JSONObject object, Object first, Object second, Object third) {
        int i = position + 123;
        cursor = i % 128;
        int i1 = i % 2 == 0 ? 0 : 1;
        handleResumeWith(object, (WebView) first, second, (Activity) third);
        if (i1 == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * A removal is reported as the stop event.
     */
    @Override
    public void trackRemove(JSONObject object, Object first, Object second) {
        int i = cursor + 33;
        position = i % 128;
        int i1 = i % 2 != 0 ? 1 : 0;
        handleStop(object, (WebView) first, (Activity) second);
        if (i1 != 0) {
            try {
                int i2 = 93 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * The four-argument removal maps to handlePauseWith, not handleStop, so it is reported under a
     * different name from the three-argument form.
     */
    @Override
    public void trackRemove(JSONObject object, Object first, Object second, Object third) {
        int i = position + 21;
        cursor = i % 128;
        int i1 = i % 2;
        handlePauseWith(object, (WebView) first, second, (Activity) third);
        int i2 = position + 31;
        cursor = i2 % 128;
        if ((i2 % 2 == 0 ? 91 : 77) != 91) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Ready is reported as the start event.
     */
    @Override
    public void trackReady(JSONObject object, Object first, Object second) {
        int i = position + 11;
        cursor = i % 128;
        int i1 = i % 2;
        handleStart(object, (WebView) first, (Activity) second);
        int i2 = position + 23;
        cursor = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public void handleStop(JSONObject object, WebView webView, Activity activity) {
        int i = cursor + 75;
        position = i % 128;
        int i1 = i % 2;
        // View.resolveSize(0, 0) returns 0, so the length is 11. null fills the extra slot, so the
        // script always gets four arguments.
        dispatch(decode(new int[]{}, View.resolveSize(0, 0) + 11).intern(), object, webView, null, activity);
        int i2 = position + 71;
        cursor = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            int i3 = 82 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void handlePause(JSONObject object, WebView webView, Activity activity) {
        int i = cursor + 7;
        position = i % 128;
        int i1 = i % 2;
        // KeyEvent.normalizeMetaState(0) is 0, so the length is 16.
        dispatch(decode(new int[]{}, KeyEvent.normalizeMetaState(0) + 16).intern(), object, webView, null, activity);
        int i2 = position + 71;
        cursor = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public void handleResumeWith(JSONObject object, WebView webView, Object o, Activity activity) {
        int i = position + 121;
        cursor = i % 128;
        // The parity of i picks the length. An even i gives 85 and an odd i gives 9, because
        // View.resolveSize returns 0 for both specs used here.
        dispatch(((i % 2 == 0 ? 18 : 90) != 90
                ? decode(new int[]{}, View.resolveSize(0, 1) + 85)
                : decode(new int[]{}, View.resolveSize(0, 0) + 9)).intern(), object, webView, o, activity);
        int i1 = cursor + 55;
        position = i1 % 128;
        int i2 = i1 % 2;
    }

    @Override
    public void handlePauseWith(JSONObject object, WebView webView, Object o, Activity activity) {
        int i = cursor + 23;
        position = i % 128;
        // For a fade duration under 65536 both shifts give 0, so the length is 10 for an odd i and
        // 15 for an even i.
        dispatch(((i % 2 != 0 ? 0 : 1) != 1
                ? decode(new int[]{}, 10 >> (ViewConfiguration.getScrollBarFadeDuration() >> 20))
                : decode(new int[]{}, 15 - (ViewConfiguration.getScrollBarFadeDuration() >> 16))).intern(), object, webView, o, activity);
    }

    @Override
    public void handleResume(JSONObject object, WebView webView, Activity activity) {
        int i = cursor + 125;
        position = i % 128;
        // MeasureSpec.getSize(1) is 1 and getSize(0) is 0, so an odd i gives 127 % 1 = 0 and an
        // even i gives 8.
        dispatch(((i % 2 != 0 ? 0 : 1) != 1
                ? decode(new int[]{}, 127 % View.MeasureSpec.getSize(1))
                : decode(new int[]{}, 8 - View.MeasureSpec.getSize(0))).intern(), object, webView, null, activity);
        int i1 = position + 3;
        cursor = i1 % 128;
        int i2 = i1 % 2;
    }

    @Override
    public void handleDestroy(JSONObject object, WebView webView, Activity activity) {
        int i = cursor + 87;
        position = i % 128;
        // Addition binds before the shift, so the odd-i length is 8 shifted left by (timeout +
        // 127), counted modulo 32. The even-i length is 12 for any timeout under 65536.
        dispatch(((i % 2 != 0 ? 94 : 95) != 95
                ? decode(new int[]{}, 8 << ViewConfiguration.getJumpTapTimeout() + 127)
                : decode(new int[]{}, 12 - (ViewConfiguration.getJumpTapTimeout() >> 16))).intern(), object, webView, null, activity);
    }

    @Override
    public void handleDestroyWith(JSONObject object, WebView webView, Object obj, Activity activity) {
        int i = position + 93;
        cursor = i % 128;
        // indexOf on an empty string returns -1. An odd i therefore gives 20, and an even i gives
        // 67 >> -1, which is a shift by 31 and so 0.
        dispatch(((i % 2 == 0 ? 0 : 1) != 0
                ? decode(new int[]{}, TextUtils.indexOf("", '0', 0) + 21)
                : decode(new int[]{}, 67 >> TextUtils.indexOf("", 'H', 0))).intern(), object, webView, obj, activity);
    }

    @Override
    public void handleStart(JSONObject object, WebView webView, Activity activity) {
        int i = position + 101;
        cursor = i % 128;
        // Color.argb(0, 0, 0, 0) is 0, so an odd i gives 11. An even i subtracts the packed value
        // of argb(0, 1, 1, 0).
        dispatch(((i % 2 == 0 ? 48 : 15) != 15
                ? decode(new int[]{}, 58 - Color.argb(0, 1, 1, 0))
                : decode(new int[]{}, 11 - Color.argb(0, 0, 0, 0))).intern(), object, webView, null, activity);
        int i1 = cursor + 35;
        position = i1 % 128;
        int i2 = i1 % 2;
    }

    /**
     * All events share one path into BridgeCall, so the script's function must be named after the
     * full stem plus suffix.
     */
    private void dispatch(String str, JSONObject jSONObject, WebView webView, Object obj, Activity activity) {
        // TextUtils.lastIndexOf on an empty string is -1, so the stem length is 19. The argument
        // list always has four slots, in the order payload, WebView, extra, activity.
        BridgeCall.dispatch(this.owner, decode(new int[]{}, 18 - TextUtils.lastIndexOf("", '0', 0)).intern() + str, this.flag, false, Arrays.asList(new Object[]{jSONObject, webView, obj, activity}));
        int i = position + 41;
        cursor = i % 128;
        int i1 = i % 2;
    }

    // Decodes an obfuscated string with an 18-entry key schedule over pairs of packed ints
    private static String decode(int[] encoded, int length) {
        String str;
        // Every decode uses DecodeState's static scratch fields, so this lock serialises decoding
        // across all classes that use them.
        synchronized (DecodeState.LOCK) {
            char[] block = new char[4];
            // Each int packs two chars, so n ints give 2n chars. The loop takes two ints per
            // block, so for example four ints make two blocks of four chars.
            char[] decoded = new char[encoded.length << 1];
            // The table is cloned because reverseArray works in place. Reversing the shared table
            // directly would leave its order flipped for other callers while a block is running.
            int[] keys = (int[]) keyTable.clone();
            DecodeState.cursorChar = 0;
            while (DecodeState.cursorChar < encoded.length) {
                block[0] = (char) (encoded[DecodeState.cursorChar] >> 16);
                block[1] = (char) encoded[DecodeState.cursorChar];
                block[2] = (char) (encoded[DecodeState.cursorChar + 1] >> 16);
                block[3] = (char) encoded[DecodeState.cursorChar + 1];
                DecodeState.maskChar = (block[0] << 16) + block[1];
                DecodeState.currentChar = (block[2] << 16) + block[3];
                // The keys are reversed here and restored after the block, so each block runs the
                // rounds with the schedule in reverse order.
                DecodeState.reverseArray(keys);
                // Each of the 16 rounds mixes a key into one half, passes it through lookupTable
                // into the other half, and then swaps the halves.
                for (int round = 0; round < 16; round++) {
                    DecodeState.currentChar = DecodeState.lookupTable(DecodeState.maskChar ^= keys[round]) ^ DecodeState.currentChar;
                    int swap = DecodeState.maskChar;
                    DecodeState.maskChar = DecodeState.currentChar;
                    DecodeState.currentChar = swap;
                }
                // This final swap undoes the last round's swap, and keys 16 and 17 are then XORed
                // into the two halves.
                int swap = DecodeState.maskChar;
                DecodeState.maskChar = DecodeState.currentChar;
                DecodeState.currentChar = swap;
                DecodeState.currentChar = swap ^ keys[16];
                DecodeState.maskChar ^= keys[17];
                int high = DecodeState.maskChar;
                int low = DecodeState.currentChar;
                block[0] = (char) (DecodeState.maskChar >>> 16);
                block[1] = (char) DecodeState.maskChar;
                block[2] = (char) (DecodeState.currentChar >>> 16);
                block[3] = (char) DecodeState.currentChar;
                DecodeState.reverseArray(keys);
                decoded[DecodeState.cursorChar << 1] = block[0];
                decoded[(DecodeState.cursorChar << 1) + 1] = block[1];
                decoded[(DecodeState.cursorChar << 1) + 2] = block[2];
                decoded[(DecodeState.cursorChar << 1) + 3] = block[3];
                DecodeState.cursorChar += 2;
            }
            // Only the first length chars are kept, which drops padding from the last block.
            // length must not be more than twice encoded.length.
            str = new String(decoded, 0, length);
        }
        return str;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}

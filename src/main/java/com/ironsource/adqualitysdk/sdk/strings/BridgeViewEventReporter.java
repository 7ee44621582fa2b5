/*
 * Turns track calls into named bridge events. Each track method calls one on* handler, which
 * derives an event name with decodeChars and passes it to dispatch. dispatch prefixes a second
 * decoded string and calls BridgeCall.dispatch with owner, flag and a four-entry list: JSON,
 * WebView, extra object or null, View. The mapping does not follow the names: trackImpression goes
 * to onAdFailed, trackLoad to onAdClosed or onAdFailedWithExtra, trackRemove to onAdShown or
 * onAdClosedWithExtra, and trackReady to onAdLoaded. Every method also steps the static counters
 * position and cursor, and their parity picks each branch.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import java.util.Arrays;

import org.json.JSONObject;

final class BridgeViewEventReporter extends ViewEventAdapter {

    /**
     * XORed, together with mask and salt, into every char decodeChars produces. After the casts to
     * int and char, only the low 16 bits of that XOR reach the output.
     */
    private static long key = 4704849586939166382L;
    private static int mask;
    private static char salt;
    // Branch counters that steer the opaque predicates below
    private static int position;
    /**
     * Starts at 1. Each step adds a constant to one counter and stores the sum mod 128 in the
     * other, so both stay within 0..127. They are static and unsynchronized, so all instances and
     * threads share them.
     */
    private static int cursor = 1;
    /**
     * The BridgeCall that receives every event this reporter sends.
     */
    private BridgeCall owner;
    /**
     * Fixed at construction and passed as the third argument of every BridgeCall.dispatch this
     * reporter makes.
     */
    private boolean flag;

    BridgeViewEventReporter(BridgeCall owner, boolean flag) {
        this.owner = owner;
        this.flag = flag;
    }

    @Override
    public void trackImpression(JSONObject object, WebView first, View second) {
        // Example from cursor 1: i = 112, so position becomes 112, and since i is even i1 is 0.
        // The handler always runs before i1 is tested.
        int i = cursor + 111;
        position = i % 128;
        int i1 = i % 2 != 0 ? 1 : 0;
        onAdFailed(object, first, second);
        if (i1 != 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public void trackClick(JSONObject object, WebView first, View second) {
        // Here an odd i gives i1 = 0. This is the opposite sense to trackImpression's test.
        int i = cursor + 101;
        position = i % 128;
        int i1 = i % 2 != 0 ? 0 : 1;
        onAdClicked(object, first, second);
        if (i1 != 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        // Reads the position just written and stores into cursor, so one call advances both
        // counters. From cursor 1: position = 102, then cursor = (102 + 121) % 128 = 95.
        int i2 = position + 121;
        cursor = i2 % 128;
        if ((i2 % 2 == 0 ? 62 : 49) != 62) {
            return;
        }
        try {
            int i3 = 27 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void trackClick(JSONObject object, WebView first, Object second, View third) {
        int i = cursor + 71;
        position = i % 128;
        int i1 = i % 2 != 0 ? 60 : 90;
        onAdClickedWithExtra(object, first, second, third);
        if (i1 == 60) {
            try {
                int i2 = 95 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        // From cursor 1, the first step sets position to 72 and this one sets cursor to (72 + 125)
        // % 128 = 69.
        int i2 = position + 125;
        cursor = i2 % 128;
        if ((i2 % 2 == 0 ? 87 : 97) != 97) {
            try {
                int i3 = 14 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public void trackLoad(JSONObject object, WebView first, View second) {
        // Reads position rather than cursor. From position 0: cursor = 105, then position = (105 +
        // 19) % 128 = 124.
        int i = position + 105;
        cursor = i % 128;
        int i1 = i % 2;
        onAdClosed(object, first, second);
        int i2 = cursor + 19;
        position = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public void trackLoad(JSONObject object, WebView first, Object second, View third) {
        int i = cursor + 103;
        position = i % 128;
        int i1 = i % 2;
        onAdFailedWithExtra(object, first, second, third);
        // Both steps read cursor, so this assignment replaces the first. From cursor 1, position
        // ends at 82, not 104.
        int i2 = cursor + 81;
        position = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public void trackRemove(JSONObject object, WebView first, View second) {
        // From position 0: cursor = 37, then position = (37 + 73) % 128 = 110.
        int i = position + 37;
        cursor = i % 128;
        int i1 = i % 2;
        onAdShown(object, first, second);
        int i2 = cursor + 73;
        position = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public void trackRemove(JSONObject object, WebView first, Object second, View third) {
        int i = cursor + 51;
        position = i % 128;
        int i1 = i % 2;
        onAdClosedWithExtra(object, first, second, third);
        // Both steps read cursor. From cursor 1, position ends at 50.
        int i2 = cursor + 49;
        position = i2 % 128;
        if ((i2 % 2 != 0 ? 94 : 13) != 13) {
            try {
                ((BridgeViewEventReporter) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public void trackReady(JSONObject object, WebView first, View second) {
        int i = cursor + 7;
        position = i % 128;
        int i1 = i % 2;
        onAdLoaded(object, first, second);
        // Again both steps read cursor. From cursor 1, position ends at 76.
        int i2 = cursor + 75;
        position = i2 % 128;
        if ((i2 % 2 != 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void onAdShown(JSONObject object, WebView webView, View view) {
        int i = cursor + 57;
        position = i % 128;
        int i1 = i % 2;
        // The seed and increment come from platform calls on constant arguments. intern() makes
        // equal event names share one String. Plain handlers put null in the list's extra slot.
        dispatch(decodeChars((char) KeyEvent.normalizeMetaState(0), "", "", (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 2142164349, "").intern(), object, webView, null, view);
        int i2 = cursor + 107;
        position = i2 % 128;
        if ((i2 % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            ((BridgeViewEventReporter) null).superHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void onAdFailed(JSONObject object, WebView webView, View view) {
        int i = cursor + 15;
        position = i % 128;
        char seed;
        int increment;
        // Even i takes the first branch and odd i the second. Both read the same timeout but
        // compare it with 0 or with 1.
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // The sign of the timeout (-1, 0 or 1) is added to 21450, so seed is 21449, 21450 or
            // 21451.
            seed = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 21450);
            increment = -1 - ImageFormat.getBitsPerPixel(0);
        } else {
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // Here the three-way comparison against 1 is scaled by 4967, so seed is 0, 4967 or
            // (char) -4967.
            seed = (char) ((globalActionKeyTimeout < 1L ? -1 : globalActionKeyTimeout == 1L ? 0 : 1) * 4967);
            increment = ImageFormat.getBitsPerPixel(0) - 1;
        }
        dispatch(decodeChars(seed, "", "", increment, "").intern(), object, webView, null, view);
        int i2 = cursor + 71;
        position = i2 % 128;
        if ((i2 % 2 != 0 ? 13 : 57) != 13) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void onAdFailedWithExtra(JSONObject object, WebView webView, Object obj, View view) {
        int i = position + 125;
        cursor = i % 128;
        // Even i uses the first decodeChars call and odd i the second. obj goes through as the
        // list's third entry.
        dispatch(((i % 2 == 0 ? 45 : 53) != 53
                ? decodeChars((char) View.MeasureSpec.makeMeasureSpec(1, 0), "", "", -75129611 / View.getDefaultSize(1, 1), "")
                : decodeChars((char) View.MeasureSpec.makeMeasureSpec(0, 0), "", "", View.getDefaultSize(0, 0) - 75129611, "")).intern(), object, webView, obj, view);
        int i1 = cursor + 43;
        position = i1 % 128;
        int i2 = i1 % 2;
    }

    @Override
    public void onAdClosedWithExtra(JSONObject object, WebView webView, Object obj, View view) {
        int i = cursor + 65;
        position = i % 128;
        // Odd i takes the shift-and-multiply form and even i the subtract form. Both start from
        // 53315 and -2092565579.
        dispatch(((i % 2 != 0 ? 1 : 0) != 0
                ? decodeChars((char) (53315 << Color.alpha(1)), "", "", ExpandableListView.getPackedPositionChild(1L) * -2092565579, "")
                : decodeChars((char) (53315 - Color.alpha(0)), "", "", -2092565579 - ExpandableListView.getPackedPositionChild(0L), "")).intern(), object, webView, obj, view);
    }

    @Override
    public void onAdClosed(JSONObject object, WebView webView, View view) {
        int i = cursor + 99;
        position = i % 128;
        int i1 = i % 2;
        char seed = (char) View.resolveSizeAndState(0, 0, 0);
        float complexToFloat = TypedValue.complexToFloat(0);
        // The increment is the sign of complexToFloat(0), as 1, 0 or -1.
        dispatch(decodeChars(seed, "", "", complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1, "").intern(), object, webView, null, view);
        int i2 = position + 75;
        cursor = i2 % 128;
        if ((i2 % 2 == 0 ? 7 : 11) != 11) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public void onAdClicked(JSONObject object, WebView webView, View view) {
        int i = position + 19;
        cursor = i % 128;
        char seed;
        int absoluteGravity;
        // Even i passes 1 as getAbsoluteGravity's first argument and odd i passes 0. The seed
        // expression is the same in both branches.
        if ((i % 2 != 0 ? 14 : 2) != 14) {
            seed = (char) TextUtils.indexOf("", "", 0);
            absoluteGravity = Gravity.getAbsoluteGravity(1, 0);
        } else {
            seed = (char) TextUtils.indexOf("", "", 0);
            absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
        }
        dispatch(decodeChars(seed, "", "", absoluteGravity, "").intern(), object, webView, null, view);
    }

    @Override
    public void onAdClickedWithExtra(JSONObject object, WebView webView, Object obj, View view) {
        int i = position + 27;
        cursor = i % 128;
        char seed;
        int increment;
        // Even i shifts the fling velocity by 0 and the scroll delay by 28. Odd i shifts both by
        // 16.
        if ((i % 2 == 0 ? 0 : 1) != 1) {
            seed = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 0);
            increment = ViewConfiguration.getScrollDefaultDelay() >> 28;
        } else {
            seed = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            increment = ViewConfiguration.getScrollDefaultDelay() >> 16;
        }
        dispatch(decodeChars(seed, "", "", increment, "").intern(), object, webView, obj, view);
        int i2 = position + 49;
        cursor = i2 % 128;
        if ((i2 % 2 == 0 ? 8 : 23) != 23) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public void onAdLoaded(JSONObject object, WebView webView, View view) {
        int i = cursor + 95;
        position = i % 128;
        int i1 = i % 2;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // The seed is the sign of the CPU time minus one, cast to char. A positive time gives 0; a
        // zero time gives -1, which wraps to 65535.
        dispatch(decodeChars((char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1), "", "", 1763447257 - MotionEvent.axisFromString(""), "").intern(), object, webView, null, view);
        int i2 = cursor + 111;
        position = i2 % 128;
        if ((i2 % 2 != 0 ? 17 : 73) != 73) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    private void dispatch(String str, JSONObject jSONObject, WebView webView, Object obj, View view) {
        // Every event name gets the same decoded prefix. The list always has four entries in fixed
        // order, and Arrays.asList makes it fixed-size. The fourth dispatch argument is always
        // false here.
        BridgeCall.dispatch(this.owner, decodeChars((char) (ExpandableListView.getPackedPositionType(0L) + 3282), "", "", 927440997 - Color.argb(0, 0, 0, 0), "").intern() + str, this.flag, false, Arrays.asList(new Object[]{jSONObject, webView, obj, view}));
        int i = cursor + 71;
        position = i % 128;
        int i1 = i % 2;
    }

    // Decodes an obfuscated string with a multiply-with-carry keystream
    private static String decodeChars(char seed, String carry, String data, int increment, String state) {
        // state and carry are cloned and indexed up to slot 3 with no null or length check, so
        // each needs at least four chars. The output has exactly one char per data char.
        char[] stateChars = state != null ? state.toCharArray() : null;
        char[] dataChars = data != null ? data.toCharArray() : null;
        char[] carryChars = carry != null ? carry.toCharArray() : null;
        String result;
        // SharedState.currentIndex and currentChar are static. Without this lock, two concurrent
        // decodes would overwrite each other's loop index.
        synchronized (SharedState.lock) {
            char[] stateCopy = (char[]) stateChars.clone();
            char[] carryCopy = (char[]) carryChars.clone();
            // The seed is folded into the first state slot and the increment added to the third
            // carry slot before the stream starts, so each call's keystream depends on both.
            stateCopy[0] = (char) (seed ^ stateCopy[0]);
            carryCopy[2] += (char) increment;
            int length = dataChars.length;
            char[] decoded = new char[length];
            SharedState.currentIndex = 0;
            while (SharedState.currentIndex < length) {
                // Slots rotate over four positions. At index 0, i2 = 2 and i3 = 3; at index 1, i2
                // = 3 and i3 = 0, and so on.
                int i2 = (SharedState.currentIndex + 2) % 4;
                int i3 = (SharedState.currentIndex + 3) % 4;
                // Multiply-with-carry step with multiplier 32718 and modulus 65535. The new carry
                // for slot i3 is computed from state[i3] before the next line overwrites that
                // slot.
                SharedState.currentChar = (char) ((stateCopy[SharedState.currentIndex % 4] * 32718 + carryCopy[i2]) % 65535);
                carryCopy[i3] = (char) ((stateCopy[i3] * 32718 + carryCopy[i2]) / 65535);
                stateCopy[i3] = SharedState.currentChar;
                int index = SharedState.currentIndex;
                char dataChar = dataChars[SharedState.currentIndex];
                // Each output char is the freshly written state slot XOR the data char XOR key,
                // mask and salt.
                decoded[index] = (char) (int) (stateCopy[i3] ^ dataChar ^ key ^ mask ^ salt);
                SharedState.currentIndex++;
            }
            result = new String(decoded);
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}

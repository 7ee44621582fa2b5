/*
 * Reports activity pause and resume to the script. Each callback builds an event suffix and calls
 * launch. launch drops activities that are not in the allowed list, puts a shared stem in front of
 * the suffix, and dispatches the message twice: once synchronously on the calling thread, and once
 * through BridgeActivityEventTask on the worker thread. Names are rebuilt on every call by decode,
 * which shifts, rotates and may reverse chars while holding CharCipherState's lock.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.Collections;
import java.util.List;

final class BridgeActivityResumeListener implements ResumeListener {

    /**
     * This is subtracted from every char after delta is added, so a char c becomes c + delta - 22.
     */
    private static int offset = 22;
    // Branch counters that steer the opaque predicates below
    private static int position;
    private static int cursor = 1;
    /**
     * BridgeActivityEventTask reads this field to dispatch on the worker thread.
     */
    final BridgeCall owner;
    /**
     * Class names of the activities to report. null means every activity, as BridgeCall.isAllowed
     * treats it. The raw list is used as List<String>.
     */
    private List activities;

    BridgeActivityResumeListener(BridgeCall owner, List activities) {
        this.owner = owner;
        this.activities = activities;
    }

    @Override
    public void onPaused(Activity activity) {
        int i = position + 45;
        cursor = i % 128;
        int i1 = i % 2;
        // makeMeasureSpec(0, 0) is 0, so the length is 11.
        int length = View.MeasureSpec.makeMeasureSpec(0, 0) + 11;
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        // A child's packed position has its top bit set and is therefore negative, so the rotation
        // is -1 + 4 = 3. Gravity.getAbsoluteGravity(0, 0) is 0, so the delta is 126.
        String eventName = decode(length, false, "",
                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 4,
                126 - Gravity.getAbsoluteGravity(0, 0)).intern();
        launch(eventName, activity, activities);
        int i3 = cursor + 65;
        position = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public void onResumed(Activity activity) {
        int i = cursor + 83;
        position = i % 128;
        // An even i takes the first, non-reversed form. An odd i takes the second form with
        // reverse set to true.
        String eventName = ((i % 2 != 0 ? 48 : 92) != 48
                ? decode(15 - (ViewConfiguration.getEdgeSlop() >> 16), false, "",
                9 - TextUtils.getCapsMode("", 0, 0), 125 - (byte) KeyEvent.getModifierMetaStateMask())
                : decode(60 << ViewConfiguration.getEdgeSlop() % 10, true, "",
                3 << TextUtils.getCapsMode("", 1, 0), 94 << (byte) KeyEvent.getModifierMetaStateMask())).intern();
        launch(eventName, activity, activities);
    }

    private void launch(String suffix, Activity activity, List<String> names) {
        int i = position + 11;
        cursor = i % 128;
        int i1 = i % 2 == 0 ? 1 : 0;
        // The check comes before the message is built, so activities outside the list cause no
        // dispatch at all.
        boolean allowed = BridgeCall.isAllowed(activity, names);
        if (i1 != 1) {
            if (!allowed) {
                int i2 = cursor + 91;
                position = i2 % 128;
                int i3 = i2 % 2;
                return;
            }
        } else {
            try {
                ((BridgeActivityResumeListener) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
            if (!allowed) {
                int i2 = cursor + 91;
                position = i2 % 128;
                int i3 = i2 % 2;
                return;
            }
        }
        // The same stem plus suffix is used for both phases, so both see an identical event name.
        String message = decode(ExpandableListView.getPackedPositionType(0L) + 17, true, "",
                (ViewConfiguration.getPressedStateDuration() >> 16) + 16,
                121 - ExpandableListView.getPackedPositionGroup(0L)).intern() + suffix;
        // This is the sync phase on the caller's thread. BridgeCall.dispatch runs no handler when
        // sync is true.
        BridgeCall.dispatch(owner, message, true, false, Collections.singletonList(activity));
        // The worker phase is where the script's function of this name actually runs.
        ThreadHelper.runOnWorkerThread(new BridgeActivityEventTask(this, message, activity));
        int i2 = cursor + 71;
        position = i2 % 128;
        int i3 = i2 % 2;
        int i4 = cursor + 91;
        position = i4 % 128;
        int i5 = i4 % 2;
    }

    // Decodes an obfuscated string: shifts each char, rotates and optionally reverses the result
    private static String decode(int length, boolean reverse, String encoded, int rotation, int delta) {
        // charArray must hold at least length chars, because the loop reads one char for each
        // output position.
        char[] charArray = encoded != null ? encoded.toCharArray() : null;
        String result;
        synchronized (CharCipherState.lock) {
            char[] decoded = new char[length];
            CharCipherState.index = 0;
            while (CharCipherState.index < length) {
                // For example, 'a' (97) with delta 126 and offset 22 becomes 201. The char cast
                // keeps each result to 16 bits.
                CharCipherState.currentChar = charArray[CharCipherState.index];
                decoded[CharCipherState.index] = (char) (CharCipherState.currentChar + delta);
                decoded[CharCipherState.index] -= offset;
                CharCipherState.index++;
            }
            // This rotates left by rotation places, moving the first rotation chars to the end.
            // For example, ABCDE with rotation 2 becomes CDEAB. rotation must not be more than
            // length.
            if (rotation > 0) {
                CharCipherState.shift = rotation;
                // The rotation copies from a snapshot, because copying within the same array would
                // overwrite chars that have not been moved yet.
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - CharCipherState.shift, CharCipherState.shift);
                System.arraycopy(copy, CharCipherState.shift, decoded, 0, length - CharCipherState.shift);
            }
            // Reversal happens after the rotation, so CDEAB comes out as BAEDC.
            if (reverse) {
                char[] reversed = new char[length];
                CharCipherState.index = 0;
                while (CharCipherState.index < length) {
                    reversed[CharCipherState.index] = decoded[length - CharCipherState.index - 1];
                    CharCipherState.index++;
                }
                decoded = reversed;
            }
            result = new String(decoded);
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}

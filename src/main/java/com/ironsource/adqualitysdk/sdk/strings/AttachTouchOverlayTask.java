/*
 * Adds an overlay that fills its parent view group and makes sure the given layout listener is
 * registered on the parent.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

final class AttachTouchOverlayTask extends Task {
    private ViewGroup parent;
    private RelativeLayout overlay;
    private View.OnLayoutChangeListener listener;

    AttachTouchOverlayTask(ViewGroup parent, RelativeLayout overlay, View.OnLayoutChangeListener listener) {
        this.parent = parent;
        this.overlay = overlay;
        this.listener = listener;
    }

    @Override
    public final void execute() {
        // The -1 values are MATCH_PARENT for both width and height.
        this.parent.addView(this.overlay, new ViewGroup.LayoutParams(-1, -1));
        // Removing the listener before adding it keeps it registered only once, even if this task
        // runs again on the same parent.
        this.parent.removeOnLayoutChangeListener(this.listener);
        this.parent.addOnLayoutChangeListener(this.listener);
    }
}

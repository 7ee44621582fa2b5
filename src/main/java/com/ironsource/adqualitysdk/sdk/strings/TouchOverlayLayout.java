/*
 * A RelativeLayout that passes every touch heading to its children to the provider first. It then
 * returns the normal intercept decision, so reporting a touch never changes which view receives
 * it.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

final class TouchOverlayLayout extends RelativeLayout {
    private InfoProvider provider;

    TouchOverlayLayout(InfoProvider provider, Context context) {
        super(context);
        this.provider = provider;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        this.provider.onInterceptedTouch(event);
        return super.onInterceptTouchEvent(event);
    }
}

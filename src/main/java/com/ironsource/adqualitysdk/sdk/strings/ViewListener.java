/*
 * Gets each view that ViewTracker begins or stops seeing in ViewRegistry.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.view.View;

public interface ViewListener {
    void onViewAdded(View view);

    void onViewRemoved(View view);
}

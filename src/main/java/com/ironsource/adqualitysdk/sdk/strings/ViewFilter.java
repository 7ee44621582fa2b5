package com.ironsource.adqualitysdk.sdk.strings;

import android.view.View;

public interface ViewFilter {
    boolean accept(View view);
}

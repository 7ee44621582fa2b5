package com.ironsource.adqualitysdk.sdk.strings;

import android.app.Activity;

public interface ResumeListener {
    void onPaused(Activity activity);

    void onResumed(Activity activity);
}

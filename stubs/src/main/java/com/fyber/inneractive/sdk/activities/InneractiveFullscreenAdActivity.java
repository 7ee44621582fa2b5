// Stand-in for Fyber Marketplace (Inneractive)'s InneractiveFullscreenAdActivity (ad network SDK, not on Maven Central as these classes): only the members the ad-quality code calls.
package com.fyber.inneractive.sdk.activities;

import android.view.ViewGroup;

public class InneractiveFullscreenAdActivity {
    public ViewGroup getLayout() {
        return null;
    }
}

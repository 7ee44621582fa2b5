// Stand-in for Vungle's WebAdContract (ad network SDK, not on Maven Central as these classes): only the members the ad-quality code calls.
package com.vungle.warren.ui.contract;

public class WebAdContract {
    public static class WebAdPresenter {
    }

    public static class WebAdView {
    }
}

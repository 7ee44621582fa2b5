// Stand-in for Vungle's LocalAdContract (ad network SDK, not on Maven Central as these classes): only the members the ad-quality code calls.
package com.vungle.warren.ui.contract;

public class LocalAdContract {
    public static class LocalPresenter {
    }

    public static class LocalView {
    }
}

// Stand-in for Vungle's AdContract (ad network SDK, not on Maven Central as these classes): only the members the ad-quality code calls.
package com.vungle.warren.ui.contract;

public class AdContract {
    public static class AdvertisementPresenter {
        public interface EventListener {
        }
    }
}

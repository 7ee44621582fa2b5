// Stand-in for Fyber FairBid's FairBid (ad network SDK, not on Maven Central as these classes): only the members the ad-quality code calls.
package com.fyber;

public class FairBid {
    /**
     * FairBid holds only this nested class in this stub and lacks the library's configureForAppId
     * entry point.
     */
    public static class AdsConfig {
        public String appId;
        public String store;
    }
}

// Stand-in for AdColony's a_2 (ad network SDK, not on Maven Central as these classes): only the members the ad-quality code calls.
package com.adcolony.sdk;

public class a_2 {
    public static String f() {
        return null;
    }

    public static AdColonyRewardListener g() {
        return null;
    }

    public static void a(AdColonyRewardListener listener) {
    }

    public static g e() {
        return null;
    }

    public static Zone a(String zoneId) {
        return null;
    }

    public static class Zone {
        public boolean d() {
            return false;
        }
    }
}

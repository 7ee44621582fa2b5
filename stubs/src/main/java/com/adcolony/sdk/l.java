// Stand-in for AdColony's l (ad network SDK, not on Maven Central as these classes): only the members the ad-quality code calls.
package com.adcolony.sdk;

public class l {
    public int a() {
        return 0;
    }

    public String b() {
        return null;
    }

    public String c() {
        return null;
    }

    public boolean d() {
        return false;
    }
}

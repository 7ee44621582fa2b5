// Stand-in for AdColony's j (ad network SDK, not on Maven Central as these classes): only the members the ad-quality code calls.
package com.adcolony.sdk;

public class j {
    public k b() {
        return null;
    }

    public void a(k listener) {
    }

    public String d() {
        return null;
    }
}

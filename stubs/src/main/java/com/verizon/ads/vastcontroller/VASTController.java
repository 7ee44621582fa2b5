// Stand-in for Verizon Ads's VASTController (ad network SDK, not on Maven Central as these classes): only the members the ad-quality code calls.
package com.verizon.ads.vastcontroller;

public class VASTController {
    public interface VASTControllerListener {
    }

    /**
     * The listener is ignored here, unlike the SDK controller, which keeps it to deliver its
     * callbacks.
     */
    public void setListener(VASTControllerListener listener) {
    }
}

// Stand-in for AdColony's k (ad network SDK, not on Maven Central as these classes): only the members the ad-quality code calls.
package com.adcolony.sdk;

public class k {
    public void onRequestFilled(j ad) {
    }

    public void onRequestNotFilled(n zone) {
    }

    public void onOpened(j ad) {
    }

    public void onClosed(j ad) {
    }

    public void onIAPEvent(j ad, String productId, int engagementType) {
    }

    public void onExpiring(j ad) {
    }

    public void onLeftApplication(j ad) {
    }

    public void onClicked(j ad) {
    }

    public void onAudioStopped(j ad) {
    }

    public void onAudioStarted(j ad) {
    }
}

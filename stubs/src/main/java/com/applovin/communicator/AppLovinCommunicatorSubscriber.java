// Stand-in for AppLovin's AppLovinCommunicatorSubscriber (ad network SDK; Maven Central serves it only as an AAR): only the members the ad-quality code calls.
package com.applovin.communicator;

public interface AppLovinCommunicatorSubscriber {
    void onMessageReceived(AppLovinCommunicatorMessage message);
    String getCommunicatorId();
}

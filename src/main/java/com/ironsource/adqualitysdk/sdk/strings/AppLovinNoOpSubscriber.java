/*
 * Subscribes to the AppLovin communicator under an id fixed at construction and ignores every
 * message it receives. Only the id is exposed.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import com.applovin.communicator.AppLovinCommunicatorMessage;
import com.applovin.communicator.AppLovinCommunicatorSubscriber;

final class AppLovinNoOpSubscriber implements AppLovinCommunicatorSubscriber {
    private String communicatorId;

    AppLovinNoOpSubscriber(String communicatorId) {
        this.communicatorId = communicatorId;
    }

    /**
     * The body is empty, so messages have no effect and nothing is kept.
     */
    @Override
    public final void onMessageReceived(AppLovinCommunicatorMessage appLovinCommunicatorMessage) {
    }

    @Override
    public final String getCommunicatorId() {
        return this.communicatorId;
    }
}

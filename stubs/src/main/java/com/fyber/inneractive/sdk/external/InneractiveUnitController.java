// Stand-in for Fyber Marketplace (Inneractive)'s InneractiveUnitController (ad network SDK, not on Maven Central as these classes): only the members the ad-quality code calls.
package com.fyber.inneractive.sdk.external;

public class InneractiveUnitController {
    public interface EventsListener {
    }

    public static class EventsListenerAdapter {
    }

    public InneractiveContentController getSelectedContentController() {
        return null;
    }
}

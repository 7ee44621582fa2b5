// Stand-in for InMobi's AdContainer (ad network SDK, not on Maven Central as these classes): only the members the ad-quality code calls.
package com.inmobi.ads;

public class AdContainer {
    public static class EventType {
    }

    public static class RenderingProperties {
        public enum PlacementType {
            PLACEMENT_TYPE_FULLSCREEN, PLACEMENT_TYPE_INLINE
        }
    }

    public Object getDataModel() {
        return null;
    }
}

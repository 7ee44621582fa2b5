// Stand-in for FiveCorp's FiveAdInterface (ad network SDK, not on Maven Central as these classes): only the members the ad-quality code calls.
package com.five_corp.ad;

public interface FiveAdInterface {
    String getSlotId();
    String getFiveAdTag();
    CreativeType getCreativeType();
    String getAdParameter();
    FiveAdListener getListener();
    void setListener(FiveAdListener listener);
}

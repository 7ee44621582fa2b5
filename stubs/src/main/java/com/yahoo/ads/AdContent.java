// Stand-in for Yahoo Ads's AdContent (ad network SDK, not on Maven Central as these classes): only the members the ad-quality code calls.
package com.yahoo.ads;

import java.util.Map;

/**
 * Both getters always return null here, unlike the SDK, which returns the ad's content and
 * metadata.
 */
public class AdContent {
    public String getContent() {
        return null;
    }

    public Map getMetadata() {
        return null;
    }
}

// Stand-in for InMobi's InMobiAdRequest (ad network SDK, not on Maven Central as these classes): only the members the ad-quality code calls.
package com.inmobi.ads;

public class InMobiAdRequest {
}

// Stand-in for Verizon Ads's InlineAdAdapter (ad network SDK, not on Maven Central as these classes): only the members the ad-quality code calls.
package com.verizon.ads.inlineplacement;

public class InlineAdAdapter {
    public interface InlineAdAdapterListener {
    }
}

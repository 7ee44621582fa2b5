// Stand-in for Fyber FairBid's MediationConfig (ad network SDK, not on Maven Central as these classes): only the members the ad-quality code calls.
package com.fyber.fairbid.mediation.config;

import java.util.List;
import com.fyber.fairbid.mediation.adapter.AdapterConfiguration;

public class MediationConfig {
    public List<AdapterConfiguration> getAdapterConfigurations() {
        return null;
    }
}

// Stand-in for the AnyThink/TopOn SDK's ATAdInfo (not served): only the members this app calls.
package com.anythink.core.api;

import java.util.Locale;

/**
 * Currency is always USD and country is the device locale's, not the served ad's.
 */
public class ATAdInfo {
    private final int networkFirmId;
    private final String topOnPlacementId;
    private final double ecpm;

    public ATAdInfo(int networkFirmId, String topOnPlacementId, double ecpm) {
        this.networkFirmId = networkFirmId;
        this.topOnPlacementId = topOnPlacementId;
        this.ecpm = ecpm;
    }

    public int getNetworkFirmId() { return networkFirmId; }

    public String getTopOnPlacementId() { return topOnPlacementId; }

    public double getEcpm() { return ecpm; }

    public String getCurrency() { return "USD"; }

    public String getCountry() { return Locale.getDefault().getCountry(); }
}

// Stand-in for the AnyThink (TopOn) ad SDK (com.anythink.sdk, not served by the registry): loads no ad.
package com.anythink.core.api;

/** Facts about a shown ad: network, placement and revenue. */
public class ATAdInfo {
    private int networkFirmId;
    private String adsourceId = "";
    private String topOnPlacementId = "";
    private String networkPlacementId = "";
    private String showId = "";
    private double ecpm;
    private double publisherRevenue;
    private String currency = "";

    public ATAdInfo() {
    }

    public ATAdInfo(String topOnPlacementId) {
        this.topOnPlacementId = topOnPlacementId == null ? "" : topOnPlacementId;
    }

    public int getNetworkFirmId() {
        return networkFirmId;
    }

    public String getAdsourceId() {
        return adsourceId;
    }

    public String getTopOnPlacementId() {
        return topOnPlacementId;
    }

    public String getNetworkPlacementId() {
        return networkPlacementId;
    }

    public String getShowId() {
        return showId;
    }

    public double getEcpm() {
        return ecpm;
    }

    public Double getPublisherRevenue() {
        return publisherRevenue;
    }

    public String getCurrency() {
        return currency;
    }

    @Override
    public String toString() {
        return "ATAdInfo{placement=" + topOnPlacementId + ", networkFirmId=" + networkFirmId
                + ", adsourceId=" + adsourceId + ", ecpm=" + ecpm + "}";
    }
}

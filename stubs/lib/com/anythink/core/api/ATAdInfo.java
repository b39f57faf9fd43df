// Stand-in for the AnyThink (TopOn) ad SDK (com.anythink.sdk, not served by the registry): loads no ad.
package com.anythink.core.api;

import java.util.Map;

/** Facts about a shown ad: network, placement and revenue. */
public class ATAdInfo {
    /**
     * Only the placement id is ever set in this stub, so every other getter gives zero or an empty
     * string, unlike the SDK, which fills them from the shown ad.
     */
    private int networkFirmId;
    private String adsourceId = "";
    private String topOnPlacementId = "";
    private String networkPlacementId = "";
    private String showId = "";
    private double ecpm;
    private double publisherRevenue;
    private String currency = "";
    private String country = "";
    private String adNetworkType = "";
    private String channel = "";
    private int isHeaderBiddingAdsource;
    private int segmentId;
    private String scenarioId = "";
    private Map<String, Object> extInfoMap;
    private int abTestId;
    private int dismissType;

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

    public String getCountry() {
        return country;
    }

    public String getAdNetworkType() {
        return adNetworkType;
    }

    public String getChannel() {
        return channel;
    }

    /** 1 when the ad source took part in header bidding, else 0. */
    public int isHeaderBiddingAdsource() {
        return isHeaderBiddingAdsource;
    }

    public int getSegmentId() {
        return segmentId;
    }

    public String getScenarioId() {
        return scenarioId;
    }

    public Map<String, Object> getExtInfoMap() {
        return extInfoMap;
    }

    public int getABTestId() {
        return abTestId;
    }

    public int getDismissType() {
        return dismissType;
    }

    @Override
    public String toString() {
        return "ATAdInfo{placement=" + topOnPlacementId + ", networkFirmId=" + networkFirmId
                + ", adsourceId=" + adsourceId + ", ecpm=" + ecpm + "}";
    }
}

// Stand-in for the TopOn (AnyThink) SDK's ATAdInfo: the placement and revenue of one shown ad.
package com.anythink.core.api;

/**
 * Holds only the six values passed to its constructor; the SDK's ATAdInfo also offers getters such
 * as getEcpm and getShowId, which are absent here.
 */
public class ATAdInfo {

    private final String topOnPlacementId;
    private final int networkFirmId;
    private final String adsourceId;
    private final Double publisherRevenue;
    private final String currency;
    private final String channel;

    public ATAdInfo(String topOnPlacementId, int networkFirmId, String adsourceId, Double publisherRevenue,
                    String currency, String channel) {
        this.topOnPlacementId = topOnPlacementId;
        this.networkFirmId = networkFirmId;
        this.adsourceId = adsourceId;
        this.publisherRevenue = publisherRevenue;
        this.currency = currency;
        this.channel = channel;
    }

    public String getTopOnPlacementId() {
        return topOnPlacementId;
    }

    public int getNetworkFirmId() {
        return networkFirmId;
    }

    public String getAdsourceId() {
        return adsourceId;
    }

    public Double getPublisherRevenue() {
        return publisherRevenue;
    }

    public String getCurrency() {
        return currency;
    }

    public String getChannel() {
        return channel;
    }
}

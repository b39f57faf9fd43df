package com.miratec.common.ad

/**
 * ad entity
 *
 */
data class AdInfo(
    var adSourceId: String = "",
    var currency: String = "",
    var country: String = "",
    var adNetworkType: String = "",
    var channel: String = "",
    var isHeaderBiddingAdSource: Int = 0,//int 0：否 1：是
    var placementId: String = "",
    var segmentId: Int = 0,
    var scenarioId: String = "",
    var extInfoMap: Map<String, Any>? = null,
    var abTestId: Int = 0,
    var dismissType: Int = 0,
    var networkFirmId: Int = 0
)

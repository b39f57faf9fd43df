/*
 * Maps TopOn's ad and error objects onto the app's own types, so other code can work with AdInfo
 * and AdErrorInfo.
 */
package com.miratec.adchina

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.miratec.common.ad.AdErrorInfo
import com.miratec.common.ad.AdInfo

/**
 * Copies what TopOn reports about a shown ad into the app's network-neutral [AdInfo].
 */
fun ATAdInfo.fillToAdInfo(): AdInfo {
    // Every nullable String becomes an empty string, so readers test for empty rather than null;
    // segmentId, extInfoMap, abTestId, dismissType and networkFirmId pass through unchanged.
    return AdInfo(
        adSourceId = adsourceId ?: "",
        currency = currency ?: "",
        country = country ?: "",
        adNetworkType = adNetworkType ?: "",
        channel = channel ?: "",
        isHeaderBiddingAdSource = isHeaderBiddingAdsource(),
        placementId = topOnPlacementId ?: "",
        segmentId = segmentId,
        scenarioId = scenarioId ?: "",
        extInfoMap = extInfoMap,
        abTestId = abTestId,
        dismissType = dismissType,
        networkFirmId = networkFirmId
    )
}

/**
 * Copies a TopOn load or show failure into the app's [AdErrorInfo].
 */
fun AdError.fillToAdErrorInfo(): AdErrorInfo {
    // The same rule applies here: an error with no platform details yields empty strings in those
    // fields.
    return AdErrorInfo(
        code = code ?: "",
        desc = desc ?: "",
        platformCode = platformCode ?: "",
        platformMSG = platformMSG ?: "",
        fullErrorInfo = fullErrorInfo ?: ""
    )
}

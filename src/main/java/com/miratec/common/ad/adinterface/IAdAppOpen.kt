/*
 * Declares the app-open ad contract: callers load an ad for an AdSource, can check whether it is
 * ready, and then show it inside a given container.
 */
package com.miratec.common.ad.adinterface

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.miratec.common.ad.FstAdListener
import com.miratec.common.ad.sensor.AdSource

interface IAdAppOpen {

    /**
     * onAdLoaded defaults to null, so callers may ignore the Boolean load result.
     */
    fun loadAppOpenAd(context: Context, source: AdSource, onAdLoaded: ((Boolean) -> Unit)? = null)

    fun showAppOpenAd(
        activity: Activity,
        container: ViewGroup,
        source: AdSource,
        globalAdListener: FstAdListener,
        adListener: FstAdListener?
    )

    fun isAppOpenAdReady(): Boolean

    fun clearHomePageAd()

}

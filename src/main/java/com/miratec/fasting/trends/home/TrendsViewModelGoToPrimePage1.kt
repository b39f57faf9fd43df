/*
 * Opens the prime page for a source, then invokes the optional callback after goToPrimePage
 * returns.
 */
package com.miratec.fasting.trends.home

import cn.belvatix.be.model.sa.ClientSaNames

import com.miratec.common.util.IPrimeCenter

internal suspend fun goToPrimePageAction(
    primeSource: ClientSaNames.FastingPrimeSource,
    callback: (() -> Unit)?
) {
    IPrimeCenter.goToPrimePage(primeSource)
    callback?.invoke()
}

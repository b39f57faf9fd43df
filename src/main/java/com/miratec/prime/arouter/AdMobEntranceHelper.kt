/*
 * Decides whether a prime source shows the ad entrance: true only for the five listed sources,
 * false for every other source.
 */
package com.miratec.prime.arouter

import cn.belvatix.be.model.sa.ClientSaNames.FastingPrimeSource

object AdMobEntranceHelper {

    fun primeNeedShowAdEntrance(primeSource: FastingPrimeSource): Boolean {
        return when (primeSource) {
            FastingPrimeSource.Insights,
            FastingPrimeSource.WeeklyReport,
            FastingPrimeSource.TimerBodyStatus,
            FastingPrimeSource.MealPlanAnalysis,
            FastingPrimeSource.MealAnalysis -> true
            else -> false
        }
    }
}

/*
 * Forwards each pay result, an Int and String pair, to the activity's processPayResult.
 */
package com.miratec.prime.ui

import kotlin.Pair

class PayResultObserver(private val activity: PrimeNormalActivity) : (Pair<Int, String>) -> Unit {
    override fun invoke(result: Pair<Int, String>) {
        activity.processPayResult(result)
    }
}

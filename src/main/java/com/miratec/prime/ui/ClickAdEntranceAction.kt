/*
 * Wraps the activity's ad-entrance click as a reusable no-argument function object.
 */
package com.miratec.prime.ui

class ClickAdEntranceAction(private val activity: PrimeNormalActivity) : () -> Unit {
    override fun invoke() {
        activity.clickAdEntrance()
    }
}

/*
 * Awaits an A/B test value, opens the prime sign-up route with it, then resolves that route with
 * FinishOtherActivitiesPostcardAction.
 */
package com.miratec.signin

import com.miratec.common.ext.go
import com.miratec.common.util.getARouterActivityClass
import com.miratec.sensor.suspendPropertyFastFetchABTest

internal class PrimeSignUpNavigator(private val activity: PlanListComposeActivity){
    suspend fun navigate() {
        // The cast throws if the fetched value is not a String.
        val result = suspendPropertyFastFetchABTest("signupprimeui", "Outsize") as String
        activity.go(
            "/prime/PrimeSignUpActivity",
            SignUpBundleFiller(result),
        )
        getARouterActivityClass("/prime/PrimeSignUpActivity", FinishOtherActivitiesPostcardAction)
    }
}

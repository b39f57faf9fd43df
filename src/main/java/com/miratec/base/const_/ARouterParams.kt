/*
 * Bundle extra names and request codes passed between routed screens, with one group kept under
 * Prime.
 */
package com.miratec.base.const_

object ARouterParams {
    const val BUNDLE_EXTRA_KEY = "BUNDLE_EXTRA_KEY"

    object Prime {
        const val activityId = "activityId"
        const val payedId = "payedId"
        const val productId = "productId"
        const val period = "period"
        const val source = "source"
        const val fromAd = "fromAd"
        const val primeResult = "primeResult"
        /**
         * Sign-up entry uses request code 2 and normal entry uses 1.
         */
        const val signUpRequestCode = 2
        const val normalRequestCode = 1
        const val refreshSuccessCode = 1
    }

    const val SOURCE_MEAL_PLAN_QUESTION_KEY = "MEAL_PLAN_QUESTION_KEY"
}

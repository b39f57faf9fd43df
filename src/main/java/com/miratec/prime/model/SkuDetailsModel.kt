/*
 * Pairs a Play SkuDetails with a SubscriptionPlans entry and derives a billing period category
 * from subscriptionPeriod. The period string may be either an ISO-8601 period code or a
 * SubscriptionPlans.Period name.
 */
package com.miratec.prime.model

import cn.belvatix.be.model.subscription.SubscriptionPlans

import com.android.billingclient.api.SkuDetails

data class SkuDetailsModel(
    var sku: SkuDetails,
    var plan: SubscriptionPlans,
    var subscriptionPeriod: String = "",
    var priceCurrencyCode: String = "",
    var priceAmountMicros: Long = 0,
    var introductoryPriceAmountMicros: Long = 0,
) {

    /**
     * Declared in the class body, so it is not part of the data class equals, hashCode, copy or
     * toString.
     */
    var isSelect = false
    val type: TYPE
        get() {
            // Play-style codes come first. For example, "P3M" gives QUARTERLY, and "P3M" under the
            // Period names gives QUARTERLY too. LIFETIME is reachable only by the Period name, and
            // the default "" gives UNKNOWN.
            return when (subscriptionPeriod) {
                "P1W" -> {
                    TYPE.WEEKLY
                }
                "P1M" -> {
                    TYPE.MONTHLY
                }
                "P3M" -> {
                    TYPE.QUARTERLY
                }
                "P6M" -> {
                    TYPE.HALF_YEARLY
                }
                "P1Y" -> {
                    TYPE.YEARLY
                }
                SubscriptionPlans.Period.WEEKLY.name -> {
                    TYPE.WEEKLY
                }
                SubscriptionPlans.Period.MONTHLY.name -> {
                    TYPE.MONTHLY
                }
                SubscriptionPlans.Period.QUARTERLY.name -> {
                    TYPE.QUARTERLY
                }
                SubscriptionPlans.Period.HALF_YEARLY.name -> {
                    TYPE.HALF_YEARLY
                }
                SubscriptionPlans.Period.YEARLY.name -> {
                    TYPE.YEARLY
                }
                SubscriptionPlans.Period.LIFETIME.name -> {
                    TYPE.LIFETIME
                }
                else -> {
                    TYPE.UNKNOWN
                }
            }
        }

    enum class TYPE {
        UNKNOWN,
        WEEKLY,
        MONTHLY,
        QUARTERLY,
        HALF_YEARLY,
        YEARLY,
        LIFETIME,
    }

}

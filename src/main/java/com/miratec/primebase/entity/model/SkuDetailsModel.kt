/*
 * Holds one purchasable subscription SKU with its plan, price in micros, period string and a
 * display description. getType turns the period string into a TYPE bucket.
 */
package com.miratec.primebase.entity.model

import cn.belvatix.be.model.subscription.SubscriptionPlans

data class SkuDetailsModel(
    var sku: String,
    var plan: SubscriptionPlans,
    var subscriptionPeriod: String = "",
    var priceCurrencyCode: String = "",
    var priceAmountMicros: Long = 0,
    var introductoryPriceAmountMicros: Long = 0,
) {
    /**
     * Declared in the body, so isSelect and desc are left out of the data class equals, hashCode,
     * copy and toString.
     */
    var isSelect = false

    /**
     * The numeric value differs from declaration order; WEEKLY has ordinal 1 but value 6, and
     * LIFETIME has value 5.
     */
    enum class TYPE(val value: Int) {
        UNKNOWN(0),
        WEEKLY(6),
        MONTHLY(1),
        QUARTERLY(2),
        HALF_YEARLY(4),
        YEARLY(3),
        LIFETIME(5),
    }

    var desc = ""



    /**
     * Maps both ISO 8601 periods and plan period names to a [TYPE].
     */
    fun getType(): TYPE {
        // Matching is exact and case-sensitive, so the default empty subscriptionPeriod gives
        // UNKNOWN, while "P3M" gives QUARTERLY.
        return when (subscriptionPeriod) {
            "P1W" -> TYPE.WEEKLY
            "P1M" -> TYPE.MONTHLY
            "P3M" -> TYPE.QUARTERLY
            "P6M" -> TYPE.HALF_YEARLY
            "P1Y" -> TYPE.YEARLY
            SubscriptionPlans.Period.WEEKLY.name -> TYPE.WEEKLY
            SubscriptionPlans.Period.MONTHLY.name -> TYPE.MONTHLY
            SubscriptionPlans.Period.QUARTERLY.name -> TYPE.QUARTERLY
            SubscriptionPlans.Period.HALF_YEARLY.name -> TYPE.HALF_YEARLY
            SubscriptionPlans.Period.YEARLY.name -> TYPE.YEARLY
            // LIFETIME is reachable only through the plan period name, since no ISO 8601 string
            // maps to it.
            SubscriptionPlans.Period.LIFETIME.name -> TYPE.LIFETIME
            else -> TYPE.UNKNOWN
        }
    }


}

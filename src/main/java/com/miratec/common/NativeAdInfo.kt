/*
 * Mutable holder for a native ad's display fields, in which icon, rating, store, price and
 * advertiser may be null.
 */
package com.miratec.common

data class NativeAdInfo(
    var headline: String,
    var image: String,
    var body: String,
    var icon: String?,
    var callToAction: String,
    var starRating: Int?,
    var store: String?,
    var price: String?,
    var advertiser: String?
)

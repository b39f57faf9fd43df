/*
 * Immutable record of one purchase: product id, token and time, with data class equality over all
 * three.
 */
package com.miratec.primebase.inter

data class SubscribeProduct(
    val productId: String,
    val purchaseToken: String,
    val purchaseTime: Long,
)

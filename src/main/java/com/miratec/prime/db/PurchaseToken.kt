package com.miratec.prime.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * sub token model
 */
@Entity(tableName = "purchase_token")
data class PurchaseToken(
    @PrimaryKey
    var token: String,
    var productId: String,
    var purchaseTime: Long
)

/*
 * Room database at schema version 1, without schema export, whose only table holds purchase
 * tokens.
 */
package com.miratec.prime.db

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
    entities = [PurchaseToken::class],
    version = 1,
    exportSchema = false
)
abstract class PrimeDatabase : RoomDatabase() {
    abstract fun getPurchaseTokenDao(): PurchaseTokenDao
}

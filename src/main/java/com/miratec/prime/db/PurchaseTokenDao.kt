/*
 * Saves and finds purchase tokens keyed by their token string; both calls suspend, so they run
 * inside a coroutine.
 */
package com.miratec.prime.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface PurchaseTokenDao {
    /**
     * REPLACE overwrites a row with the same token instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(purchaseToken: PurchaseToken): Long

    @Query("SELECT * FROM purchase_token WHERE token = :token")
    suspend fun queryToken(token: String): PurchaseToken?
}

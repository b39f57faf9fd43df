/*
 * Stores weight records per user, ordered in time by timeStamp. Lookups find the latest record
 * before a time, within a day range, or overall, and an upload queue holds rows with uploadResult
 * = 0.
 */
package com.miratec.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.miratec.database.model.WeightModel

@Dao
interface WeightDao {
    /**
     * Returns -1 instead of the row ID when a conflicting row exists and is left in place. The
     * vararg overload replaces such rows.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(weightModel: WeightModel): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(vararg array: WeightModel)

    @Update
    suspend fun update(weightModel: WeightModel)

    @Delete
    suspend fun delete(weightModel: WeightModel)

    /**
     * Deletes the whole list in one call, matching each item by primary key.
     */
    @Delete
    suspend fun deletes(weightModel: List<WeightModel>)

    /**
     * No userId filter, so every user's weights are removed.
     */
    @Query("DELETE FROM WeightModel")
    suspend fun deleteAll()

    /**
     * Gives at most limitCount rows, oldest id first. The range selects below treat their end
     * bound as exclusive, so a weight at exactly dayEndTimestamp falls into the next day's range.
     */
    @Query("SELECT * FROM WeightModel WHERE uploadResult = 0 AND userId=:userId order by id asc limit :limitCount")
    suspend fun getUnuploadRecord(userId: Int, limitCount: Int): List<WeightModel>?

    @Query("SELECT * FROM WeightModel WHERE timeStamp >= 0 AND timeStamp < :dayTimestamp AND userId=:userId ORDER BY timeStamp DESC LIMIT 1")
    suspend fun selectLatestByTimeRange(dayTimestamp: Int, userId: Int): WeightModel?

    @Query("SELECT * FROM WeightModel WHERE timeStamp >= :dayStartTimestamp AND timeStamp < :dayEndTimestamp  AND userId=:userId ORDER BY timeStamp DESC LIMIT 1")
    suspend fun selectByTimeRange(
        dayStartTimestamp: Int,
        dayEndTimestamp: Int,
        userId: Int
    ): WeightModel?

    @Query("SELECT * FROM WeightModel WHERE timeStamp >= :dayStartTimestamp AND timeStamp < :dayEndTimestamp AND userId=:userId ORDER BY timeStamp DESC")
    suspend fun selectListByTimeRange(
        dayStartTimestamp: Int,
        dayEndTimestamp: Int,
        userId: Int
    ): MutableList<WeightModel>?

    @Query("SELECT * FROM WeightModel WHERE userId=:userId ORDER BY timeStamp DESC")
    suspend fun getAll(userId: Int): MutableList<WeightModel>

    /**
     * Null when the user has no weight records yet.
     */
    @Query("SELECT * FROM WeightModel WHERE userId=:userId ORDER BY timeStamp DESC LIMIT 1")
    suspend fun getLatest(userId: Int): WeightModel?
}

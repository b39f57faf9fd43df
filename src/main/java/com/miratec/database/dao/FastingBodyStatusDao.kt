/*
 * Stores body-status records per user and type, queried by occurTimestamp ranges, with
 * uploadResult = 0 marking rows still to upload.
 */
package com.miratec.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.miratec.database.model.FastingBodyStatusModel

@Dao
interface FastingBodyStatusDao {
    /**
     * Returns the new row ID, or -1 when a row with the same key exists and the insert is ignored.
     * The vararg overload below overwrites such rows instead.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(fastingBodyStatusModel: FastingBodyStatusModel): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(vararg array: FastingBodyStatusModel)

    /**
     * Both bounds are inclusive. Gives the latest record of the type in the range, or null if
     * there is none.
     */
    @Query("SELECT * FROM FastingBodyStatusModel WHERE occurTimestamp >= :dayStartTimestamp AND occurTimestamp <= :dayEndTimestamp AND type = :type AND userId = :userId ORDER BY occurTimestamp DESC LIMIT 1")
    suspend fun selectByTimeRangeType(
        dayStartTimestamp: Int,
        dayEndTimestamp: Int,
        type: Int,
        userId: Int
    ): FastingBodyStatusModel?

    @Update
    suspend fun update(fastingBodyStatusModel: FastingBodyStatusModel)

    @Delete
    suspend fun delete(fastingBodyStatusModel: FastingBodyStatusModel)

    @Query("SELECT * FROM FastingBodyStatusModel WHERE type = :type AND userId = :userId ORDER BY occurTimestamp ASC LIMIT 1")
    suspend fun selectFirstTimeByType(type: Int, userId: Int): FastingBodyStatusModel?

    @Query("SELECT * FROM FastingBodyStatusModel WHERE type = :type AND userId = :userId ORDER BY occurTimestamp ASC")
    suspend fun getAllBodyStatusModel(type: Int, userId: Int): MutableList<FastingBodyStatusModel>

    /**
     * Here the end bound is exclusive, but it is inclusive in the two range selects. So with a
     * range of 0 to 86400, a record at exactly 86400 is returned by those selects yet not counted
     * here.
     */
    @Query("SELECT COUNT(*) FROM FastingBodyStatusModel WHERE occurTimestamp >= :dayStartTimestamp AND occurTimestamp < :dayEndTimestamp AND type = :type AND userId = :userId")
    suspend fun selectRecordCountByTypeInTimeRange(
        dayStartTimestamp: Int,
        dayEndTimestamp: Int,
        type: Int,
        userId: Int
    ): Int

    /**
     * Gives at most limitCount rows with uploadResult 0, lowest id first.
     */
    @Query("SELECT * FROM FastingBodyStatusModel WHERE uploadResult = 0 AND userId = :userId order by id asc limit :limitCount")
    suspend fun getUnuploadBodyStatusRecord(userId: Int, limitCount: Int): List<FastingBodyStatusModel>?

    @Query("DELETE FROM FastingBodyStatusModel")
    suspend fun deleteAll()

    @Query("SELECT * FROM FastingBodyStatusModel WHERE occurTimestamp >= :dayStartTimestamp AND occurTimestamp <= :dayEndTimestamp AND type = :type AND userId = :userId ORDER BY occurTimestamp DESC")
    suspend fun selectListByTimeRangeType(dayStartTimestamp: Int, dayEndTimestamp: Int, type: Int, userId: Int): MutableList<FastingBodyStatusModel>
}

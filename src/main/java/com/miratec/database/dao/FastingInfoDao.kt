/*
 * Queries FastingModel rows for one user by beginFastingTimeStamp and endFastingTimeStamp windows.
 * Rows where the two timestamps are equal are kept apart: most history and journal queries exclude
 * them, while selectInTimeRangeType looks only for them. fastingState = 0 and uploadResult = 0
 * narrow some lookups. queryLatestInfo is the only query returning a Flow, and it emits again
 * after the table changes.
 */
package com.miratec.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.SkipQueryVerification
import androidx.room.Update
import com.miratec.database.model.FastingModel
import kotlinx.coroutines.flow.Flow

// Runs through the committed *_Impl (tables fasting_info, mood_info, user_preference); the SQL
// below is not what executes, so Room does not check it against the schema.
@SkipQueryVerification
@Dao
interface FastingInfoDao {
    /**
     * Among rows whose start falls in [dayStartTimestamp, dayEndTimestamp), picks the one ending
     * last. The next query filters on end time instead, with both bounds exclusive, and picks the
     * latest start.
     */
    @Query("SELECT * FROM FastingModel WHERE beginFastingTimeStamp >= :dayStartTimestamp AND beginFastingTimeStamp < :dayEndTimestamp AND userId = :userId ORDER BY endFastingTimeStamp DESC LIMIT 1")
    suspend fun selectByStartTimeRangeType(
        dayStartTimestamp: Int,
        dayEndTimestamp: Int,
        userId: Int
    ): FastingModel?

    @Query("SELECT * FROM FastingModel WHERE endFastingTimeStamp > :dayStartTimestamp AND endFastingTimeStamp < :dayEndTimestamp AND userId = :userId ORDER BY beginFastingTimeStamp DESC LIMIT 1")
    suspend fun selectByEndTimeRangeType(
        dayStartTimestamp: Int,
        dayEndTimestamp: Int,
        userId: Int
    ): FastingModel?

    @Query("SELECT * FROM FastingModel WHERE endFastingTimeStamp > :dayEndTimestamp AND beginFastingTimeStamp <= :dayEndTimestamp AND fastingState = 0 AND userId = :userId")
    suspend fun selectIncompleteByTimeRangeType(dayEndTimestamp: Int, userId: Int): FastingModel?

    @Query("SELECT * FROM FastingModel WHERE endFastingTimeStamp = :endTimestamp AND userId = :userId")
    suspend fun queryByEndTimeStamp(
        userId: Int,
        endTimestamp: Int,
    ): FastingModel?

    /**
     * 查找时间段覆盖在[beginFastingTimeStamp,endFastingTimeStamp]范围内的断食记录
     */
    @Query("SELECT * FROM FastingModel WHERE beginFastingTimeStamp < :startTimestamp AND endFastingTimeStamp > :endTimestamp AND userId = :userId")
    suspend fun selectCoincideStart(
        startTimestamp: Int,
        endTimestamp: Int,
        userId: Int
    ): List<FastingModel>

    /**
     * 查找时间段覆盖在[beginFastingTimeStamp,endFastingTimeStamp]范围内的断食记录
     */
    @Query("SELECT * FROM FastingModel WHERE endFastingState = '1' AND beginFastingTimeStamp < :startTimestamp AND endFastingTimeStamp > :endTimestamp AND userId = :userId")
    suspend fun selectCoincideEnd(
        startTimestamp: Int,
        endTimestamp: Int,
        userId: Int
    ): List<FastingModel>

    /**
     * With REPLACE, a row with the same primary key is removed and the new one inserted; returns
     * the inserted row ID.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(fastingModel: FastingModel): Long

    /**
     * Gives the newest-started row that is in fastingState 0, not uploaded, has a start above 0
     * and has a start different from its end. The two queries below also require fastingState 0
     * but pick the earliest start.
     */
    @Query("SELECT * FROM FastingModel WHERE fastingState = 0 AND uploadResult = 0 AND userId = :userId and beginFastingTimeStamp > 0 and endFastingTimeStamp <>   beginFastingTimeStamp ORDER BY beginFastingTimeStamp DESC LIMIT 1")
    suspend fun queryLatestFastingInfo(userId: Int): FastingModel?


    @Query("SELECT  * FROM FastingModel WHERE fastingState = 0 AND beginFastingTimeStamp > 0 AND userId = :userId ORDER BY beginFastingTimeStamp ASC LIMIT 1")
    suspend fun queryLastFastingInfo(
        userId: Int
    ): FastingModel?

    @Query("SELECT * FROM FastingModel WHERE fastingState = 0 AND beginFastingTimeStamp > 0 AND endFastingTimeStamp > :startTimestamp AND userId = :userId ORDER BY beginFastingTimeStamp ASC LIMIT 1")
    suspend fun queryLastFastingInfoByEndTimeStamp(
        userId: Int,
        startTimestamp: Int
    ): FastingModel?


    @Query("SELECT COUNT(*) FROM FastingModel WHERE endFastingTimeStamp > 0 AND endFastingTimeStamp > :timestamp AND userId = :userId ORDER BY beginFastingTimeStamp ASC LIMIT 1")
    suspend fun countFastingRecordEndAfterTimestamp(userId: Int, timestamp: Int): Int

    /**
     * Counts every row with a positive start, including rows whose start equals end, which the
     * history queries leave out.
     */
    @Query("SELECT COUNT(*) FROM FastingModel WHERE beginFastingTimeStamp > 0 AND userId = :userId ORDER BY beginFastingTimeStamp ASC")
    suspend fun countFastingRecord(userId: Int): Int

    /**
     * No userId filter, so rows of every user are removed.
     */
    @Query("DELETE FROM FastingModel")
    suspend fun deleteAll()

    /**
     * Includes rows with a zero start or with start equal to end; the latest end comes first.
     */
    @Query("SELECT * FROM FastingModel WHERE userId = :userId ORDER BY endFastingTimeStamp DESC")
    suspend fun getAll(userId: Int): MutableList<FastingModel>

    /**
     * Only rows with a start above 0 and a start different from the end, newest start first.
     */
    @Query("SELECT * FROM FastingModel where userId = :userId AND beginFastingTimeStamp > 0 AND beginFastingTimeStamp <> endFastingTimeStamp ORDER BY beginFastingTimeStamp DESC")
    suspend fun getAllHistory(userId: Int): MutableList<FastingModel>

    /**
     * Removes the row with the model's primary key.
     */
    @Delete
    suspend fun delete(fastingModel: FastingModel)

    /**
     * Matches each model by primary key; models with no stored row change nothing.
     */
    @Update
    suspend fun update(vararg fastingModel: FastingModel)

    /**
     * 返回当前禁食信息或者最新创建的断食计划
     */
    @Query("SELECT * FROM FastingModel WHERE userId = :userId ORDER BY beginFastingTimeStamp DESC LIMIT 1")
    fun queryLatestInfo(
        userId: Int
    ): Flow<FastingModel?>


    /**
     * Gives at most limitCount rows with uploadResult 0, lowest id first, for the upload queue.
     */
    @Query("SELECT * FROM FastingModel WHERE uploadResult = 0 AND userId = :userId order by id asc limit :limitCount")
    suspend fun getUnuploadRecord(userId: Int, limitCount: Int): List<FastingModel>?

    @Query("SELECT  * FROM FastingModel WHERE beginFastingTimeStamp > :dayStartTimestamp AND endFastingTimeStamp < :dayEndTimestamp AND beginFastingTimeStamp = endFastingTimeStamp AND  userId = :userId ORDER BY beginFastingTimeStamp ASC LIMIT 1")
    suspend fun selectInTimeRangeType(dayStartTimestamp: Int, dayEndTimestamp: Int, userId: Int): FastingModel?

    /**
     * 需要选择区间包含开始或者结束时间落在区间内的所有record
     */
    @Query("SELECT * FROM FastingModel WHERE beginFastingTimeStamp < :dayEndTimestamp AND endFastingTimeStamp > :dayStartTimestamp AND beginFastingTimeStamp <> endFastingTimeStamp AND userId = :userId")
    suspend fun selectCompleteListByTimeRangeByJournal(
        dayStartTimestamp: Int,
        dayEndTimestamp: Int,
        userId: Int
    ): MutableList<FastingModel>

    /**
     * 时间区间内的所有断食历史，按照开始时间从大到小排列，返回断食历史的数据列表
     */
    @Query(
        "SELECT * FROM FastingModel WHERE beginFastingTimeStamp >= :dayStartTimestamp " +
                "AND beginFastingTimeStamp < :dayEndTimestamp " +
                "AND beginFastingTimeStamp <> endFastingTimeStamp " +
                "AND userId = :userId " +
                "AND (beginFastingTimeStamp != endFastingTimeStamp) " +
                "AND endFastingTimeStamp != 0 " +
                "ORDER BY beginFastingTimeStamp DESC"
    )
    /**
     * Requires a start in [dayStartTimestamp, dayEndTimestamp), an end that is not 0, and a start
     * not equal to the end. With bounds 1000 and 2000, a row starting at 1999 and ending at 5000
     * is returned, but one starting at 2000 is not.
     */
    suspend fun selectCompleteListByTimeRangeType(
        dayStartTimestamp: Int,
        dayEndTimestamp: Int,
        userId: Int
    ): MutableList<FastingModel>

    /**
     * Here the end time is tested, with both bounds inclusive, and the latest end comes first.
     */
    @Query("SELECT * FROM FastingModel WHERE endFastingTimeStamp >= :dayStartTimestamp AND endFastingTimeStamp <= :dayEndTimestamp  AND beginFastingTimeStamp <> endFastingTimeStamp AND userId = :userId ORDER BY endFastingTimeStamp DESC")
    suspend fun selectCompleteListByEndTimeRangeType(
        dayStartTimestamp: Int,
        dayEndTimestamp: Int,
        userId: Int
    ): MutableList<FastingModel>

    /**
     * 需要选择区间包含开始时间落在区间内的所有record
     */
    @Query("SELECT * FROM FastingModel WHERE beginFastingTimeStamp >= :dayStartTimestamp1 AND beginFastingTimeStamp <= :dayStartTimestamp2 AND endFastingTimeStamp >= :dayEndTimestamp AND userId = :userId")
    suspend fun selectCompleteListByStartTimeRangeByJournal(
        dayStartTimestamp1: Int,
        dayStartTimestamp2: Int,
        dayEndTimestamp: Int,
        userId: Int
    ): MutableList<FastingModel>

    /**
     * Requires a start in [weekBegin, weekEnd) and a start not equal to the end. There is no ORDER
     * BY, so row order is not defined.
     */
    @Query("SELECT * FROM FastingModel WHERE beginFastingTimeStamp >= :weekBegin AND beginFastingTimeStamp < :weekEnd AND beginFastingTimeStamp <> endFastingTimeStamp AND userId = :userId")
    suspend fun queryThisWeekFasting(userId: Int, weekBegin: Int, weekEnd: Int): MutableList<FastingModel>

    /**
     * Only the two timestamp columns are selected, so the other fields of each returned model do
     * not come from the table.
     */
    @Query("SELECT endFastingTimeStamp, beginFastingTimeStamp FROM FastingModel WHERE beginFastingTimeStamp >= :dayStartTimestamp AND beginFastingTimeStamp < :dayEndTimestamp AND beginFastingTimeStamp <> endFastingTimeStamp AND userId = :userId")
    suspend fun selectMonthCompleteListByJournal(
        dayStartTimestamp: Int,
        dayEndTimestamp: Int,
        userId: Int
    ): MutableList<FastingModel>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(vararg array: FastingModel)
}

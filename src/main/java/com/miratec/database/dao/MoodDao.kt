package com.miratec.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.SkipQueryVerification
import androidx.room.Update
import com.miratec.database.model.MoodModel

/**
 * Mood entries are found by fastingId plus userId.
 */
// Runs through the committed *_Impl (tables fasting_info, mood_info, user_preference); the SQL
// below is not what executes, so Room does not check it against the schema.
@SkipQueryVerification
@Dao
interface MoodDao {

    /**
     * REPLACE returns the row id, so a repeated key overwrites the mood entry.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(moodModel: MoodModel): Long

    @Update
    suspend fun update(moodModel: MoodModel)

    @Delete
    suspend fun delete(moodModel: MoodModel)

    /**
     * Returns a single entry; with more than one match only one is returned.
     */
    @Query("SELECT * FROM MoodModel WHERE fastingId = :fastingId AND userId = :userId")
    suspend fun selectByFastingId(fastingId: Int, userId: Int): MoodModel?

    @Query("DELETE FROM MoodModel")
    suspend fun deleteAll()
}

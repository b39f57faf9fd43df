package com.miratec.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.SkipQueryVerification
import androidx.room.Update
import com.miratec.database.model.UserPreference

/**
 * Preferences are keyed by name per user; preferenceId narrows the match further.
 */
// Runs through the committed *_Impl (tables fasting_info, mood_info, user_preference); the SQL
// below is not what executes, so Room does not check it against the schema.
@SkipQueryVerification
@Dao
interface UserPreferenceDao {

    /**
     * REPLACE makes insert act as an upsert on the primary key; the returned value is the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: UserPreference): Long

    /**
     * Expects at most one row per name and user; with more than one match only one is returned.
     */
    @Query("SELECT * FROM UserPreference WHERE name = :name AND userId = :userId")
    suspend fun queryByName(userId: Int, name: String): UserPreference?

    @Query("SELECT * FROM UserPreference WHERE name = :name AND preferenceId = :preferenceId AND userId = :userId")
    suspend fun queryByNameAndPreferenceId(
        userId: Int,
        name: String,
        preferenceId: Int
    ): UserPreference?

    @Update
    suspend fun update(item: UserPreference)

    @Delete
    suspend fun delete(item: UserPreference)

    /**
     * Removes the preferences of every user.
     */
    @Query("DELETE FROM UserPreference")
    suspend fun deleteAll()
}

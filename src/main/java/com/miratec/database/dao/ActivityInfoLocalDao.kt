/*
 * Reads and writes ActivityInfoLocalModel rows, looked up by languageName or by key.
 */
package com.miratec.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.miratec.database.model.ActivityInfoLocalModel

@Dao
interface ActivityInfoLocalDao {
    /**
     * List queries give an empty list, not null, when no row matches. key is quoted because it is
     * an SQL keyword.
     */
    @Query("SELECT * FROM ActivityInfoLocalModel WHERE languageName = :name")
    suspend fun queryByLanguageName(name: String): List<ActivityInfoLocalModel>?

    @Query("SELECT * FROM ActivityInfoLocalModel WHERE `key` = :key")
    suspend fun queryByKey(key: String): ActivityInfoLocalModel?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(vararg array: ActivityInfoLocalModel)

    /**
     * Update and delete match rows by primary key; rows not in the table are skipped without
     * error.
     */
    @Update
    suspend fun update(vararg array: ActivityInfoLocalModel)

    @Delete
    suspend fun delete(item: ActivityInfoLocalModel)

    @Query("SELECT * FROM ActivityInfoLocalModel")
    suspend fun getAll(): List<ActivityInfoLocalModel>?
}

/*
 * Reads and writes DietInfoLocalModel rows by languageName or key, and can clear the whole table.
 */
package com.miratec.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.miratec.database.model.DietInfoLocalModel

@Dao
interface DietInfoLocalDao {

    @Query("SELECT * FROM DietInfoLocalModel where languageName = :name")
    suspend fun queryByLanguageName(name: String): List<DietInfoLocalModel>?

    @Query("SELECT * FROM DietInfoLocalModel where `key` = :key")
    suspend fun queryByKey(key: String): DietInfoLocalModel?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(vararg array: DietInfoLocalModel)

    /**
     * Unlike insert, which replaces a row on key conflict, update only changes rows whose primary
     * key already exists.
     */
    @Update
    suspend fun update(vararg array: DietInfoLocalModel)

    @Delete
    suspend fun delete(item: DietInfoLocalModel)

    /**
     * Returns every row for all languages; deleteAll below also removes every row, with no filter.
     */
    @Query("SELECT * FROM DietInfoLocalModel")
    suspend fun getAll(): List<DietInfoLocalModel>?

    @Query("DELETE FROM DietInfoLocalModel")
    suspend fun deleteAll()
}

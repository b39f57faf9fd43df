/*
 * Holds one named preference per row of the Room table user_preference, scoped by userId. Generic
 * columns hold a time, a flag and extra Long, String, Boolean and Int values, whose use depends on
 * the name. Both userId and name are indexed for lookups.
 */
package com.miratec.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 *
 * @property timeInMillis 时间戳
 * @property extraLong 额外的Long
 * @property extraString 额外的String
 * @property extraBoolean 额外的Boolean
 * @property extraInt 额外的Integer
 */
@Entity(tableName = "user_preference", indices = [Index("userId")])
data class UserPreference(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    @ColumnInfo()
    var userId: Int,
    /** 偏好名称 */
    @ColumnInfo(name = "name", index = true)
    var name: String,
    @ColumnInfo(name = "preferenceId")
    var preferenceId: Int = 0,
    @ColumnInfo(defaultValue = "0", name = "timeInMillis")
    var timeInMillis: Long = 0,
    @ColumnInfo(name = "truth", defaultValue = "0")
    var truth: Boolean = false,
    @ColumnInfo(name = "extraLong")
    var extraLong: Long = 0,
    @ColumnInfo(name = "extraString", defaultValue = "")
    var extraString: String = "",
    @ColumnInfo(name = "extraBoolean", defaultValue = "0")
    var extraBoolean: Boolean = false,
    @ColumnInfo(name = "extraInt")
    var extraInt: Int = 0


) {

    companion object {
        /**
         * Only userId and name are set; every other column takes its default, and id 0 lets Room
         * assign the key.
         */
        fun createUsp(userId: Int, name: String) = UserPreference(userId = userId, name = name)
    }
}

/*
 * Stores one mood entry per row of the Room table mood_info and converts it to and from the
 * server's FastingMoodInfo. Each entry is linked to a fasting record through the indexed fastingId
 * column. moodTags is kept in the row as JSON text; it is parsed into an Integer list through
 * GsonUtil when read or sent, and serialized with GsonUtil.gson when received.
 */
package com.miratec.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import cn.belvatix.be.model.fasting.FastingMoodInfo
import com.miratec.database.calibrateToLocal
import com.miratec.database.calibrateToRegister
import com.miratec.util.GsonUtil

/**
 *
 * @property userId 用户id
 * @property timestamp 本地时间戳
 * @property mood 心情
 * @property fastingId 禁食id
 * @property custom 自定义文字备注
 * @property moodTags 心情标签(json数组)
 */
@Entity(
    tableName = "mood_info",
    indices = [Index("fastingId")],
)
/**
 * id is null until Room assigns it on insert.
 */
data class MoodModel(
    var userId: Int,
    var timestamp: Int,
    var mood: Int,
    var fastingId: Int,
    var custom: String,
    var moodTags: String?,
    @ColumnInfo(defaultValue = "0")
    var bodyStatusId: Int = 0,
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null
) {

    fun getMoodTagsList() = moodTags?.let { GsonUtil.fromJsonArray(it, Int::class.javaObjectType) }

    /**
     * userId, bodyStatusId and id are not copied, and a null moodTags stays null.
     */
    fun createServerMood(timezone: String) = FastingMoodInfo().apply {
        mood = this@MoodModel.mood
        timestamp = calibrateToRegister(this@MoodModel.timestamp, timezone)
        fastingId = this@MoodModel.fastingId
        custom = this@MoodModel.custom
        moodTags = this@MoodModel.moodTags?.let { GsonUtil.fromJsonArray(it, Int::class.javaObjectType) }
    }


    companion object {
        /**
         * userId comes from the caller; bodyStatusId and id keep their defaults, so the result
         * inserts as a new row.
         */
        fun fromServer(userId: Int, info: FastingMoodInfo, timezone: String) =
            with(info) {
                MoodModel(
                    userId,
                    calibrateToLocal(timestamp, timezone),
                    mood,
                    fastingId,
                    custom,
                    moodTags?.let { GsonUtil.gson.toJson(it) }
                )
            }
    }

}

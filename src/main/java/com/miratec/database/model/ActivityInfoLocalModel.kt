/*
 * Room entity that keeps one activity row per language; createActivityInfo copies an
 * ActivityInfoJsonModel's fields and tags them with a language name.
 */
package com.miratec.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ActivityInfoLocalModel(
    @ColumnInfo(name = "key")
    var res: String,
    var name: String,
    var kcal: Int,
    var languageName: String,
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null
) {
    companion object {
        fun createActivityInfo(
            activity: ActivityInfoJsonModel,
            languageName: String
        ): ActivityInfoLocalModel {
            return ActivityInfoLocalModel(
                res = activity.key,
                name = activity.name,
                kcal = activity.kcal,
                languageName = languageName)
        }
    }
}

/*
 * Room entity that keeps one food row per language, built from a DietInfoJsonModel plus a language
 * name through createDietInfo.
 */
package com.miratec.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class DietInfoLocalModel(
    @ColumnInfo(name = "key")
    var res: String,
    var food: String,
    var unit: Int,
    var carbs: Int,
    var fat: Int,
    var protein: Int,
    var kcal: Int,
    var languageName: String,
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null
) {
    companion object {
        fun createDietInfo(diet: DietInfoJsonModel, languageName: String): DietInfoLocalModel {
            // The JSON name goes into res, while food is copied separately; id stays null so Room
            // generates it.
            return DietInfoLocalModel(
                res = diet.name,
                food = diet.food,
                unit = diet.unit,
                carbs = diet.carbs,
                fat = diet.fat,
                protein = diet.protein,
                kcal = diet.kcal,
                languageName = languageName)
        }
    }
}

/*
 * Plain holder for one food's nutrition values, converted by DietInfoLocalModel.createDietInfo.
 */
package com.miratec.database.model

data class DietInfoJsonModel(
    var name: String,
    var food: String,
    var unit: Int,
    var carbs: Int,
    var fat: Int,
    var protein: Int,
    var kcal: Int
)

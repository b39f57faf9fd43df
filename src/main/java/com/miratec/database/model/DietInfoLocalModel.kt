package com.miratec.database.model

data class DietInfoLocalModel(
    var res: String,
    var food: String,
    var unit: Int,
    var carbs: Int,
    var fat: Int,
    var protein: Int,
    var kcal: Int,
    var languageName: String,
    var id: Int? = null
) {
    companion object {
        /**
         * Builds a local diet row from JSON for one language: the JSON name goes into res, not a
         * name field, and id is left null.
         */
        fun createDietInfo(diet: DietInfoJsonModel, languageName: String): DietInfoLocalModel {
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

/*
 * Lists the recipe categories; each pairs a string resource for its label with a color value
 * stored as a Long.
 */
package com.miratec.recipes.category

import com.miratec.recipes.R

enum class RecipeCategory(val strRes: Int, val color: Long) {
    FatLoss(R.string.recipes_type1, 0xFFea7052),
    LowCarbDiet(R.string.category_lowcarb, 0xFFec4e94),
    Vegen(R.string.category_vegen, 0xFF67bd79),
    Keto(R.string.quiz4_option4, 0xFFadc83f),
    Mediterranean(R.string.quiz4_option2, 0xFF86a7cd),
    /**
     * The two meal plan entries share one color value, unlike the diet entries.
     */
    SharedPlan(R.string.meal_plan_sharedplan, 0x88000000),
    PrivatePlan(R.string.meal_plan_privateplan, 0x88000000)
}

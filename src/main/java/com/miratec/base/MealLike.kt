/*
 * Holds one string key constant for meal plan likes.
 */
package com.miratec.base

object MealLike {

    //饮食点赞
    const val MEAL_PLAN_LIKE_KEY = "meal_plan_like_key"
}

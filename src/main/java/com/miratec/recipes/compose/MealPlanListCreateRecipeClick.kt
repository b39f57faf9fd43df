/*
 * Click handler that opens the create-recipe route through ARouter and passes no extras.
 */
package com.miratec.recipes.compose

import com.alibaba.android.arouter.launcher.ARouter

internal object MealPlanListCreateRecipeClick : () -> Unit {
    override fun invoke() {
        ARouter.getInstance().build("/recipes/CreateRecipeActivity").navigation()
    }
}

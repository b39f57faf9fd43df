/*
 * Click handler that builds the create-recipe ARouter route and navigates to it with no extras.
 */
package com.miratec.recipes.compose

import com.alibaba.android.arouter.launcher.ARouter

internal object MealPlanListCreateRecipeClickAlt : () -> Unit {
    override fun invoke() {
        ARouter.getInstance().build("/recipes/CreateRecipeActivity").navigation()
    }
}

/*
 * Sends the back action through the activity's back-press dispatcher.
 */
package com.miratec.recipes.detail

internal class RecipeBackClick(
    private val activity: RecipeDetailActivity,
) : () -> Unit {
    override fun invoke() {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}

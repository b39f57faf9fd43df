/*
 * Function object that, when invoked, closes the soft keyboard for the given create-recipe
 * activity.
 */
package com.miratec.recipes.create

import com.belvatix.android.tool.ToolKeyboard

class CloseKeyboardAction(
    private val activity: CreateRecipeActivity
) : () -> Unit {
    override fun invoke() {
        ToolKeyboard.closeKeyboard(activity);
    }
}

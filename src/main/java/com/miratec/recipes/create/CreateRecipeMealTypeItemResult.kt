/*
 * Handles an activity result by its result code alone; requestCode and data are ignored.
 */
package com.miratec.recipes.create

import android.content.Intent

internal class CreateRecipeMealTypeItemResult(
    private val onEdit: () -> Unit,
    private val onDelete: () -> Unit
) : (Int, Int, Intent?) -> Unit {

    override fun invoke(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any result code other than the two below does nothing.
        when (resultCode) {
            1000 -> onEdit()
            1001 -> onDelete()
        }
    }
}

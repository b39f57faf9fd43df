/*
 * Click callback that calls clickSaveListener only when the canSave value captured at construction
 * is true; otherwise a tap does nothing.
 */
package com.miratec.record.diet

class DietPlateSaveClickAction(
    private val canSave: Boolean,
    private val clickSaveListener: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (canSave) {
            clickSaveListener()
        }
    }
}

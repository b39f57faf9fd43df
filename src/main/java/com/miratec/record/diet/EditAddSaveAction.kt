/*
 * Saves the edit screen's entry when invoked.
 */
package com.miratec.record.diet

class EditAddSaveAction(private val activity: EditAddActivity) : () -> Unit {
    override fun invoke() {
        // Both pickers at zero skips saving.
        if (activity.quantitySelect.value != 0 || activity.fractionSelect.value != 0)
            activity.save()
    }
}

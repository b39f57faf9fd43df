/*
 * Closes the edit screen by finishing its activity when invoked.
 */
package com.miratec.record.diet

class EditAddCloseAction(private val activity: EditAddActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}

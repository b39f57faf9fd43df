/*
 * Click callback that asks the activity's view model to save.
 */
package com.miratec.timer.pages

class ForegroundSaveClick(
    private val activity: FastingCompleteActivity
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.save()
    }
}

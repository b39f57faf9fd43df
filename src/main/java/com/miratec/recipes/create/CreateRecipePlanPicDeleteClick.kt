/*
 * Forwards each invocation straight to deleteListener, with no checks or state.
 */
package com.miratec.recipes.create

class CreateRecipePlanPicDeleteClick(
    private val deleteListener: () -> Unit
) : () -> Unit {

    override fun invoke() {
        deleteListener()
    }
}

/*
 * Wraps addListener as a no-argument function object that forwards each invocation.
 */
package com.miratec.recipes.create

class CreateRecipePlanPicAddClick(
    private val addListener: () -> Unit
) : () -> Unit {

    override fun invoke() {
        addListener()
    }
}

/*
 * Wraps onAdd as a no-argument function object that forwards each invocation.
 */
package com.miratec.recipes.create

class CreateRecipeMealTypeClick(
    private val onAdd: () -> Unit
) : () -> Unit {

    override fun invoke() {
        onAdd()
    }
}

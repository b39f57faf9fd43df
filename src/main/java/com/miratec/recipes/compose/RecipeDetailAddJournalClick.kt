/*
 * Wraps a click listener as a Function0 that just forwards each invocation.
 */
package com.miratec.recipes.compose

class RecipeDetailAddJournalClick(private val clickListener: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        clickListener.invoke()
    }
}

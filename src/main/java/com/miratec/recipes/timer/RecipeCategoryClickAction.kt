/*
 * Click handler that runs the select callback only when the category isn't already selected.
 */
package com.miratec.recipes.timer

internal class RecipeCategoryClickAction(private val select: Boolean, private val clickSelect: () -> Unit) :
    () -> Unit {
    override fun invoke() {
        if (!select) {
            clickSelect()
        }
    }
}

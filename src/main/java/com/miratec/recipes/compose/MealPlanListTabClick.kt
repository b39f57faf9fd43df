/*
 * Click callback for one tab that reports its fixed index to the shared selection listener.
 */
package com.miratec.recipes.compose

internal class MealPlanListTabClick(
    private val tabSelectedListener: (Int) -> Unit,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        tabSelectedListener(index)
    }
}

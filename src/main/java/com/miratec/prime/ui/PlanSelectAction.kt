/*
 * Binds a fixed plan index to the selection callback, giving a no-argument handler that reports
 * that index.
 */
package com.miratec.prime.ui

class PlanSelectAction(private val onPlanSelected: (index: Int) -> Unit, private val index: Int) : () -> Unit {
    override fun invoke() {
        onPlanSelected(index)
    }
}

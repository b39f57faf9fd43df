/*
 * Captures an index and passes it to the selection callback each time it is invoked without
 * arguments.
 */
package com.miratec.prime.ui

class PlanSelectConfirmAction(private val onPlanSelected: (index: Int) -> Unit, private val index: Int) : () -> Unit {
    override fun invoke() {
        onPlanSelected(index)
    }
}

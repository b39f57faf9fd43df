/*
 * Binds a fixed plan index to the selection callback as a no-argument action.
 */
package com.miratec.prime.ui

class SelectPlanAction(
    private val onPlanSelected: (Int) -> Unit,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        onPlanSelected(index)
    }
}

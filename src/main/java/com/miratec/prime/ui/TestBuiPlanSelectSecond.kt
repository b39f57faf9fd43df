/*
 * Binds a fixed plan index, passing it to onPlanSelected when invoked.
 */
package com.miratec.prime.ui

internal class TestBuiPlanSelectSecond(
    private val onPlanSelected: (Int) -> Unit,
    private val index: Int
) : Function0<Unit> {
  override fun invoke() = onPlanSelected(index)
}

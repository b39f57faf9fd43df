/*
 * Wraps the pay callback as a no-argument function that forwards to it.
 */
package com.miratec.prime.ui

internal class TestBuiPayClick(
    private val gotoPay: () -> Unit
) : Function0<Unit> {
  override fun invoke() = gotoPay()
}

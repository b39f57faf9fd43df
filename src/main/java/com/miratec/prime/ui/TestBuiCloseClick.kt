/*
 * Wraps the close callback as a no-argument function that forwards to it.
 */
package com.miratec.prime.ui

internal class TestBuiCloseClick(
    private val onCloseClick: () -> Unit
) : Function0<Unit> {
  override fun invoke() = onCloseClick()
}

/*
 * Function object whose invoke forwards straight to the wrapped gotoPay callback.
 */
package com.miratec.prime.ui

class PrimeNormalActivityGotoPayClick(
    private val gotoPay: () -> Unit
) : () -> Unit {
    override fun invoke() {
        gotoPay()
    }
}

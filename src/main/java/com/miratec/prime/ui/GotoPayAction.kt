/*
 * Function object that forwards each invocation to the gotoPay callback it was built with.
 */
package com.miratec.prime.ui

class GotoPayAction(private val gotoPay: () -> Unit) : () -> Unit {
    override fun invoke() {
        gotoPay()
    }
}

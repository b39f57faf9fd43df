/*
 * Function object that forwards each invocation to the close callback it was built with.
 */
package com.miratec.prime.ui

class CloseClickAction(private val onCloseClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onCloseClick()
    }
}

package com.miratec.signin.view

/**
 * Click adapter that reports the opposite of the current selection, so the callback receives the
 * requested new state.
 */
private class ProblemBodyPartTextItemClick(private val onClick: (Boolean) -> Unit, private val select: Boolean) : () -> Unit {
    override fun invoke() {
        onClick(!select)
    }
}

package com.miratec.common.ui

/**
 * Forwards the click to the wrapped callback.
 */
class ClickableWithoutInteraction(
    private val onClick: () -> Unit,
) : () -> Unit {
    /**
     * Each call runs the wrapped callback once, with no extra click handling.
     */
    override fun invoke() {
        onClickListener()
    }

    private fun onClickListener() {
        onClick.invoke()
    }

}

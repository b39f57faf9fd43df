/*
 * Click callback that always reports false to showDetailListener, asking it to hide the detail.
 */
package com.miratec.record.diet

class DietPlateHideClickAction(
    private val showDetailListener: (Boolean) -> Unit,
) : () -> Unit {
    override fun invoke() {
        showDetailListener(false)
    }
}

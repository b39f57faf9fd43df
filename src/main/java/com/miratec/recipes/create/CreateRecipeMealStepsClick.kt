/*
 * Forwards a click to addStep only when the instance was built with addEnable true.
 */
package com.miratec.recipes.create

class CreateRecipeMealStepsClick(
    private val addEnable: Boolean,
    private val addStep: () -> Unit
) : () -> Unit {

    override fun invoke() {
        if (addEnable) {
            addStep()
        }
    }
}

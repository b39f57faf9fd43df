/*
 * Wraps addFood as a no-argument function object that calls it on each invocation.
 */
package com.miratec.recipes.create

class CreateRecipeMealFoodsClick(
    private val addFood: () -> Unit
) : () -> Unit {

    override fun invoke() {
        addFood()
    }
}

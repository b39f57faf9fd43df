/*
 * Forwards each click straight to the wrapped listener, adding no checks or state.
 */
package com.miratec.recipes.compose

class RecipeLikeViewClick(private val clickListener: () -> Unit) : () -> Unit {
    override fun invoke() {
        clickListener.invoke()
    }
}

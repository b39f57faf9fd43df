/*
 * Forwards each invocation to statusClickListener with no extra logic.
 */
package com.miratec.recipes.create

class CreateRecipePlanTitleStatusClick(
    private val statusClickListener: () -> Unit
) : () -> Unit {

    override fun invoke() {
        statusClickListener()
    }
}

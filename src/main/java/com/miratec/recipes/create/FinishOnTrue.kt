/*
 * Callback that finishes the activity only when it receives true; false does nothing.
 */
package com.miratec.recipes.create

class FinishOnTrue(private val activity: CreateRecipeActivity) : Function1<Boolean, Unit> {
    override fun invoke(create: Boolean) {
        if (create)
            activity.finish()
    }
}

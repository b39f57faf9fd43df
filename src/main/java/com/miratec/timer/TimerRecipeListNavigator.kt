/*
 * Opens the full recipe list screen when "more" is tapped in the recipe section.
 */
package com.miratec.timer

import com.miratec.common.ext.go

class TimerRecipeListNavigator(
    private val fragment: TimerFragment
) : () -> Unit {
    override fun invoke() {
        fragment.go("/recipes/TimerRecipeListActivity")
    }
}

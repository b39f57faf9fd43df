/*
 * Adds a click handler to the given modifier so that a tap runs the navigation-icon callback, with
 * no visual press feedback.
 */
package com.miratec.recipes.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class NavIconClickable(
    private val navIconClick: () -> Unit
) : @Composable (Modifier) -> Modifier {
    @Composable
    override fun invoke(modifier: Modifier): Modifier = with(modifier) {
        // Passing indication = null removes the ripple, and remember keeps one interaction source
        // across recompositions.
        clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = navIconClick
        )
    }
}

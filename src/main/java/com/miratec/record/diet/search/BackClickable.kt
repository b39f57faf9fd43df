/*
 * Supplies a modifier extension that turns a tap on any element into back navigation for the
 * search screen.
 */
package com.miratec.record.diet.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

fun BackClickable(activity: SearchDietActivity): @Composable Modifier.() -> Modifier = {
    clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {
        // The dispatcher gives any registered back callbacks the first chance to handle the tap.
        activity.onBackPressedDispatcher.onBackPressed()
    }
}

/*
 * Makes a composable act as a back control: tapping it, with no visible press indication, is sent
 * through the activity's back dispatcher as a back press.
 */
package com.miratec.recipes.create

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

fun Modifier.backClickableB(activity: CreateRecipeActivity) = composed {
    // Remembered so recompositions reuse the same source.
    val interactionSource = remember {
        MutableInteractionSource()
    }
    clickable(
        interactionSource = interactionSource,
        indication = null
    ) {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}

/*
 * Attaches SearchOnlineClick to a modifier as a click with no visual indication; the interaction
 * source is remembered across recompositions, and invoke must run inside a composition.
 */
package com.miratec.record.diet.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class SearchOnlineModifier(private val activity: SearchDietActivity) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        val interactionSource = remember { MutableInteractionSource() }
        return modifier.clickable(interactionSource = interactionSource, indication = null, onClick = SearchOnlineClick(activity))
    }
}

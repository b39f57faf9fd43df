/*
 * Makes a modifier clickable without indication so a tap sets the tip flag through ShowTipClick;
 * it only turns the flag on, and the remembered interaction source lasts across recompositions.
 */
package com.miratec.record.diet.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class ShowTipModifier(private val tipShow: MutableState<Boolean>) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        val interactionSource = remember { MutableInteractionSource() }
        return modifier.clickable(interactionSource = interactionSource, indication = null, onClick = ShowTipClick(tipShow))
    }
}

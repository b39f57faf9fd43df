/*
 * Adds a click handler to a plate item's modifier, and a tap calls the delete listener with that
 * item's timestamp and key through DietPlateItemClickAction.
 */
package com.miratec.record.diet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import cn.belvatix.be.model.fasting.NewFastingDietInfo

class DietPlateItemClickableModifier(private val deleteListener: (Int, String) -> Unit, private val data: NewFastingDietInfo) {

	/**
	 * This must run during composition, because remember keeps one interaction source across
	 * recompositions. Because indication is null, taps show no ripple.
	 */
	@Composable
	operator fun invoke(composed: Modifier): Modifier = composed.clickable(
		interactionSource = remember { MutableInteractionSource() },
		indication = null,
		onClick = DietPlateItemClickAction(deleteListener, data)
	)
}

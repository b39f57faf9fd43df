/*
 * Builds the modifier that attaches ClearSearchTextClick as a click, passing along the activity
 * and text field state it will reset; it must be applied inside a composition because invoke is
 * composable.
 */
package com.miratec.record.diet.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue

// Clickable without ripple that clears the search text
class ClearSearchTextModifier(private val activity: SearchDietActivity, private val searchTextFieldValue: MutableState<TextFieldValue>) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // Remembered so the same interaction source survives recompositions instead of being
        // recreated on every pass.
        val interactionSource = remember { MutableInteractionSource() }
        return modifier.clickable(interactionSource = interactionSource, indication = null, onClick = ClearSearchTextClick(activity, searchTextFieldValue))
    }
}

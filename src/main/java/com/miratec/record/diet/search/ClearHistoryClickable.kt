/*
 * Supplies a modifier extension that wipes the search history on tap, both in memory and in the
 * saved state.
 */
package com.miratec.record.diet.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.miratec.util.GsonUtil

fun ClearHistoryClickable(activity: SearchDietActivity): @Composable Modifier.() -> Modifier = {
    // Click without ripple indication
    clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {
        activity.history.clear()
        // This runs after the clear, so Gson writes an empty collection as "[]" rather than
        // removing the key.
        activity.userBindingRepository.saveState("diet_search_history_key",
            GsonUtil.gson.toJson(activity.history)
        )
    }
}

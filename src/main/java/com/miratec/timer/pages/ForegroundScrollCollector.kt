/*
 * Collects scroll start and stop signals and closes the soft keyboard when the position has moved
 * upward since the last signal.
 */
package com.miratec.timer.pages

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState

import com.belvatix.android.tool.ToolKeyboard

import kotlinx.coroutines.flow.FlowCollector

internal class ForegroundScrollCollector(
    private val state: ScrollState,
    private val activity: FastingCompleteActivity,
    private val lastScroll: MutableState<Int>
) : FlowCollector<Boolean> {
    /**
     * The emitted flag is ignored and only the scroll position is compared.
     */
    override suspend fun emit(value: Boolean) {
        // Scrolling back up while the keyboard is open hides it
        if (state.value < lastScroll.value && ToolKeyboard.isSoftInputVisible(activity)) {
            ToolKeyboard.closeKeyboard(activity)
        }
        // This runs on every emission, so each comparison is against the position at the previous
        // start or stop of scrolling.
        lastScroll.value = state.value
    }
}

/*
 * Suspends while watching whether the scroll state is scrolling, and hands each start and stop to
 * ForegroundScrollCollector.
 */
package com.miratec.timer.pages

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow

import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun observeForegroundScroll(
    state: ScrollState,
    activity: FastingCompleteActivity,
    lastScroll: MutableState<Int>
) {
    // The snapshot flow does not complete, so this call suspends until the caller's coroutine is
    // cancelled.
    snapshotFlow { state.isScrollInProgress }
        .distinctUntilChanged()
        .collect(ForegroundScrollCollector(state, activity, lastScroll))
}

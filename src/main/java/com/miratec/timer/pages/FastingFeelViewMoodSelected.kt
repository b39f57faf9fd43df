/*
 * Handles a mood pick by storing it in the Compose state and copying it into the view model's mood
 * model. It then scrolls the pager to page 1 and marks the view model as changed.
 */
package com.miratec.timer.pages

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class FastingFeelViewMoodSelected(
    private val activity: FastingCompleteActivity,
    private val scope: CoroutineScope,
    private val moodDelegate: MutableState<Int>,
    private val pagerState: PagerState,
) : Function1<Int, Unit> {
  override fun invoke(mood: Int) {
    FastingCompleteActivity.setFastingFeelMood(moodDelegate, mood)
    activity.viewModel.moodModel.mood = FastingCompleteActivity.getFastingFeelMood(moodDelegate)
    // The scroll runs in its own coroutine, so hasChanged is set before the animation finishes.
    scope.launch { pagerState.animateScrollToPage(1) }
    activity.viewModel.hasChanged = true
  }
}

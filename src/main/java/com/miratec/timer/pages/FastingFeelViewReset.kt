/*
 * Returns the feel view to its start: scrolls the pager back to page 0, sets the mood to Unknown,
 * empties the tag list, and clears mood and tags in the view model.
 */
package com.miratec.timer.pages

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import cn.belvatix.be.model.fasting.FastingMoodInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

internal class FastingFeelViewReset(
    private val scope: CoroutineScope,
    private val tags: Ref.ObjectRef<SnapshotStateList<Int>>,
    private val activity: FastingCompleteActivity,
    private val pagerState: PagerState,
    private val moodDelegate: MutableState<Int>,
) : Function0<Unit> {
  override fun invoke() {
    scope.launch { pagerState.animateScrollToPage(0) }
    FastingCompleteActivity.setFastingFeelMood(moodDelegate, FastingMoodInfo.Mood.Unknown.value)
    // Clears whichever list the Ref holds, including one stored there by the tags-changed handler.
    tags.element.clear()
    activity.viewModel.moodModel.mood = FastingCompleteActivity.getFastingFeelMood(moodDelegate)
    // Null, not an empty string, means no tags, the same value the tags-changed handler writes for
    // an empty list.
    activity.viewModel.moodModel.moodTags = null
  }
}

// Missing from the first commit; written from their caller, FastingHistoryItemContent.
package com.miratec.record.fasting

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/** The start time, at the row's top start. */
internal val startLabelConstraint: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top, margin = 15.dp)
    start.linkTo(parent.start, margin = 20.dp)
}

/** The end time, under the start time. */
internal fun buttonEndTopBottomConstraint(buttonStart: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    top.linkTo(buttonStart.bottom, margin = 5.dp)
    start.linkTo(buttonStart.start)
}

/** The divider, under the end time at the row's bottom. */
internal fun leadingInsetTopBottomConstraintAlt(buttonEnd: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    top.linkTo(buttonEnd.bottom, margin = 15.dp)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
    width = Dimension.fillToConstraints
}

/** The delete-mode check mark, centred at the row's end. */
internal val checkmarkIconConstraint: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    bottom.linkTo(parent.bottom)
    end.linkTo(parent.end, margin = 20.dp)
}

/** The duration beside the start time, when a mood icon sits under it. */
internal fun startTopBottomConstraint(
    activity: FastingHistoryListActivity,
    checkmarkIcon: ConstrainedLayoutReference,
    buttonStart: ConstrainedLayoutReference,
): ConstrainScope.() -> Unit = {
    top.linkTo(buttonStart.top)
    endBeforeCheckmark(activity, checkmarkIcon)
}

/** The mood icon beside the end time. */
internal fun trailingInsetTopBottomConstraint(
    buttonEnd: ConstrainedLayoutReference,
    activity: FastingHistoryListActivity,
    checkmarkIcon: ConstrainedLayoutReference,
): ConstrainScope.() -> Unit = {
    top.linkTo(buttonEnd.top)
    bottom.linkTo(buttonEnd.bottom)
    endBeforeCheckmark(activity, checkmarkIcon)
}

/** The duration alone, centred in the row, when there is no mood icon. */
internal fun startInsetTopBottomConstraintAlt(
    activity: FastingHistoryListActivity,
    checkmarkIcon: ConstrainedLayoutReference,
): ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    bottom.linkTo(parent.bottom)
    endBeforeCheckmark(activity, checkmarkIcon)
}

// The check mark is only composed in delete mode; otherwise the end is the row's own.
private fun ConstrainScope.endBeforeCheckmark(activity: FastingHistoryListActivity, checkmarkIcon: ConstrainedLayoutReference) {
    // deleteMode is read when the constraints are applied. In delete mode the text ends 15 dp
    // before the check mark; otherwise it ends 20 dp from the row's end, which matches the check
    // mark's own end margin.
    if (activity.deleteMode.value) end.linkTo(checkmarkIcon.start, margin = 15.dp)
    else end.linkTo(parent.end, margin = 20.dp)
}

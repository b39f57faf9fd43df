// Missing from the first commit; written from their caller, EditFastingTimeConstraintLayoutContent.
package com.miratec.timer.pages

import android.content.Context
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/** The progress ring, at the card's top start. */
internal fun editFastingTimeBlock1_1(): ConstrainScope.() -> Unit = {
    top.linkTo(parent.top, margin = 20.dp)
    start.linkTo(parent.start, margin = 20.dp)
}

/** The unlimited plan's icon, in the ring's middle. */
internal fun editFastingTimeBlock1_2_1(progress: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    centerTo(progress)
}

/** The percentage, in the ring's middle. */
internal fun editFastingTimeBlock1_3_1(progress: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    centerTo(progress)
}

/** The "total" title, right of the ring (20dp margin + 85dp ring + 20dp). */
internal fun editFastingTimeBlock1_4(): ConstrainScope.() -> Unit = {
    top.linkTo(parent.top, margin = 32.dp)
    start.linkTo(parent.start, margin = 125.dp)
}

/** The hours, under the title. */
internal fun editFastingTimeBlock1_5_1(title: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    top.linkTo(title.bottom, margin = 5.dp)
    start.linkTo(title.start)
}

/** The hours unit, after the hours on their baseline. */
internal fun editFastingTimeBlock1_6_1(hours: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    baseline.linkTo(hours.baseline)
    start.linkTo(hours.end, margin = 4.dp)
}

/** The minutes, after the hours unit. */
internal fun editFastingTimeBlock1_7_1(hours: ConstrainedLayoutReference, hoursText: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    baseline.linkTo(hours.baseline)
    start.linkTo(hoursText.end, margin = 8.dp)
}

/** The minutes unit, after the minutes on the hours' baseline. */
internal fun editFastingTimeBlock1_8_1(hours: ConstrainedLayoutReference, minutes: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    baseline.linkTo(hours.baseline)
    start.linkTo(minutes.end, margin = 4.dp)
}

/** The start-time row, under the ring. */
internal fun editFastingTimeBlock1_9_1(progress: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    fullWidthBelow(progress, 20.dp)
}

/** The start wheel, under the start-time row. */
internal fun editFastingTimeBlock1_13_1(startLayout: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    fullWidthBelow(startLayout)
}

/** The divider, under the start-time row, or under the start wheel (10dp + 165dp) while it is open. */
internal fun editFastingTimeBlock1_15_1(startLayout: ConstrainedLayoutReference, startShowPicker: MutableState<Boolean>): ConstrainScope.() -> Unit = {
    fullWidthBelow(startLayout, if (startShowPicker.value) 190.dp else 15.dp)
}

/** The end-time row, under the divider. */
internal fun editFastingTimeBlock1_16_1(divider: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    fullWidthBelow(divider, 15.dp)
}

/** The end wheel, under the end-time row. */
internal fun editFastingTimeBlock1_20_1(endLayout: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    fullWidthBelow(endLayout)
}

/** The start wheel the activity built once the fast was loaded. */
internal fun editFastingTimeFactory1_14_1(activity: FastingCompleteActivity): (Context) -> View = { activity.startWheelLayout!! }

/** The end wheel the activity built once the fast was loaded. */
internal fun editFastingTimeFactory1_21_1(activity: FastingCompleteActivity): (Context) -> View = { activity.endWheelLayout!! }

// The rows, wheels and divider of the card span its width, one under another.
private fun ConstrainScope.fullWidthBelow(anchor: ConstrainedLayoutReference, margin: Dp = 0.dp) {
    // Every row, wheel and divider hangs from the bottom of the item above it, so moving one moves
    // all those below it: progress ring, then start row, then start wheel; and start row, then
    // divider, then end row, then end wheel. The margin defaults to 0, so the wheels sit flush
    // under their rows. The divider is linked to the start row rather than the wheel, so its 190dp
    // open margin (10dp gap + 165dp wheel + 15dp) is what keeps it clear of the open wheel.
    top.linkTo(anchor.bottom, margin = margin)
    // Both horizontal edges go to the card and never to the anchor, so only the vertical position
    // follows the anchor.
    start.linkTo(parent.start)
    end.linkTo(parent.end)
    // fillToConstraints stretches the width across the space between the start and end links
    // above, which is the card's width. If either link were removed, it would have no span to
    // fill.
    width = Dimension.fillToConstraints
}

/*
 * Draws one fasting history row into a ConstraintLayout scope that the caller supplies. The row
 * shows the start time, the end time, a thin divider and the fasting duration, plus an optional
 * mood emoji and, in delete mode, a selection checkmark. Each pass resets the scope, creates fresh
 * refs and places every child through constraint lambdas. The row reads the activity's deleteMode
 * state and the selectState flag, and calls onHelpersChanged when the scope's helpers hash differs
 * after placement.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.miratec.record.fasting

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import cn.belvatix.be.model.fasting.FastingMoodInfo

import com.miratec.base.theme.getFastingColor
import com.miratec.base.theme.getManropeBold
import com.miratec.base.theme.getManropeMedium
import com.miratec.common.util.toHourAndMinute
import com.miratec.record.R
import com.miratec.util.time.TimeUtil
import com.miratec.util.time.toLongTimestamp

/**
 * invoke emits composables into scope, so it must be called from composition, inside the layout
 * that owns that scope.
 */
class FastingHistoryItemContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val activity: FastingHistoryListActivity,
    private val item: FastingHistoryModel,
    private val selectState: Boolean
) {
    @Composable
    operator fun invoke() {
        // The hash is saved before reset so the check at the end can tell whether this pass
        // changed the helpers.
        val helpersHashCode = scope.helpersHashCode
        // Clearing the scope first drops refs left from an earlier pass, so createRefs starts
        // fresh.
        scope.reset()
        scope.apply {
            val (buttonStart, buttonEnd, durationLabel, moodIcon, checkmarkIcon, divider) = createRefs()
            val startLabelStyle = getManropeBold().copy(
                color = getFastingColor().textMain,
                fontSize = 14.sp
            )
            // If the date formatter returns null, the label shows an empty string instead of
            // failing.
            Text(
                text = TimeUtil.getMonthDayTimeLocal(
                    activity,
                    item.data.startTimestamp.toLongTimestamp()
                ) ?: "",
                modifier = Modifier.constrainAs(buttonStart, startLabelConstraint),
                style = startLabelStyle
            )

            val endLabelText = TimeUtil.getMonthDayTimeLocal(
                activity,
                item.data.endTimestamp.toLongTimestamp()
            ) ?: ""
            val endLabelStyle = getManropeMedium().copy(
                color = getFastingColor().textMain.copy(alpha = 0.5f),
                fontSize = 14.sp
            )
            // The constraint lambda is remembered with buttonStart as its key, so it is rebuilt
            // only when that ref changes.
            Text(
                text = endLabelText,
                modifier = Modifier.constrainAs(
                    buttonEnd,
                    remember(buttonStart) { buttonEndTopBottomConstraint(buttonStart) }
                ),
                style = endLabelStyle
            )
            // This one value of 20 sets both the divider's horizontal padding and the icon sizes,
            // all in dp.
            val dividerSize = 20f
            // Gives a 0.5 dp line in the main text colour at 10% alpha, inset 20 dp on each side.
            val dividerModifier = Modifier
                .padding(horizontal = dividerSize.dp)
                .fillMaxWidth()
                .height(0.5f.dp)
                .background(getFastingColor().textMain.copy(alpha = 0.1f))
            val dividerConstraint = remember(buttonEnd) { leadingInsetTopBottomConstraintAlt(buttonEnd) }
            Spacer(
                modifier = dividerModifier.constrainAs(divider, dividerConstraint)
            )
            // The checkmark is emitted only in delete mode, and selectState chooses the filled
            // drawable over the normal one. Outside delete mode the checkmarkIcon ref is never
            // placed, yet it is still passed to the duration and mood constraints.
            if (activity.deleteMode.value) {
                Image(
                    painter = painterResource(
                        if (selectState) R.drawable.ic_sign_checkmark_ico
                        else R.drawable.ic_sign_checkmark_normal_ico
                    ),
                    contentDescription = "",
                    modifier = Modifier.size(dividerSize.dp).constrainAs(
                        checkmarkIcon,
                        checkmarkIconConstraint
                    )
                )
            }
            val mood = item.moodModel
            // A null mood model or a mood value of 0 takes the else branch, which shows the
            // duration with no emoji.
            if (mood != null && mood.mood != 0) {
                val durationStyle = getManropeBold().copy(
                    color = getFastingColor().themeColor,
                    fontSize = 16.sp
                )
                // The duration is the plain difference endTimestamp minus startTimestamp,
                // formatted by toHourAndMinute.
                Text(
                    text = (item.data.endTimestamp - item.data.startTimestamp).toHourAndMinute(
                        activity
                    ),
                    modifier = Modifier.constrainAs(
                        durationLabel,
                        startTopBottomConstraint(activity, checkmarkIcon, buttonStart)
                    ),
                    style = durationStyle
                )
                // Four known mood values map to emoji 1 through 4. Any other non-zero value falls
                // through to emoji 5.
                val moodResId = when (mood.mood) {
                    FastingMoodInfo.Mood.Starving.value -> R.drawable.end_fasting_emoji_1
                    FastingMoodInfo.Mood.Struggling.value -> R.drawable.end_fasting_emoji_2
                    FastingMoodInfo.Mood.Calm.value -> R.drawable.end_fasting_emoji_3
                    FastingMoodInfo.Mood.Good.value -> R.drawable.end_fasting_emoji_4
                    else -> R.drawable.end_fasting_emoji_5
                }
                Image(
                    painter = painterResource(moodResId),
                    contentDescription = "",
                    modifier = Modifier.size(dividerSize.dp).constrainAs(
                        moodIcon,
                        trailingInsetTopBottomConstraint(
                            buttonEnd,
                            activity,
                            checkmarkIcon
                        )
                    )
                )
            } else {
                val durationStyle = getManropeBold().copy(
                    color = getFastingColor().themeColor,
                    fontSize = 16.sp
                )
                // Uses the same text and style as the mood branch, but a different constraint that
                // does not take buttonStart.
                Text(
                    text = (item.data.endTimestamp - item.data.startTimestamp).toHourAndMinute(
                        activity
                    ),
                    modifier = Modifier.constrainAs(
                        durationLabel,
                        startInsetTopBottomConstraintAlt(
                            activity,
                            checkmarkIcon
                        )
                    ),
                    style = durationStyle
                )
            }
            // Tell the enclosing layout when its helpers changed during this pass
            if (scope.helpersHashCode != helpersHashCode) onHelpersChanged()
        }
    }
}

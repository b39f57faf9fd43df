/*
 * Lays out one weight history row inside a ConstraintLayout scope. The date sits at the top right
 * with the time to its left, and a thin divider runs below them. The weight and its signed change
 * sit on the left, with a trend arrow after the change. In delete mode a 20 dp checkmark is added
 * at the start, filled when selectState is true, and both weight labels move to sit after it. Each
 * call resets the scope, creates fresh references and lays out the children. It then calls
 * onHelpersChanged if the scope's helper hash no longer matches the value read before the reset.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.miratec.record.weight

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.miratec.base.theme.fastingColor
import com.miratec.base.theme.manropeBold
import com.miratec.base.theme.manropeMedium
import com.miratec.common.util.toWeightWithUnit
import com.miratec.record.R
import com.miratec.util.time.TimeUtil
import com.miratec.util.time.toLongTimestamp

/**
 * Constraint layout content for one weight history row.
 */
class WeightHistoryItemConstraintContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val activity: WeightHistoryListActivity,
    private val item: WeightHistoryModel,
    private val selectState: Boolean
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The hash is read before reset so that the check at the end can compare this pass against
        // the previous one.
        val helpersHashCode = scope.helpersHashCode
        // Resetting clears the previous pass's state, so the references created below start afresh
        // on each composition.
        scope.reset()
        // ivCheckmarkRef is attached to a composable only in delete mode, which is also the only
        // case where the weight labels link to it.
        val (
            tvTimeDisplayRef,
            tvTimeBelowDateRef,
            tvNumberRef,
            tvValueRef,
            ivTrendRef,
            ivCheckmarkRef,
            dividerRef
        ) = scope.createRefs()

        with(scope) {
            // The date comes from timestamp, and a null result from TimeUtil falls back to an
            // empty label so the row still lays out.
            val dateLabel = TimeUtil.getMonthDayWeekLocal(activity, item.data.timestamp.toLongTimestamp()) ?: ""
            // Date label
            Text(
                text = dateLabel,
                modifier = Modifier.constrainAs(tvTimeDisplayRef) {
                    // The date is the right-most label, with its end 20 dp from the parent's end
                    // and its top 20 dp from the parent's top.
                    end.linkTo(parent.end, margin = 20.dp)
                    top.linkTo(parent.top, margin = 20.dp)
                    height = Dimension.preferredValue(18.dp)
                    width = Dimension.wrapContent
                },
                style = manropeBold.copy(color = fastingColor.textMain, fontSize = 14.sp)
            )

            // The time label reads createTime, while the date label above reads timestamp.
            val timeLabel = TimeUtil.getTimeLocal(activity, item.data.createTime.toLongTimestamp()) ?: ""
            // Time label, dimmed to half opacity
            Text(
                text = timeLabel,
                modifier = Modifier.constrainAs(tvTimeBelowDateRef) {
                    // The label's end is anchored 8 dp before the date's start, so longer text
                    // grows leftward; its 24 dp top margin sits it 4 dp lower than the date.
                    end.linkTo(tvTimeDisplayRef.start, margin = 8.dp)
                    top.linkTo(parent.top, margin = 24.dp)
                    height = Dimension.preferredValue(18.dp)
                    width = Dimension.wrapContent
                },
                style = manropeMedium.copy(
                    color = fastingColor.textMain.copy(alpha = 0.5f),
                    fontSize = 14.sp
                )
            )

            // The padding comes before fillMaxWidth and background, so the 0.5 dp line at 10%
            // alpha is drawn inset 20 dp on each side.
            Spacer(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .fillMaxWidth()
                    .height(0.5.dp)
                    .background(fastingColor.textMain.copy(alpha = 0.1f))
                    .constrainAs(dividerRef) {
                        // Only the top is linked. With the time label at its 18 dp height, the
                        // divider starts 24 + 18 + 20 = 62 dp below the parent's top.
                        top.linkTo(tvTimeBelowDateRef.bottom, margin = 20.dp)
                    }
            )

            // The checkmark is composed only in delete mode, and selectState chooses between the
            // filled and the plain icon.
            if (activity.deleteMode.value) {
                Image(
                    painter = painterResource(
                        id = if (selectState) R.drawable.ic_sign_checkmark_ico
                        else R.drawable.ic_sign_checkmark_normal_ico
                    ),
                    contentDescription = "",
                    modifier = Modifier
                        .size(20.dp)
                        .constrainAs(ivCheckmarkRef) {
                            // Linking both the top and bottom to the parent centers the 20 dp icon
                            // vertically in the row.
                            start.linkTo(parent.start, margin = 20.dp)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                        }
                )
            }

            val weightStr = item.data.weight.toWeightWithUnit(activity)
            // Weight label; shifted right of the checkmark in delete mode
            Text(
                text = weightStr,
                modifier = Modifier.constrainAs(tvNumberRef) {
                    // In delete mode the label starts 28 dp after the checkmark. With the
                    // checkmark at 20 dp inset and 20 dp wide, that is 20 + 20 + 28 = 68 dp from
                    // the parent's start, against 20 dp otherwise.
                    if (activity.deleteMode.value) {
                        start.linkTo(ivCheckmarkRef.end, margin = 28.dp)
                    } else {
                        start.linkTo(parent.start, margin = 20.dp)
                    }
                    // Top-aligned with the date label, so the weight and the date share the first
                    // line.
                    top.linkTo(tvTimeDisplayRef.top)
                    height = Dimension.preferredValue(18.dp)
                },
                style = manropeBold.copy(color = fastingColor.textMain, fontSize = 16.sp)
            )

            // Only a non-negative diff gets a "+" prepended. A diff of exactly 0 is treated as a
            // gain, so it also gets the yellow colour and the up arrow below.
            val valueStr = if (item.diff < 0) {
                item.diff.toWeightWithUnit(activity)
            } else {
                "+" + item.diff.toWeightWithUnit(activity)
            }
            // Losses use the theme colour, gains use yellow
            Text(
                text = valueStr,
                modifier = Modifier.constrainAs(tvValueRef) {
                    // Uses the same start rule as the weight label, so both labels stay
                    // left-aligned with each other in either mode.
                    if (activity.deleteMode.value) {
                        start.linkTo(ivCheckmarkRef.end, margin = 28.dp)
                    } else {
                        start.linkTo(parent.start, margin = 20.dp)
                    }
                    // Placed 10 dp below the time label's bottom, which is half the gap used for
                    // the divider's top link.
                    top.linkTo(tvTimeBelowDateRef.bottom, margin = 10.dp)
                    height = Dimension.preferredValue(18.dp)
                },
                style = manropeBold.copy(
                    color = if (item.diff < 0) fastingColor.themeColor else fastingColor.yellow,
                    fontSize = 16.sp
                )
            )

            // Uses the same diff < 0 test as the colour, so a loss shows the down icon and any
            // other diff shows the up icon.
            Image(
                painter = painterResource(
                    id = if (item.diff < 0) R.drawable.journal_weight_down_ico
                    else R.drawable.journal_weight_up_ico
                ),
                contentDescription = "",
                modifier = Modifier
                    .size(19.dp)
                    .constrainAs(ivTrendRef) {
                        // The icon sits after the diff label and fills that label's height.
                        start.linkTo(tvValueRef.end)
                        top.linkTo(tvValueRef.top)
                        bottom.linkTo(tvValueRef.bottom)
                        height = Dimension.fillToConstraints
                    }
            )
        }

        // onHelpersChanged is called only when the hash after layout differs from the one captured
        // before reset.
        if (scope.helpersHashCode != helpersHashCode) {
            onHelpersChanged()
        }
    }
}

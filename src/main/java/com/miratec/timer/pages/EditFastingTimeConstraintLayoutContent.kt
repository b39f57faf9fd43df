/*
 * Draws an edit-fasting summary inside a ConstraintLayout: a progress ring with either an infinity
 * icon or a percentage, the elapsed total as hours and minutes, and start and end rows that each
 * toggle a wheel picker hosted in an AndroidView. The class is itself a composable lambda. Each
 * invoke resets the shared ConstraintLayoutScope, recreates references, reads timestamps and the
 * plan from the activity's view model, and places every child with constrainAs using the
 * editFastingTimeBlock constraint functions. The scope's helper hash is compared before and after
 * composing, and onHelpersChanged runs when it differs. The suppression allows access to scope
 * members the library does not make public.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.miratec.timer.pages

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayoutScope
import cn.belvatix.be.model.fasting.FastingPlan
import com.miratec.base.theme.fastingColor
import com.miratec.base.theme.manropeBold
import com.miratec.base.theme.manropeSemiBold
import com.miratec.timer.R
import com.miratec.util.time.TimeUtil
import com.miratec.util.time.toLongTimestamp
import kotlin.math.roundToInt

/**
 * Implements a composable function type so an instance can be passed where composable content is
 * expected. The same scope instance is reused on every call, which is why invoke resets it before
 * creating references.
 */
class EditFastingTimeConstraintLayoutContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val activity: FastingCompleteActivity,
) : @Composable () -> Unit {
    
    @Composable
    override fun invoke() {
        with(scope) {
            // Captured before the reset so the check at the end can tell whether this pass
            // produced a different set of helpers than the previous one.
            val helpersHashCode = scope.helpersHashCode
            // Clears references and helpers from the previous pass, so the createRefs calls below
            // start from a clean scope on every recomposition.
            scope.reset()
            // Destructuring yields eight references here; a second createRefs call further down
            // adds five more for the time rows, pickers and divider.
            val (progressRef, textRef, unlimitedIconRef, timeTitleRef, timeHoursRef, hoursTextRef, timeMinutesRef, minutesTextRef) = createRefs()
            val model = activity.viewModel
            // Delegated reads subscribe this composition to each view-model state, so a change to
            // any timestamp or to the plan recomposes the layout.
            val startTimestamp by model.startTimestamp
            val endTimestamp by model.endTimestamp
            val expectedEndTimestamp by model.expectedEndTimestamp
            val currentPlan by model.currentPlan
            // For an unlimited plan, progress is elapsed time over expected time and becomes
            // exactly 1 once end reaches the expected end. For example, start 0, expected 57600
            // and end 28800 give 0.5. Other plans are not capped here, so ending after the
            // expected end yields a value above 1. The + 0f forces float division of the integer
            // differences.
            val progress: State<Float> = remember {
                derivedStateOf {
                    if (currentPlan == FastingPlan.PLAN_Unlimited.value) {
                        val expectedEndTime = expectedEndTimestamp
                        val startTime = startTimestamp
                        if (endTimestamp < expectedEndTime) {
                            (endTimestamp - startTime + 0f) / (expectedEndTime - startTime)
                        } else {
                            1F
                        }
                    } else {
                        (endTimestamp - startTimestamp) / (expectedEndTimestamp - startTimestamp + 0f)
                    }
                }
            }
            // Elapsed span in timestamp units; the hour and minute texts below divide it as
            // seconds.
            val duration = remember {
                derivedStateOf {
                    endTimestamp - startTimestamp
                }
            }
            // The ring is capped at 1, while the percentage text further down uses the uncapped
            // value. An overrun can therefore show, for example, 125% next to a full ring.
            activity.FastingProgress(
                modifier = Modifier.constrainAs(progressRef, editFastingTimeBlock1_1()),
                progress = progress.value.coerceAtMost(1f),
                progressBgColor = fastingColor.themeColor.copy(alpha = 0.1f),
                progressColor = fastingColor.themeColor,
            )
            // Unlimited plans show an infinity icon in place of a percentage, anchored by a
            // constraint block cached per progressRef.
            if (currentPlan == FastingPlan.PLAN_Unlimited.value) {
                val textData = remember(progressRef) { editFastingTimeBlock1_2_1(progressRef) }
                Image(
                    painterResource(R.drawable.infinite_timer_icon),
                    contentDescription = "",
                    modifier = Modifier.constrainAs(unlimitedIconRef, textData),
                )
            } else {
                // <!-- 进度 -->
                val textData = remember(progressRef) { editFastingTimeBlock1_3_1(progressRef) }
                // The fraction is scaled and rounded to the nearest integer, e.g. 0.4567 becomes
                // 45.67 and is shown as 46%.
                Text(
                    text = "${(progress.value * 100).roundToInt()}%",
                    modifier = Modifier.constrainAs(textRef, textData),
                    style = manropeBold.copy(color = fastingColor.themeColor, fontSize = 18.sp),
                    textAlign = TextAlign.Center,
                )
            }
            // Label above the elapsed-time figures; the hours constraint below is anchored to
            // timeTitleRef.
            Text(
                text = stringResource(id = R.string.trends_fasting_add_record_total),
                modifier = Modifier.constrainAs(timeTitleRef, editFastingTimeBlock1_4()),
                style = manropeSemiBold.copy(color = fastingColor.textMain.copy(alpha = 0.5f), fontSize = 14.sp)
            )
    
            // <!-- 小时 -->
            val dataText = remember(timeTitleRef) { editFastingTimeBlock1_5_1(timeTitleRef) }
            // With integer timestamps, division by 3600 gives whole hours. For example, a duration
            // of 5400 shows 1 here, and the minutes text below shows (5400 % 3600) / 60 = 30.
            Text(
                text = "${duration.value / 3600}",
                modifier = Modifier.constrainAs(timeHoursRef, dataText),
                style = manropeBold.copy(color = fastingColor.textMain, fontSize = 28.sp),
            )
    
            // Unit label placed relative to the hours figure; its constraint block is cached per
            // timeHoursRef.
            Text(
                text = stringResource(id = R.string.common_unit_hours),
                modifier = Modifier.constrainAs(hoursTextRef, remember(timeHoursRef) { editFastingTimeBlock1_6_1(timeHoursRef) }),
                style = manropeBold.copy(color = fastingColor.textMain, fontSize = 19.sp)
            )
    
            // <!-- 分钟 -->
            Text(
                text = "${(duration.value % 3600) / 60}",
                modifier = Modifier.constrainAs(timeMinutesRef, remember(timeHoursRef, hoursTextRef) { editFastingTimeBlock1_7_1(timeHoursRef, hoursTextRef) }),
                style = manropeBold.copy(color = fastingColor.textMain, fontSize = 28.sp)
            )
    
            // The minutes unit label is constrained against both the hours figure and the minutes
            // figure.
            Text(
                text = stringResource(id = R.string.common_unit_minutes),
                modifier = Modifier.constrainAs(minutesTextRef, remember(timeHoursRef, timeMinutesRef) { editFastingTimeBlock1_8_1(timeHoursRef, timeMinutesRef) }),
                style = manropeBold.copy(color = fastingColor.textMain, fontSize = 19.sp),
            )
            // The second batch of references, for the start row, start picker, end row, end picker
            // and divider.
            val (startLayoutRef, pickerViewRef, endLayoutRef, pickerStartRef, dividerRef) = createRefs()
            // Start-picker visibility is held locally in this composition, unlike the end picker,
            // whose flag lives in the view model.
            val startShowPicker = remember {
                mutableStateOf(false)
            }
            // The start row is anchored from progressRef, so it follows the ring rather than the
            // time figures.
            val startTimeDataText = remember(progressRef) { editFastingTimeBlock1_9_1(progressRef) }
            Row(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .fillMaxWidth()
                    .constrainAs(startLayoutRef, startTimeDataText)
                    .clickableWithoutInteraction {
                        // Flipping this state shows or hides the start picker on the next
                        // recomposition.
                        startShowPicker.value = !startShowPicker.value
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(id = R.string.timer_start_time),
                    style = manropeSemiBold.copy(color = fastingColor.textMain, fontSize = 14.sp),
                )
                // The weighted spacer pushes the time and edit icon to the end of the row.
                Spacer(Modifier.weight(1f))
                // The start timestamp is converted to long form before being formatted without the
                // year.
                Text(
                    text = TimeUtil.showTimeNoYear(
                        activity,
                        startTimestamp.toLongTimestamp()
                    ),
                    style = manropeSemiBold.copy(
                        color = fastingColor.textMain.copy(
                            alpha = 0.5f
                        ), fontSize = 14.sp
                    ),
                )
                Image(painter = painterResource(R.drawable.ic_timer_edit_icon), contentDescription = "", modifier = Modifier.padding(start = 10.dp))
            }
            
            // The picker box is placed only when the toggle is on and the activity holds a
            // non-null start wheel layout. Otherwise nothing is constrained to pickerViewRef.
            if (startShowPicker.value) {
                activity.startWheelLayout?.let { startWheelLayout ->
                    Box(
                        modifier = Modifier
                            .padding(start = 20.dp, end = 20.dp, top = 10.dp)
                            .height(165.dp)
                            .background(
                                fastingColor.wheelBgColor,
                                RoundedCornerShape(15.dp)
                            )
                            .constrainAs(pickerViewRef, remember(startLayoutRef) { editFastingTimeBlock1_13_1(startLayoutRef) }),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // No update lambda is given, so recomposition never refreshes the hosted
                        // view. The view is built once by the factory from the activity.
                        AndroidView(
                            factory = editFastingTimeFactory1_14_1(activity)
                        )
                    }
                }
            
            }
            // The remember key is the State object itself rather than its value, so toggling does
            // not rebuild this constraint block. Any reaction to the picker opening has to come
            // from the block reading startShowPicker.
            Spacer(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .fillMaxWidth()
                    .height(.5.dp)
                    .background(fastingColor.textMain.copy(alpha = 0.15f))
                    .constrainAs(dividerRef, remember(startLayoutRef, startShowPicker) { editFastingTimeBlock1_15_1(startLayoutRef, startShowPicker) })
            )
            // The end row is anchored below the divider, so it moves whenever the divider does.
            val endTimeDataText = remember(dividerRef) { editFastingTimeBlock1_16_1(dividerRef) }
            Row(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .fillMaxWidth()
                    .constrainAs(endLayoutRef, endTimeDataText)
                    .clickableWithoutInteraction {
                        // Toggles the view-model flag that decides, further down, whether the end
                        // picker is composed.
                        activity.viewModel.showEndWheel.value = !activity.viewModel.showEndWheel.value
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(id = R.string.trends_fasting_data_list_end),
                    style = manropeSemiBold.copy(color = fastingColor.textMain, fontSize = 14.sp),
                )
                Spacer(Modifier.weight(1f))
                // Shows the end timestamp in the same format as the start row.
                Text(
                    text = TimeUtil.showTimeNoYear(
                        activity,
                        endTimestamp.toLongTimestamp()
                    ),
                    style = manropeSemiBold.copy(
                        color = fastingColor.textMain.copy(
                            alpha = 0.5f
                        ), fontSize = 14.sp
                    ),
                )
                Image(painter = painterResource(R.drawable.ic_timer_edit_icon), contentDescription = "", modifier = Modifier.padding(start = 10.dp))
            }
            // Composed only when the flag is on and the activity has a non-null end wheel layout;
            // the box is constrained to pickerStartRef below endLayoutRef.
            if (activity.viewModel.showEndWheel.value) {
                activity.endWheelLayout?.let { endWheelLayout ->
                    Box(
                        modifier = Modifier
                            .padding(start = 20.dp, end = 20.dp, top = 10.dp)
                            .height(165.dp)
                            .background(fastingColor.wheelBgColor, RoundedCornerShape(15.dp))
                            .constrainAs(pickerStartRef, remember(endLayoutRef) { editFastingTimeBlock1_20_1(endLayoutRef) }),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Like the start picker, this view is created by its factory and is not
                        // updated by recomposition.
                        AndroidView(
                            factory = editFastingTimeFactory1_21_1(activity)
                        )
                    }
                }
            }
            // A changed helper hash means this pass created different helpers, and the owner is
            // notified through onHelpersChanged.
            if (scope.helpersHashCode != helpersHashCode) {
                onHelpersChanged()
            }
        }
    }
}

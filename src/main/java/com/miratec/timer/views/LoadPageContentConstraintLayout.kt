/*
 * Renders the body of the start-fasting dialog inside a ConstraintLayout scope. It shows a close
 * icon, a pill with the fasting plan, start-time and goal-time rows with a wheel picker between
 * them, two theme-colored circles joined by a dashed divider, and a start button. Every value
 * shown is read again from the dialog's state on each composition: the plan, newStartTime, pick,
 * defaultStartTime and the view model's day boundaries. The goal time is the start timestamp plus
 * the plan's interval, each converted with toLongTimestamp before the addition. Clicks and the
 * picker go through small helper objects built from the dialog, and only the button's handler also
 * receives the callback.
 */
package com.miratec.timer.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.miratec.base.theme.ManropeBold
import com.miratec.base.theme.ManropeSemiBold
import com.miratec.base.theme.fastingColor
import com.miratec.common.ui.ThemeColorDoubleCircle
import com.miratec.common.ui.VerticalDashedDividerComposeView
import com.miratec.common.util.convertFastingPlan2Str
import com.miratec.common.util.getFastingPlanInterval
import com.miratec.timer.R
import com.miratec.timer.showSpecificTime
import com.miratec.util.time.toLongTimestamp

import kotlin.ranges.until

/**
 * Holds the scope, tracker and dialog as fields instead of capturing them in a lambda. It also
 * implements the Composer-and-flags function shape, so an instance can be passed wherever
 * composable content is expected. contentTracker and onHelpersChanged tie each content pass to
 * whoever supplied them. The dialog supplies every piece of state and every click target.
 */
class LoadPageContentConstraintLayout(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val dialog: StartFastingTestDialog,
    private val callback: (Any?) -> Unit
) : Function2<Composer, Int, Unit> {

    /**
     * contentTracker is written first, so each pass produces a state write that any reader of that
     * state can observe. The helpers hash is captured before reset(), so the check at the end can
     * detect helpers added during this pass. Refs are created in a fixed order, but their numbers
     * do not follow screen order. The chain runs pill 2, start label 3 and value 4, wheel 10, goal
     * label 6 and value 7, then button 11; circle 5 follows 3, circle 8 follows 6, and divider 9
     * uses 5 and 8.
     */
    private val content: @Composable () -> Unit = {
        contentTracker.value = Unit
        val helpersHashCode = scope.helpersHashCode
        scope.reset()
        val createRefs = scope.createRefs()
        val component1 = createRefs.component1()
        val component2 = createRefs.component2()
        val component3 = createRefs.component3()
        val component4 = createRefs.component4()
        val component5 = createRefs.component5()
        val component6 = createRefs.component6()
        val component7 = createRefs.component7()
        val component8 = createRefs.component8()
        val component9 = createRefs.component9()
        val component10 = createRefs.component10()
        val component11 = createRefs.component11()
        val modifier = Modifier.padding(start = 0.dp, top = 18.dp, end = 15.dp, bottom = 0.dp)

        Image(
            painterResource(id = R.drawable.ic_baseline_close_24_333333),
            contentDescription = "",
            modifier = scope.constrainAs(
                modifier.size(24.dp),
                component1,
                (CloseIconConstraint())
            )
                .clickable(onClick = CloseIconClick(dialog)),
        )
        Row(
            modifier = scope.constrainAs(
                Modifier.padding(
                    start = 0.dp,
                    top = 14.dp,
                    end = 0.dp,
                    bottom = 0.dp
                ).height(36.dp),
                component2,
                (DividerConstraint())
            )
                .background(
                    color = fastingColor.themeColor.copy(alpha = 0.1f),
                    shape = RoundedCornerShape(50)
                )
                .composed(factory = ClickableWithoutInteraction(dialog)),
            verticalAlignment = Alignment.CenterVertically,
            content = {
                Text(
                    text = convertFastingPlan2Str(
                        dialog.requireContext(),
                        dialog.fastingPlan.value,
                        dialog.userRepository.userAppInfo?.extendInfo
                    ),
                    modifier = Modifier.padding(
                        start = 23.dp,
                        top = 0.dp,
                        end = 0.dp,
                        bottom = 0.dp
                    ),
                    style = ManropeBold.copy(
                        color = fastingColor.textMain,
                        fontSize = 14.sp
                    ),
                )
                Image(
                    painterResource(id = R.drawable.ic_timer_edit_icon),
                    contentDescription = "",
                    modifier = Modifier.padding(
                        start = 5.5.dp,
                        top = 0.dp,
                        end = 21.dp,
                        bottom = 0.dp
                    )
                )
            }
        )
        Text(
            text = stringResource(id = R.string.timer_start_time),
            modifier = scope.constrainAs(
                Modifier,
                component3,
                remember(component2) { StartTimeLabelConstraint(component2) }
            ),
            style = ManropeSemiBold.copy(
                color = fastingColor.textMain,
                fontSize = 16.sp
            ),
        )
        Text(
            text = showSpecificTime(
                dialog.requireContext(),
                dialog.newStartTime.value.toLongTimestamp(),
                dialog.viewModel.today
                    .until(dialog.viewModel.todayEnd),
                dialog.viewModel.todayEnd
                    .until(dialog.viewModel.tomorrowEnd),
                true
            ),
            modifier = scope.constrainAs(
                Modifier,
                component4,
                remember(component2) { StartTimeValueConstraint(component2) }
            ),
            style = ManropeSemiBold.copy(
                color = if (dialog.pick.value) fastingColor.themeColor else fastingColor.textMain.copy(alpha = 0.5f),
                fontSize = 16.sp
            ),
        )
        Box(
            scope.constrainAs(
                Modifier
                    .padding(start = 40.dp, top = 10.dp, end = 15.dp, bottom = 0.dp)
                    .height(165.dp)
                    .background(
                        fastingColor.wheelBgColor, RoundedCornerShape(15.dp)
                    ),
                component10,
                remember(component3) { WheelConstraint(component3) }
            ),
            contentAlignment = Alignment.TopStart
        ) {
            // AndroidView calls its factory when it creates the view, not on every recomposition,
            // so the wheel built from the dialog persists while this content recomposes. It sits
            // inside the 165dp rounded box constrained below the start label.
            AndroidView(factory = WheelView(dialog))
        }
        Text(
            text = stringResource(id = R.string.timer_goal_time),
            modifier = scope.constrainAs(
                Modifier,
                component6,
                remember(component10) { GoalLabelConstraint(component10) }
            ),
            style = ManropeSemiBold.copy(
                color = fastingColor.textMain,
                fontSize = 16.sp
            ),
        )
        Text(
            text = showSpecificTime(
                dialog.requireContext(),
                dialog.newStartTime.value.toLongTimestamp()
                    .plus(
                        dialog.fastingPlan.value.getFastingPlanInterval(
                            dialog.userRepository.userAppInfo?.extendInfo
                        ).toLongTimestamp()
                    ),
                dialog.viewModel.today
                    .until(dialog.viewModel.todayEnd),
                dialog.viewModel.todayEnd
                    .until(dialog.viewModel.tomorrowEnd),
                true
            ),
            modifier = scope.constrainAs(
                Modifier,
                component7,
                remember(component10) { GoalValueConstraint(component10) }
            ),
            style = ManropeSemiBold.copy(
                color = fastingColor.textMain.copy(alpha = 0.5f),
                fontSize = 16.sp
            ),
        )
        ThemeColorDoubleCircle(
            modifier = scope.constrainAs(
                Modifier,
                component5,
                remember(component3) { CircleConstraint(component3) }
            )
        )
        ThemeColorDoubleCircle(
            modifier = scope.constrainAs(
                Modifier,
                component8,
                remember(component6) { CircleConstraint2(component6) }
            )
        )
        VerticalDashedDividerComposeView(
            scope.constrainAs(
                Modifier.width(0.5.dp),
                component9,
                remember(component5, component8) {
                    // The divider constraint takes both circle refs and is remembered under both
                    // keys. It is rebuilt if either ref changes, which keeps the dashed line tied
                    // to the two circles it connects.
                    DividerConstraint2(
                        component5,
                        component8
                    )
                }
            ),
            color = fastingColor.themeColor
        )
        Box(
            contentAlignment = Alignment.Center,
            modifier = scope.constrainAs(
                Modifier
                    .padding(start = 40.dp, top = 29.dp, end = 40.dp, bottom = 15.dp)
                    .height(50.dp)
                    .fillMaxWidth()
                    .background(
                        color = fastingColor.themeColor,
                        shape = RoundedCornerShape(50)
                    ),
                component11,
                remember(component6) { ButtonConstraint(component6) }
            ).clickable(onClick = ButtonClick(callback, dialog))
        ) {

            // Compares newStartTime, truncated with toInt(), against defaultStartTime. For
            // example, with a default of 100, a value of 100 or more selects the plain start
            // label. A value of 99 selects the start-at label, which carries the formatted time.
            Text(
                text = if (dialog.newStartTime.value.toInt() >= dialog.defaultStartTime) {
                    // Reached when the chosen start is not below the default, so no specific time
                    // is shown on the button.
                    stringResource(id = R.string.startfasting_button1)
                } else {
                    // This showSpecificTime call passes only the today range. It omits the
                    // tomorrow range and the trailing true flag used by the two time rows above.
                    // Its result fills the placeholder in timer_button_start_at.
                    stringResource(
                        R.string.timer_button_start_at,
                        showSpecificTime(
                            dialog.requireContext(),
                            dialog.newStartTime.value.toLongTimestamp(),
                            dialog.viewModel.today
                                .until(dialog.viewModel.todayEnd)
                        )
                    )
                },
                style = ManropeBold.copy(
                    color = fastingColor.whiteForce,
                    fontSize = 16.sp
                ),
            )
        }
        // Helpers added or removed during this pass require the constraint set to be rebuilt
        if (scope.helpersHashCode != helpersHashCode) {
            // SideEffect runs onHelpersChanged only after this composition has been applied. As a
            // result, the owner is notified of the changed helpers outside the composition pass
            // rather than while children are still being laid out.
            SideEffect(onHelpersChanged)
        }
    }

    // A composable lambda is compiled to a (Composer, Int) function, so the call is forwarded to it directly
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changedFlags: Int) {
        (content as (Composer, Int) -> Unit).invoke(composer, changedFlags)
    }

}

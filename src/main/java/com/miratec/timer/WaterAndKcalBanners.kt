/*
 * Draws the timer screen's two ring banners side by side in a 67dp row. One shows water intake
 * against the water goal, the other calories eaten against the budget. Each banner reads a
 * LiveData from the view model, animates its number toward the latest value and takes a click
 * action that opens the matching journal. Both have weight 1, so they split the width left after
 * the 10dp spacer equally.
 */
package com.miratec.timer

import androidx.compose.animation.core.animateIntAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.miratec.common.util.getWaterUnit
import com.miratec.timer.views.TimerCircleBanner

class WaterAndKcalBanners(
    private val fragment: TimerFragment
) {

    @Composable
    fun Content() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(67.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Until waterCurr has a value the banner animates toward 0. Each later change animates
            // from the shown number to the new one instead of jumping.
            val animatedWaterValue = animateIntAsState(targetValue = fragment.viewModel.waterCurr.observeAsState().value ?: 0)
            // The positional arguments after titleStr are the animated current value, the goal and
            // the unit label from getWaterUnit.
            TimerCircleBanner(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .clickable(onClick = WaterJournalClickAction),
                color = colorResource(id = R.color.water),
                icon = R.drawable.home_water_icon,
                titleStr = stringResource(id = R.string.timer_daily_logs_water),
                animatedWaterValue.value,
                fragment.waterGoal.value,
                getWaterUnit(fragment.requireContext()),
            )
            Spacer(modifier = Modifier.width(10.dp))
            // The state itself is kept because it feeds both the animation and the over-budget
            // color check below.
            val kcalEatenState = fragment.viewModel.kcalEaten.observeAsState()
            val animatedCaloryEatenValue  = animateIntAsState(targetValue = kcalEatenState.value ?: 0)
            // The ring turns red only when calories eaten strictly exceed the budget. For example,
            // 1800 eaten with a budget of 1800 keeps the ketosis color, while 1801 turns red. A
            // missing value counts as 0.
            TimerCircleBanner(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .clickable(onClick = JournalTodayClickAction),
                color =
                    if ((kcalEatenState.value ?: 0) > fragment.budge.value)
                        Color(0xFFFF4242)
                    else
                        colorResource(id = R.color.ketosis),
                icon = R.drawable.home_cal_icon,
                titleStr = stringResource(id = R.string.timer_calintake_circle_title),
                animatedCaloryEatenValue.value,
                fragment.budge.value,
                stringResource(id = R.string.activity_kcal),
            )
        }
    }
}

/*
 * Lays out the journal header inside a constraint layout scope: a status-bar spacer, the
 * month-and-year title, a records button, the calendar and an animated nutrients tip. One
 * remembered boolean state is shared by the tip's visibility, its auto-hide effect and the
 * calendar content adapter. After reset, every constraint is declared against the scope, and the
 * scope's helper hash is compared before and after so the caller hears through onHelpersChanged
 * when the helpers changed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.miratec.journal.main

import android.text.format.DateUtils
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.miratec.base.theme.manropeExtraBold
import com.miratec.base.theme.manropeSemiBold
import com.miratec.base.theme.fastingColor
import com.miratec.journal.R

internal class JournalComposeConstraintLayout(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val fragment: JournalNewFragment
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Captured before reset so the comparison at the end can detect whether this pass declared
        // different helpers.
        val contentHashCodeBefore = scope.helpersHashCode
        scope.reset()
        val (statusBar, tvCalendarTitle, calendar, tvReset) = scope.createRefs()
        val state =
            remember { mutableStateOf(false) }
        val nutrientsTipShow: Boolean = JournalNewFragment.readNutrientsTipShow(state)
        // Keyed on the tip flag, so the effect restarts on each change: when the flag turns true
        // it waits five seconds and then hides the tip, and if a click hides the tip sooner, the
        // key change cancels the pending delay.
        LaunchedEffect(nutrientsTipShow) {
            hideNutrientsTipAfterDelay(state)
        }

        Spacer(modifier = Modifier
            .fillMaxWidth()
            .then(
                with(scope) { Modifier.windowInsetsTopHeight(WindowInsets.statusBars).constrainAs(statusBar, constrainTopInset()) }
            )
        )
        // The year is shown and the month day is left out, so the title names the month and year
        // of the selected timestamp.
        val dateText = DateUtils.formatDateTime(
            fragment.context,
            fragment.selectTimestamp.value,
            DateUtils.FORMAT_SHOW_YEAR or DateUtils.FORMAT_NO_MONTH_DAY
        )
        Text(
            text = dateText,
            modifier = with(scope) { Modifier.padding(vertical = 10.dp).constrainAs(tvCalendarTitle, constrainDateText(statusBar)) },
            style = manropeExtraBold.copy(
                color = fastingColor.textMain,
                fontSize = 18.sp
            )
        )
        Text(
            text = stringResource(id = R.string.fasting_records_btn),
            modifier = Modifier
                .then(
                    with(scope) { Modifier.constrainAs(tvReset, constrainButton(tvCalendarTitle)) }
                )
                .composed { clickableWithoutInteraction(fragment) },
            style = manropeSemiBold.copy(
                color = fastingColor.textMain.copy(alpha = 0.5f),
                fontSize = 12.sp,
            )
        )
        // Passed to both the calendar view and its content adapter.
        val scrollState = rememberScrollState()
        fragment.JournalCalendarView(
            modifier = Modifier
                .fillMaxWidth()
                .then(
                    with(scope) { Modifier.constrainAs(calendar, constrainCalendar(tvCalendarTitle)) }
                )
                .background(fastingColor.white),
            scrollState,
            calendarContentAdapter(scrollState, fragment, state)
        )
        AnimatedVisibility(
            visible = JournalNewFragment.readNutrientsTipShow(state),
            enter = slideInVertically( initialOffsetY = { height -> -height/2-32 }) + fadeIn(initialAlpha = 0.1f),
            exit =  slideOutVertically( targetOffsetY = { height -> -height/2-32 }) + fadeOut(targetAlpha = 0.1f),
        ) {
            animatedContent(state)
        }
        // Checked after all constraints are declared, so onHelpersChanged fires only when this
        // pass changed the helpers.
        if (scope.helpersHashCode != contentHashCodeBefore) {
            onHelpersChanged()
        }
    }
}

/*
 * Lets the user pick a day within the last DAYS_BACK days and one of four meal slots, then hands
 * both to the confirm action. The selection lives in two Compose states: newDay holds the start of
 * the chosen day as epoch milliseconds, and newTimeType holds the slot value. They default to
 * today and breakfast. Tapping the date text opens a DateWheelLayout that writes its picks into
 * newDay, and the slot chips write newTimeType, so every change recomposes the labels.
 */
package com.miratec.recipes.timer

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import cn.belvatix.be.model.fasting.NewFastingDietInfo
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout
import com.miratec.base.theme.fastingColor
import com.miratec.base.theme.manropeBold
import com.miratec.base.theme.manropeSemiBold
import com.miratec.common.dialog.ComposeBaseDialogFragment
import com.miratec.common.ui.clickableWithoutInteraction
import com.miratec.recipes.R
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * Start of the chosen day, in milliseconds.
 */
typealias Day = Long

/**
 * Meal slot of the journal entry, a NewFastingDietInfo.TimeType value.
 */
typealias TimeType = Int

/**
 * Bottom dialog of the timer recipe page: the day (tap the date to show a wheel) and the meal the
 * recipe is logged as; confirm reports both.
 */
class TimerRecipeAddJournalDialog : ComposeBaseDialogFragment<Pair<Day, TimeType>>() {

    /**
     * DAYS_BACK bounds the wheel to today and the 30 days before it.
     */
    companion object {
        private const val DAYS_BACK = 30L
        /**
         * List order is the chip order from left to right; each pair is a slot value and the label
         * shown for it.
         */
        private val TIME_TYPES = listOf(
            NewFastingDietInfo.TimeType.BREAKFAST.value to R.string.diet_breakfast,
            NewFastingDietInfo.TimeType.LUNCH.value to R.string.diet_lunch,
            NewFastingDietInfo.TimeType.DINNER.value to R.string.diet_dinner,
            NewFastingDietInfo.TimeType.SNACK.value to R.string.diet_snack,
        )
    }

    /**
     * Computed once, in the device time zone, when the dialog object is created.
     */
    val newDay: MutableState<Day> = mutableStateOf(startOf(LocalDate.now()))

    val newTimeType: MutableState<TimeType> = mutableStateOf(NewFastingDietInfo.TimeType.BREAKFAST.value)

    /**
     * Whether the day wheel is open.
     */
    private val showWheel = mutableStateOf(false)

    /**
     * Midnight of the given day in the device zone as epoch milliseconds; on a day whose midnight
     * is skipped, java.time gives the first valid time instead.
     */
    private fun startOf(day: LocalDate): Long =
        day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()

    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.gravity = Gravity.BOTTOM
    }

    @Composable
    override fun loadPageContent(argument: Bundle?, callback: (Pair<Day, TimeType>) -> Unit) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .background(fastingColor.white, RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp))
                .padding(bottom = 20.dp)
        ) {
            // Six references, one per element; the wheel, types and confirm chain downward through
            // DayEditConstraints.
            val (close, dayTitle, dayEdit, wheel, types, confirm) = createRefs()
            Image(
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = "",
                modifier = Modifier
                    .constrainAs(close) {
                        top.linkTo(parent.top, margin = 17.dp)
                        end.linkTo(parent.end, margin = 17.dp)
                    }
                    .clickableWithoutInteraction(DismissClickAction(this@TimerRecipeAddJournalDialog))
            )
            // Pinned 60 dp below the top so it clears the close icon placed 17 dp from the corner.
            Text(
                text = stringResource(id = R.string.addto_journal_tip1),
                modifier = Modifier.constrainAs(dayTitle) {
                    top.linkTo(parent.top, margin = 60.dp)
                    start.linkTo(parent.start, margin = 20.dp)
                },
                style = manropeSemiBold.copy(fontSize = 18.sp, color = fastingColor.textMain)
            )
            // Turns newDay back into a date with the same system zone startOf uses, so the label
            // and the wheel's start selection name the same day.
            val date = java.time.Instant.ofEpochMilli(newDay.value).atZone(ZoneId.systemDefault()).toLocalDate()
            // ISO_LOCAL_DATE prints year, month and day joined by dashes; the label itself is the
            // tap target that opens the wheel.
            Text(
                text = date.format(DateTimeFormatter.ISO_LOCAL_DATE),
                modifier = Modifier
                    .constrainAs(dayEdit, DayTitleConstraints(dayTitle))
                    .clickableWithoutInteraction(ShowWheelClickAction(showWheel)),
                style = manropeSemiBold.copy(fontSize = 16.sp, color = fastingColor.themeColor)
            )
            Box(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .fillMaxWidth()
                    .constrainAs(wheel, DayEditConstraints(dayTitle)),
                contentAlignment = Alignment.Center
            ) {
                // The factory runs only when the AndroidView enters composition, so the wheel is
                // built once per opening with the date shown at that moment as its start
                // selection. Later recompositions caused by newDay do not rebuild it.
                if (showWheel.value) {
                    AndroidView(
                        modifier = Modifier.height(180.dp),
                        factory = { context ->
                            DateWheelLayout(context).apply {
                                val today = LocalDate.now()
                                val first = today.minusDays(DAYS_BACK)
                                setDateMode(DateWheelLayout.DATE_MODE_YEAR_MONTH_DAY)
                                // The range ends at today and starts DAYS_BACK days earlier,
                                // giving 31 selectable days.
                                setRange(
                                    DateEntity.target(first.year, first.monthValue, first.dayOfMonth),
                                    DateEntity.target(today.year, today.monthValue, today.dayOfMonth),
                                    DateEntity.target(date.year, date.monthValue, date.dayOfMonth)
                                )
                                // Each pick replaces newDay with the start of that day, which
                                // recomposes the date text above.
                                setOnDateSelectedListener { year, month, day ->
                                    newDay.value = startOf(LocalDate.of(year, month, day))
                                }
                            }
                        }
                    )
                }
            }
            // Placed under the wheel box, which stays in the layout even while the wheel is
            // hidden, so the chips always have an anchor.
            Row(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .fillMaxWidth()
                    .constrainAs(types, DayEditConstraints(wheel)),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Destructures each pair; equal weights give the four chips the same width.
                TIME_TYPES.forEach { (type, label) ->
                    val selected = newTimeType.value == type
                    // Tapping a chip stores its value in newTimeType, and the recomposition moves
                    // the theme background and white text to that chip.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .height(40.dp)
                            .background(
                                if (selected) fastingColor.themeColor else fastingColor.textMain.copy(alpha = 0.05f),
                                RoundedCornerShape(50)
                            )
                            .clickableWithoutInteraction { newTimeType.value = type },
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = stringResource(id = label),
                            style = manropeSemiBold.copy(
                                fontSize = 13.sp,
                                color = if (selected) fastingColor.whiteForce else fastingColor.textMain
                            )
                        )
                    }
                }
            }
            // Last in the chain, under the chips; ConfirmClickAction receives the caller's
            // callback and this dialog.
            Box(
                modifier = Modifier
                    .padding(horizontal = 50.dp)
                    .height(50.dp)
                    .fillMaxWidth()
                    .background(fastingColor.themeColor, RoundedCornerShape(50))
                    .constrainAs(confirm, DayEditConstraints(types))
                    .clickableWithoutInteraction(ConfirmClickAction(callback, this@TimerRecipeAddJournalDialog)),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(id = R.string.common_button_confirm),
                    style = manropeBold.copy(fontSize = 16.sp, color = fastingColor.whiteForce)
                )
            }
        }
    }
}

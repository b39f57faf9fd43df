/*
 * Offers today and the DAYS_BACK days before it on a date wheel and turns the chosen day into
 * epoch milliseconds. The wheel is a classic Android view created lazily on first use and reached
 * from Compose through DayWheelProvider; newDay and selectedIndex read its current selection. The
 * composable content reports a count of days back. dayStartMillis converts that count to the start
 * of the day in the device time zone before it reaches the caller.
 */
package com.miratec.recipes.detail

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout
import com.miratec.base.theme.fastingColor
import com.miratec.common.dialog.ComposeBaseDialogFragment
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit

/**
 * Bottom dialog of the recipe detail page: picks the day (today or one of the days before) whose
 * journal gets the recipe, and reports that day's start in milliseconds.
 */
class RecipeAddJournalDialog : ComposeBaseDialogFragment<Long>() {

    companion object {
        /**
         * How many days back from today can be picked.
         */
        private const val DAYS_BACK = 30L
    }

    /**
     * Built once per dialog and handed to Compose by DayWheelProvider.
     */
    val dayWheelLayout: DateWheelLayout by lazy {
        // requireContext throws unless the fragment is attached, so the first read of
        // dayWheelLayout, newDay or selectedIndex must happen while it is.
        DateWheelLayout(requireContext()).apply {
            val today = LocalDate.now()
            // With DAYS_BACK 30 the range holds 31 days, today included.
            val first = today.minusDays(DAYS_BACK)
            setDateMode(DateWheelLayout.DATE_MODE_YEAR_MONTH_DAY)
            // The bounds are fixed when the wheel is first built, and today is the initial
            // selection.
            setRange(
                DateEntity.target(first.year, first.monthValue, first.dayOfMonth),
                DateEntity.target(today.year, today.monthValue, today.dayOfMonth),
                DateEntity.today()
            )
        }
    }

    /**
     * The day selected on the wheel.
     */
    val newDay: LocalDate?
        get() = runCatching {
            // A selection that forms no valid date makes LocalDate.of throw, and runCatching turns
            // that into a null newDay. selectedIndex then falls back to 0, today.
            LocalDate.of(
                dayWheelLayout.selectedYear,
                dayWheelLayout.selectedMonth,
                dayWheelLayout.selectedDay
            )
        }.getOrNull()

    /**
     * Days between the selected day and today: 0 for today, 1 for yesterday and so on.
     */
    val selectedIndex: Int
        get() = newDay?.let { ChronoUnit.DAYS.between(it, LocalDate.now()).toInt() } ?: 0

    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.gravity = Gravity.BOTTOM
    }

    @Composable
    override fun loadPageContent(argument: Bundle?, callback: (Long) -> Unit) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .background(fastingColor.white, RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp))
        ) {
            // ConstraintLayoutContent returns a composable that is invoked at once inside this
            // ConstraintLayout scope. The wrapped callback converts its day count to milliseconds
            // before handing it on.
            ConstraintLayoutContent(
                scope = this,
                onHelpersChanged = {},
                dialog = this@RecipeAddJournalDialog,
                callback = { daysBack -> callback(dayStartMillis(daysBack)) },
                changed = 0
            )()
        }
    }

    /**
     * Example: 1 gives the midnight that starts yesterday in the device zone, as epoch
     * milliseconds. Today is read when the callback fires, not when the wheel was built.
     */
    private fun dayStartMillis(daysBack: Int): Long {
        return LocalDate.now().minusDays(daysBack.toLong())
            .atStartOfDay(ZoneId.systemDefault())
            .toInstant()
            .toEpochMilli()
    }
}

/**
 * The wheel view of the dialog, hosted by an AndroidView.
 */
internal fun androidViewFactory(dialog: RecipeAddJournalDialog): (Context) -> View = DayWheelProvider(dialog)

/**
 * The wheel frame sits under the tip text and spans the width.
 */
internal fun lowerBoxConstraints(tipText: ConstrainedLayoutReference): (ConstrainScope) -> Unit = {
    it.top.linkTo(tipText.bottom, margin = 20.dp)
    it.start.linkTo(it.parent.start)
    it.end.linkTo(it.parent.end)
}

/**
 * The confirm button sits under the wheel frame, at the bottom of the dialog.
 */
internal fun confirmButtonConstraints(wheelFrame: ConstrainedLayoutReference): (ConstrainScope) -> Unit = {
    it.top.linkTo(wheelFrame.bottom)
    it.bottom.linkTo(it.parent.bottom)
    it.start.linkTo(it.parent.start)
    it.end.linkTo(it.parent.end)
}

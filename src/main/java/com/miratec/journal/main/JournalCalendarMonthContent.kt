/*
 * Renders one month page of the journal calendar as six stacked week rows. invoke turns a page
 * index into a month counted from January 2020 and rewinds to the Sunday that starts the week
 * holding the 1st. It then walks one shared Calendar forward seven days per row, giving each
 * CalendarWeekView on the fragment its week start and the matching row of the fasting and body
 * arrays. The container's height and vertical offset follow the offset State, so a change in that
 * value recomposes and shifts the grid.
 */
package com.miratec.journal.main

import android.icu.util.Calendar
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.miratec.util.time.TimeUtil

/**
 * Acts as a composable lambda taking a page index, so an instance can be passed wherever content
 * of type (Int) -> Unit is expected. When non-null, each month array must hold at least six week
 * entries, one per row, or the get calls throw.
 */
class JournalCalendarMonthContent(
    private val offset: State<Int>,
    private val columnHeightPx:Int,
    private val fragment: JournalNewFragment,
    private val fastingProgressMonthData: Array<Array<Float?>>?,
    private val bodyDotMonthData: Array<Array<Boolean?>>?,
):@Composable (Int)->Unit{
    /**
     * Six rows cover any month: the lead-in before the 1st is at most six days and a month at most
     * 31, so 37 days fit in the 42 shown.
     */
    @Composable
    override fun invoke(page: Int) {
        val cal = Calendar.getInstance().also {
            it.set(2020, 0, 1)
            // Calendar.add on date fields keeps the time of day, so every weekStart read below
            // carries this same normalized time.
            it.timeInMillis= TimeUtil.getDateBeginTimeInMillis(it.timeInMillis)
            // Page 0 is January 2020; page 14 adds 14 months, giving March 2021.
            it.add(Calendar.MONTH, page)
        }
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday); a 1st on Wednesday gives 4, so the
        // next step moves back 3 days, while a Sunday 1st gives 1 and no move.
        val dayOfWeek = cal.get(Calendar.DAY_OF_WEEK)
        // move back to the first day of the week containing the 1st of the month
        cal.add(Calendar.DATE, -(dayOfWeek)+1)


        val currentColToday = if(dayOfWeek==Calendar.SUNDAY) 0 else -1
        // Keyed on the State object rather than its value, so the OffsetByState is rebuilt only
        // when a different State is passed in.
        val weekViewOffset = remember(offset) { OffsetByState(offset = offset) }
        // Reading offset.value here ties the height to the offset; columnHeightPx 150 and offset
        // -100 give 800 px, converted to dp for the current density.
        ConstraintLayout(modifier = Modifier
            .fillMaxWidth()
            .height(with(LocalDensity.current) { (columnHeightPx * 6+offset.value).toDp() })
            .offset(weekViewOffset)
        ) {
            val (r1, r2, r3, r4, r5,r6) = createRefs()



            //row1
            fragment.CalendarWeekView(
                weekStart = cal.timeInMillis,
                todayCol = currentColToday,
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(ref = r1, constrainBlock = ConstrainTopToParentTop),
                fastingProgressWeekData = fastingProgressMonthData?.get(0),
                bodyProgressWeek = bodyDotMonthData?.get(0),
            )

            // The shared Calendar must advance before each row reads timeInMillis; dropping or
            // reordering an add repeats or skips a week.
            cal.add(Calendar.DAY_OF_MONTH,7)
            //row2
            fragment.CalendarWeekView(
                weekStart = cal.timeInMillis,
                todayCol = 0,
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(ref = r2, constrainBlock = ConstrainTopTo44Dp),
                fastingProgressWeekData = fastingProgressMonthData?.get(1),
                bodyProgressWeek = bodyDotMonthData?.get(1)
            )

            cal.add(Calendar.DAY_OF_MONTH,7)
            //row3
            fragment.CalendarWeekView(
                weekStart = cal.timeInMillis,
                todayCol = 0,
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(ref = r3, constrainBlock = ConstrainTopTo88Dp),
                fastingProgressWeekData = fastingProgressMonthData?.get(2),
                bodyProgressWeek = bodyDotMonthData?.get(2)
            )

            cal.add(Calendar.DAY_OF_MONTH,7)
            //row4
            fragment.CalendarWeekView(
                weekStart = cal.timeInMillis,
                todayCol = 0,
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(
                        ref = r4
                    ) {
                        // Rows four to six sit 132, 176 and 220 dp below the parent top, steps of
                        // 44 dp that do not depend on columnHeightPx, which only sizes the
                        // container.
                        top.linkTo(
                            anchor =  parent.top,
                            margin = 132.dp ,
                        )
                    },
                fastingProgressWeekData = fastingProgressMonthData?.get(3),
                bodyProgressWeek = bodyDotMonthData?.get(3)
            )


            cal.add(Calendar.DAY_OF_MONTH,7)
            //row5
            fragment.CalendarWeekView(
                weekStart = cal.timeInMillis,
                todayCol = 1,
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(
                        ref = r5,
                    ) {
                        top.linkTo(
                            anchor =  parent.top,
                            margin = 176.dp ,
                        )
                    },
                fastingProgressWeekData = fastingProgressMonthData?.get(4),
                bodyProgressWeek = bodyDotMonthData?.get(4)
            )

            // The sixth row starts 35 days after the first, so in a month whose lead-in and days
            // fit in five weeks it shows only days of the next month.
            cal.add(Calendar.DAY_OF_MONTH,7)
            //row6
            fragment.CalendarWeekView(
                weekStart = cal.timeInMillis,
                todayCol = 1,
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(
                        ref = r6,
                    ) {
                        top.linkTo(
                            anchor =   parent.top,
                            margin = 220.dp ,
                        )
                    },
                fastingProgressWeekData = fastingProgressMonthData?.get(5),
                bodyProgressWeek = bodyDotMonthData?.get(5)
            )

        }
    }

}

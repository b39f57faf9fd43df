/*
 * Shows a dialog where the user picks the start time of a fast, no later than now and not before
 * the end of the current fasting record, and passes the chosen time in seconds to the dialog
 * callback when Confirm is pressed. initArgument sets up the shared state and builds a wheel
 * picker view. loadPageContent then shows either that wheel or a paged picker, depending on the
 * user's fasting plan. Both pickers write to the same newStartTime and pick state, and a rejected
 * selection puts newStartTime back to defaultStartTime. The plan is reloaded from the user
 * repository each time the view model's user info emits.
 */
package com.miratec.timer.views

import android.icu.util.Calendar
import android.os.Bundle
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.fragment.app.viewModels
import cn.belvatix.be.model.fasting.FastingPlan
import com.drake.channel.receiveTagLive
import com.github.gzuliyujiang.wheelpicker.annotation.PickerType
import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity
import com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout
import com.miratec.base.theme.fastingColor
import com.miratec.base.user.UserRepository
import com.miratec.sensor.SensorsUtil
import com.miratec.timer.R
import com.miratec.timer.viewmodels.TimerViewModel
import com.miratec.util.toast
import com.miratec.util.time.toIntTimestamp
import com.miratec.util.time.TimeUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class StartFastingTestDialog : BaseGestureComposeDialog<Int>() {

    /**
     * Scoped to the parent fragment, so currentFastingInfo and getUserExtInfo come from the
     * instance the parent holds; requireParentFragment throws if the dialog has no parent
     * fragment.
     */
    private val viewModel by viewModels<TimerViewModel>(
        ownerProducer = {
            requireParentFragment()
        }
    )

    @Inject
    lateinit var userRepository: UserRepository

    /**
     * The opening time in seconds, cut to the whole minute; rejected picks fall back to it and the
     * confirm event compares against it.
     */
    private var defaultStartTime: Int = 0
    /**
     * Lazy because requireContext only works once the dialog is attached; both pickers take their
     * hour mode from it.
     */
    private val is24Hour by lazy {
        TimeUtil.is24Hour(requireContext())
    }

    /**
     * Compose state, so a new plan from the observer recomposes loadPageContent and swaps the
     * picker; it holds PLAN_16_TO_8 until user info arrives.
     */
    private val fastingPlan = mutableStateOf(FastingPlan.PLAN_16_TO_8)
    /**
     * Built in initArgument and returned by the AndroidView factory, which force-unwraps it, so it
     * must exist before the 16:8 branch is composed.
     */
    private var datimeWheelLayout: DatimeWheelLayout? = null
    /**
     * Selected start in seconds; while it is 0 the AndroidView update leaves the wheel alone.
     */
    private val newStartTime = mutableStateOf(0)
    /**
     * Set true after a pick is accepted, which makes the update block pass PickerType.INIT instead
     * of PICKER; confirm clears it.
     */
    private val pick = mutableStateOf(false)

    /**
     * Observes with viewLifecycleOwner, so it has to run after the dialog's view exists.
     */
    override fun initArgument(arguments: Bundle?) {
        val c = Calendar.getInstance()
        // The seconds are kept here but zeroed for the default below; at 10:15:42 newStartTime
        // ends on :42 while defaultStartTime is 10:15:00.
        newStartTime.value = c.timeInMillis.toIntTimestamp()
        c.set(Calendar.SECOND, 0)
        defaultStartTime = c.timeInMillis.toIntTimestamp()

        // The wheel spans 1 January to 31 December of the current year, so no earlier year can be
        // chosen with it.
        datimeWheelLayout = DatimeWheelLayout(context).apply {

            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setTextColor(context.getColor(R.color.textMain))
            setSelectedTextColor(context.getColor(R.color.textMain))

            setDateMode(2)
            setResetWhenLinkage(false, false)
            // Follows the device's 24-hour setting; the listener and the update block convert
            // hours to match.
            setTimeMode(if (is24Hour) 0 else 2)


            val d1 = DatimeEntity()
            val yearPre = Calendar.getInstance().get(Calendar.YEAR)
            d1.date = DateEntity.target(yearPre, 1, 1)

            val d2 = DatimeEntity()
            val yearNext = Calendar.getInstance().get(Calendar.YEAR)
            d2.date = DateEntity.target(yearNext, 12, 31)

            // The month from getMonthAndDay is shifted by one to the wheel's numbering, which the
            // listener undoes with month - 1; the year is always the current one.
            val d3 = DatimeEntity()
            val month = TimeUtil.getMonthAndDay(defaultStartTime)
            d3.date = DateEntity.target(
                Calendar.getInstance().get(Calendar.YEAR),
                month[0] + 1,
                month[1],
            )

            val shortTime = TimeUtil.getHourAndMinute(defaultStartTime)
            d3.time = TimeEntity.target(shortTime[0], shortTime[1], 0)


            // d3 doubles as the value the listener snaps the wheel back to after a rejected pick.
            setRange(d1, d2, d3)

            setDateFormatter(object : DateFormatter {
                override fun formatYear(year: Int): String {
                    return year.toString()
                }

                // The wheel passes months 1 to 12 and Calendar.MONTH counts from 0, so month 3
                // sets MONTH 2; setting day 1 keeps a current date such as the 31st from rolling
                // February into March when the fields resolve.
                override fun formatMonth(month: Int): String {
                    return TimeUtil.getMonthNameShort(Calendar.getInstance().apply {
                        set(Calendar.MONTH, month - 1)
                        set(Calendar.DAY_OF_MONTH, 1)
                    }.timeInMillis)
                }

                override fun formatDay(day: Int): String {
                    return day.toString()
                }
            })
            // Runs on each wheel selection and either accepts the time or snaps the wheel back to
            // d3.
            setOnDatimeSelectedListener { _, month, day, hour, minute, second ->

                val isAm = timeWheelLayout.isAnteMeridiem
                // In 12-hour mode the wheel shows 12 for the first hour of the half-day
                val s1 = if (is24Hour) hour else {
                    if (hour == 12) 0 else hour
                }

                // Builds a timestamp in seconds from the zero-based month, day, hour, minute,
                // second, hour mode and AM flag, so it can be compared with the current seconds
                // below.
                val time = TimeUtil.getSpecifiedTimeWithMonth(
                    month - 1,
                    day,
                    s1,
                    minute,
                    second,
                    is24Hour,
                    isAm
                )
                // A future start is refused: the wheel resets to d3, a toast is shown and
                // newStartTime goes back to defaultStartTime.
                if (time > (System.currentTimeMillis() / 1000).toInt()) {
                    setDefaultValue(d3)
                    toast(getString(R.string.can_not_select_future_time))
                    newStartTime.value = defaultStartTime
                } else {
                    // With no current fasting info the bound is 0, so any past time passes;
                    // otherwise the start may not come before that record's end timestamp.
                    val endTime = viewModel.currentFastingInfo?.endTimestamp ?: 0
                    if (time < endTime) {
                        setDefaultValue(d3)
                        toast(getString(R.string.timer_have_record_tips))
                        newStartTime.value = defaultStartTime
                    } else {
                        // Accepted: pick is flagged so the update block uses INIT when it resets
                        // the wheel to the new value.
                        pick.value = true
                        newStartTime.value = time
                    }
                }
            }
        }


        // Each emission reads the plan from the user repository, not from the emitted value, and
        // the !! throws if no user model is stored.
        viewModel.getUserExtInfo().observe(viewLifecycleOwner) {
            fastingPlan.value = FastingPlan.fromValue(userRepository.getUserModel()!!.fastingPlan)
            changePlan++
        }

        // A channel message with this tag dismisses the dialog from outside.
        receiveTagLive("close_start_fasting_test_dialog") {
            dismiss()
        }

    }

    /**
     * Counts plan emissions from -1, so the first emission brings it to 0 and PlanChangedConfirm
     * is true only after a second one.
     */
    private var changePlan = -1

    /**
     * Lays out a rounded white card with a title, the plan's picker and a confirm button; the
     * callback receives newStartTime in seconds.
     */
    @Composable
    override fun loadPageContent(bundle: Bundle?, callback: ((Int) -> Unit)) {

        // Called in the composable body, so it runs on every composition of this function.
        SensorsUtil.traceEvent("StartFastingExpo")
        ConstraintLayout(
            Modifier
                .fillMaxWidth()
                .background(
                    fastingColor.white,
                    RoundedCornerShape(15.dp)
                )
        ) {
            val (titleRf, timPickRf, confirmRf) = createRefs()

            Text(
                text = stringResource(R.string.select_start_time),
                style = TextStyle(
                    color = Color(0x69000000),
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.sf_pro_display_regular)),
                ),
                modifier = Modifier
                    .constrainAs(titleRf) {
                        top.linkTo(parent.top, 26.dp)
                        start.linkTo(parent.start, 24.dp)
                    }
            )
            // Shared by both pickers: 16 dp below the title at a fixed height of 180 dp.
            val modifier = Modifier.constrainAs(timPickRf) {
                top.linkTo(titleRf.bottom, 16.dp)
                height = Dimension.value(180.dp)
            }
            // Only the two plans below get a picker; for any other plan the slot stays empty while
            // the title and button remain.
            when (fastingPlan.value) {
                FastingPlan.PLAN_5_TO_19 -> {
                    PageUpDownDatimeSelected(
                        modifierSelected = Modifier
                            .border(
                                1.dp, Color(0xFF818181).copy(alpha = .5f),
                                RoundedCornerShape(12.dp),
                            )
                            .background(
                                Color(0xFFFAFAFA),
                                RoundedCornerShape(12.dp),
                            ),
                        modifier = modifier,
                        textSize = 14.sp,
                        defaultDatimeEntity = object : DatimeEntity() {
                            // The date comes from defaultStartTime and the time from newStartTime,
                            // so after an accepted pick the default shows the picked hour and
                            // minute on the opening date.
                            init {
                                date = DateEntity.target(
                                    Calendar.getInstance().get(Calendar.YEAR),
                                    TimeUtil.getMonthAndDay(defaultStartTime)[0] + 1,
                                    TimeUtil.getMonthAndDay(defaultStartTime)[1]
                                )
                                this.time = TimeEntity.target(
                                    TimeUtil.getHourAndMinute(newStartTime.value)[0],
                                    TimeUtil.getHourAndMinute(newStartTime.value)[1],
                                    0
                                )
                            }
                        },
                        startDateEntity = object : DatimeEntity() {
                            init {
                                this.date =
                                    DateEntity.target(Calendar.getInstance().get(Calendar.YEAR), 1, 1)
                            }
                        },
                        endDatimeEntity = object : DatimeEntity() {
                            init {
                                date = DateEntity.target(
                                    Calendar.getInstance().get(Calendar.YEAR),
                                    12,
                                    31,
                                )
                            }
                        },
                    ) { month, day, hour, minute, is24h ->
                        val minuteLast = if (hour == 15) {
                            // At hour 15, minutes above 45 are cut to 45, so 15:50 becomes 15:45;
                            // every other hour keeps its minute.
                            if (minute in 46..59) 45 else minute
                        } else {
                            minute
                        }
                        // The hour is the hour of the day in either display mode, as the picker's
                        // default time and the 15 o'clock cap above take it, so it is set as such.
                        val time = TimeUtil.getSpecifiedTimeWithMonth(
                            month,
                            day,
                            hour,
                            minuteLast,
                            0,
                            true
                        )
                        // Same checks as the wheel listener, but the paged picker is not reset
                        // here; only newStartTime falls back to defaultStartTime.
                        if (time > (System.currentTimeMillis() / 1000).toInt()) {
                            toast(getString(R.string.can_not_select_future_time))
                            newStartTime.value = defaultStartTime
                        } else {
                            val endTime = viewModel.currentFastingInfo?.endTimestamp ?: 0
                            if (time < endTime) {
                                toast(getString(R.string.timer_have_record_tips))
                                newStartTime.value = defaultStartTime
                            } else {
                                pick.value = true
                                newStartTime.value = time
                            }
                        }
                    }
                }

                // The factory returns the instance built in initArgument instead of creating a new
                // view.
                FastingPlan.PLAN_16_TO_8 -> {
                    AndroidView(
                        modifier = modifier,
                        factory = {
                            datimeWheelLayout!!
                        },
                        update = {
                            if (newStartTime.value != 0) {
                                // The seconds are widened to Long before multiplying, because a
                                // current timestamp times 1000 overflows Int.
                                val c = Calendar.getInstance().apply {
                                    timeInMillis = newStartTime.value.toLong() * 1000

                                    set(Calendar.YEAR, get(Calendar.YEAR))
                                    set(Calendar.MONTH, get(Calendar.MONTH))
                                }
                                // Runs again whenever newStartTime or pick changes; the month goes
                                // back to 1 to 12, and in 12-hour mode Calendar.HOUR gives 0 to
                                // 11, so 14:30 is sent as hour 2, minute 30.
                                it.setDefaultValue(
                                    c.get(Calendar.YEAR),
                                    c.get(Calendar.MONTH) + 1,
                                    c.get(Calendar.DAY_OF_MONTH),
                                    if (is24Hour) c.get(Calendar.HOUR_OF_DAY) else c.get(Calendar.HOUR),
                                    c.get(Calendar.MINUTE),
                                    0,
                                    if (pick.value) PickerType.INIT else PickerType.PICKER
                                )
                            }


                        }
                    )
                }

            }
            // Sits below the picker and stretches between the parent's edges, inset 24 dp. A click
            // clears pick, passes newStartTime to the callback, then logs whether it differs from
            // defaultStartTime and whether changePlan is above 0.
            Button(
                Modifier
                    .padding(bottom = 12.dp, start = 24.dp, end = 24.dp)
                    .constrainAs(confirmRf) {
                        top.linkTo(timPickRf.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                    },
                onClick = {
                    pick.value = false
                    callback.invoke(newStartTime.value)
                    SensorsUtil.traceEvent(
                        "StartFastingConfirmClick",
                        mapOf(
                            "isChoseTime" to (newStartTime.value != defaultStartTime),
                            "PlanChangedConfirm" to (changePlan > 0)
                        ),
                    )
                },
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color(0XFFFB8701)
                ),
            ) {
                Text(text = stringResource(R.string.confirm))
            }
        }
    }


}

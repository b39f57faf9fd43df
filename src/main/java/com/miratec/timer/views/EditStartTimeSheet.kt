/*
 * Shows a bottom sheet where the user picks a new start time for the current fast on a
 * date-and-time wheel. The wheel is limited to the current calendar year. The sheet reads the
 * current and last fasting records from a TimerViewModel shared with the parent fragment, and
 * seeds the wheel and button label from the current start timestamp. Each wheel selection is
 * checked against the present moment, the last fast's end and a day limit. A valid pick is kept in
 * newStartTime, and tapping the button hands that value to the listener from
 * setOnSaveClickedListener, then dismisses.
 */
package com.miratec.timer.views

import android.icu.util.Calendar
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity
import com.miratec.timer.R
import com.miratec.timer.databinding.LayoutEditStartTimeBinding
import com.miratec.timer.viewmodels.TimerViewModel
import com.miratec.util.time.TimeUtil
import com.miratec.util.time.toLongTimestamp
import com.miratec.util.toast
import com.miratec.util.view.click
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class EditStartTimeSheet : Hilt_EditStartTimeSheet() {

    private var _binding: LayoutEditStartTimeBinding? = null
    /**
     * Throws if read while _binding is null, which is before onCreateView and after onDestroyView.
     */
    private val binding get() = _binding!!

    private val is24Hour: Boolean by lazy { TimeUtil.is24Hour(requireContext()) }

    /**
     * Scoped to the parent fragment so the sheet sees the same fasting state as its host;
     * requireParentFragment throws if the sheet is not shown as a child fragment.
     */
    private val viewModel: TimerViewModel by viewModels(ownerProducer = {
        requireParentFragment()
    })

    /**
     * Start time in seconds, the same unit as nowTime below; this is the value the save button
     * reports.
     */
    private var newStartTime = 0

    /**
     * A plain field, so it is not restored if the system recreates the fragment; while null, the
     * button only dismisses.
     */
    private var saveClickedListener: ((Int) -> Unit)? = null

    companion object {
        const val TAG = "EditStartTimeSheet"

        fun newInstance(bundle: Bundle? = null) = EditStartTimeSheet().apply {
            arguments = bundle
        }
    }

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LayoutEditStartTimeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no current fast this falls back to 0, so the label and wheel are seeded from
        // timestamp 0.
        val startTime = viewModel.currentFastingInfo?.startTimestamp ?: 0
        newStartTime = startTime
        binding.tvStart.text = String.format(
            getString(R.string.timer_edit_fasting_start_button),
            TimeUtil.showTimeInToday(requireContext(), startTime.toLongTimestamp())
        )
        // 24-hour or 12-hour wheel mode
        binding.wheel.setTimeMode(if (is24Hour) 0 else 2)
        // Range runs from Jan 1 to Dec 31 of the current year, so no earlier year can be picked.
        val start = DatimeEntity().apply {
            setDate(
                DateEntity.target(
                    Calendar.getInstance().get(Calendar.YEAR),
                    1,
                    1
                )
            )
        }
        val end = DatimeEntity().apply {
            setDate(
                DateEntity.target(
                    Calendar.getInstance().get(Calendar.YEAR),
                    12,
                    31
                )
            )
        }
        // The year is always the current one; the month from getMonthAndDay is treated as
        // zero-based, so 0 becomes wheel month 1.
        val default = DatimeEntity().apply {
            val monthAndDay = TimeUtil.getMonthAndDay(startTime)
            setDate(
                DateEntity.target(
                    Calendar.getInstance().get(Calendar.YEAR),
                    monthAndDay[0] + 1,
                    monthAndDay[1],
                )
            )
            val hourAndMinute = TimeUtil.getHourAndMinute(startTime)
            setTime(TimeEntity.target(hourAndMinute[0], hourAndMinute[1], 0))
        }
        binding.wheel.setRange(start, end, default)
        binding.wheel.setDateFormatter(object : DateFormatter {
            override fun formatYear(year: Int): String {
                return year.toString()
            }

            override fun formatMonth(month: Int): String {
                val calendar = Calendar.getInstance()
                // Wheel months are 1-based and Calendar.MONTH is 0-based, so wheel month 3 maps to
                // field value 2.
                calendar.set(Calendar.MONTH, month - 1)
                // Forcing day 1 stops a current day such as 31 from rolling a 30-day month into
                // the next month when the time is computed.
                calendar.set(Calendar.DAY_OF_MONTH, 1)
                return TimeUtil.getMonthNameShort(calendar.timeInMillis)
            }

            override fun formatDay(day: Int): String {
                return day.toString()
            }
        })

        binding.wheel.setOnDatimeSelectedListener { year, month, day, hour, minute, second ->
            val amPmString = binding.wheel.getTimeWheelLayout().isAnteMeridiem()
            var realHour = hour

            // In 12-hour mode, wheel hour 12 is passed as 0, and the AM/PM flag is passed
            // separately; the wheel's year argument is not used.
            if (!is24Hour && hour == 12) {
                realHour = 0
            }
            val chosenTime =
                TimeUtil.getSpecifiedTimeWithMonth(month - 1, day, realHour, minute, second, is24Hour, amPmString)
            // Current time in whole seconds, so it compares directly with chosenTime.
            val nowTime = (System.currentTimeMillis() / 1000).toInt()
            // Each rejection resets the wheel to the initial default and restores the label and
            // newStartTime to the original start, so a rejected pick is never saved.
            if (chosenTime > nowTime) {
                binding.wheel.setDefaultValue(default)
                toast(getString(R.string.can_not_select_future_time))
                setButtonTime(startTime)
                return@setOnDatimeSelectedListener
            }
            // With no last fast the bound is 0, so this check never rejects.
            if (chosenTime < (viewModel.lastFastingInfo?.endTimestamp ?: 0)) {
                binding.wheel.setDefaultValue(default)
                toast(getString(R.string.can_not_add_history))
                setButtonTime(startTime)
                return@setOnDatimeSelectedListener
            }
            // Rejects only when more than 32 days separate the pick from now, so 32 days passes
            // and 33 fails.
            if (TimeUtil.daysBetween(chosenTime.toLongTimestamp(), nowTime.toLongTimestamp()) > 32) {
                binding.wheel.setDefaultValue(default)
                toast(getString(R.string.can_not_add_more_than_30_days))
                setButtonTime(startTime)
                return@setOnDatimeSelectedListener
            }
            newStartTime = chosenTime
            setButtonTime(chosenTime)
        }

        setListener()
    }

    /**
     * Updates the label and the saved value together so the button always shows what it will
     * report.
     */
    private fun setButtonTime(startTime: Int) {
        binding.tvStart.text = String.format(
            getString(R.string.timer_edit_fasting_start_button),
            TimeUtil.showTimeInToday(requireContext(), startTime.toLongTimestamp())
        )

        newStartTime = startTime
    }

    private fun setListener() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }

        binding.tvStart.click {
            saveClickedListener?.invoke(newStartTime)
            dismiss()
        }
    }

    fun setOnSaveClickedListener(listener: ((Int) -> Unit)) {
        saveClickedListener = listener
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held while the fragment lives
        // on.
        _binding = null
    }
}

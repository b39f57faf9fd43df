/*
 * A bottom sheet for picking a fasting end time on a date-time wheel limited to the current
 * calendar year. Each wheel selection is checked against the current time and against the start of
 * the fasting record held by the parent fragment's TimerViewModel. An accepted value is kept in
 * endTime as epoch seconds and shown on the save button. Tapping that button passes endTime to the
 * callback from setOnSaveClickedListener and dismisses the sheet.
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
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.miratec.timer.R
import com.miratec.timer.databinding.LayoutEditEndTimeBinding
import com.miratec.timer.viewmodels.TimerViewModel
import com.miratec.util.view.click
import com.miratec.util.time.TimeUtil
import com.miratec.util.time.toIntTimestamp
import com.miratec.util.time.toLongTimestamp
import com.miratec.util.toast
import dagger.hilt.android.AndroidEntryPoint

/**
 * 断食结束时候修改结束时间
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class EditEndTimeSheet : Hilt_EditEndTimeSheet() {

    private var _binding: LayoutEditEndTimeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window checkNotNull throws.
     */
    private val binding: LayoutEditEndTimeBinding get() = checkNotNull(_binding)
    override fun getTheme(): Int = R.style.CustomBottomSheetDialog

    companion object {
        const val TAG = "EditTimeSheet"
        fun newInstance(bundle: Bundle? = null): EditEndTimeSheet {
            return EditEndTimeSheet().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Scoped to the parent fragment, so the sheet reads the same TimerViewModel instance;
     * requireParentFragment throws if the sheet is not shown as a child fragment.
     */
    private val viewModel: TimerViewModel by viewModels(ownerProducer = {
        requireParentFragment()
    })

    /**
     * When this is null, the save button only dismisses the sheet.
     */
    private var saveClickedListener: ((Int) -> Unit)? = null
    /**
     * This stays at the time the sheet was created until a wheel selection replaces it.
     */
    private var endTime: Int = System.currentTimeMillis().toIntTimestamp()
    /**
     * Lazy because requireContext needs an attached fragment; it is first read in onViewCreated.
     */
    private val is24Hour: Boolean by lazy {
        TimeUtil.is24Hour(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = LayoutEditEndTimeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Shows the initial endTime before any wheel selection is made.
        setButtonTime(endTime)

        // time mode of the wheel: 24-hour or 12-hour
        binding.wheel.setTimeMode(if (is24Hour) 0 else 2)

        // The selectable range runs from January 1 to December 31 of the current year, and the
        // wheel starts at now.
        val startDatetime = DatimeEntity()
        startDatetime.setDate(DateEntity.target(Calendar.getInstance().get(Calendar.YEAR), 1, 1))

        val endDatetime = DatimeEntity()
        endDatetime.setDate(DateEntity.target(Calendar.getInstance().get(Calendar.YEAR), 12, 31))

        binding.wheel.setRange(
            startDatetime, endDatetime,
            DatimeEntity.now()
        )

        binding.wheel.setDateFormatter(object : DateFormatter {
            override fun formatYear(year: Int): String = "$year"

            // The wheel's month is 1-based and Calendar.MONTH is 0-based, so 3 becomes 2 (March).
            // The day is fixed to 1 so a day missing from the target month, such as the 31st,
            // cannot roll the date into the next month.
            override fun formatMonth(month: Int): String {
                val cal = Calendar.getInstance()
                cal.set(Calendar.MONTH, month - 1)
                cal.set(Calendar.DAY_OF_MONTH, 1)
                return TimeUtil.getMonthNameShort(cal.timeInMillis)
            }

            override fun formatDay(day: Int): String = "$day"

        })

        binding.wheel.apply {
            setOnDatimeSelectedListener { _, month, day, hour, minute, second ->
                val anteMeridiem = timeWheelLayout.isAnteMeridiem
                // In 12-hour mode the wheel's 12 is mapped to 0 before it is combined with
                // anteMeridiem; in 24-hour mode the hour passes unchanged.
                val newHour = if (hour == 12 && !is24Hour) {
                    0
                } else {
                    hour
                }

                val parseEndTime = TimeUtil.getSpecifiedTimeWithMonth(
                    month - 1, day, newHour, minute,
                    second, is24Hour, anteMeridiem,
                )
                val currentTime = (System.currentTimeMillis() / 1000).toInt()
                // A future end time resets the wheel to now and shows the current time on the
                // button, and endTime is set to the current time.
                if (parseEndTime > currentTime) {
                    this.setDefaultValue(DatimeEntity.now())
                    toast(getString(R.string.can_not_select_future_time))
                    endTime = currentTime
                    setButtonTime(currentTime)
                    return@setOnDatimeSelectedListener
                }
                val fastingInfo = viewModel.currentFastingInfo
                // With no current fasting record the lower bound is 0, so the check below never
                // rejects a time.
                val startFastingTime = fastingInfo?.startTimestamp ?: 0

                // An end time earlier than the fasting start gets the same reset as a future time:
                // the wheel returns to now and endTime falls back to the current time.
                if (parseEndTime < startFastingTime) {
                    this.setDefaultValue(DatimeEntity.now())
                    toast(getString(R.string.trends_fasting_weight_data_list_add_toast1))
                    endTime = currentTime
                    setButtonTime(currentTime)
                    return@setOnDatimeSelectedListener
                }
                endTime = parseEndTime
                setButtonTime(endTime)
            }
        }
        setListener()
    }

    private fun setButtonTime(time: Int) {
        // endTime is in seconds, so it is widened to a long timestamp before TimeUtil formats it.
        binding.tvEnd.text = String.format(getString(R.string.timer_edit_fasting_end_button),
            TimeUtil.showTimeInToday(requireContext(), time.toLongTimestamp()))
    }

    private fun setListener() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.tvContinue.click {
            dismiss()
        }
        binding.tvEnd.click {
            // Passes the last accepted time, the current time after a rejected selection, or the
            // creation time if nothing was selected.
            saveClickedListener?.invoke(endTime)
            dismiss()
        }
    }

    fun setOnSaveClickedListener(listener: (endTime: Int) -> Unit) {
        saveClickedListener = listener
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the sheet does not hold the destroyed view hierarchy.
        _binding = null
    }

}

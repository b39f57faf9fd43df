/*
 * Lets the user pick a new start or end time for a fasting record from a date-time wheel in a
 * bottom sheet, then writes that time into the activity-scoped view model. onCreateView inflates
 * the layout and reads the arguments. From them it sets the mode, the wheel's lower bound, its
 * upper bound and its initial value. onViewCreated hands those three values to the wheel and wires
 * the listeners. Each wheel selection recomputes finalTimestamp and checks it against now and the
 * opposite bound. Save repeats those checks before storing the time and raising startTimeSet or
 * endTimeSet.
 */
package com.miratec.record.fasting

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import android.icu.util.Calendar
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import cn.belvatix.be.model.fasting.FastingPlan
import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity
import com.miratec.base.user.UserRepository
import com.miratec.common.util.getFastingPlanInterval
import com.miratec.record.R
import com.miratec.record.databinding.LayoutRecordEditTimeBinding
import com.miratec.util.time.TimeUtil
import com.miratec.util.time.toIntTimestamp
import com.miratec.util.toast
import com.miratec.util.view.click
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Bottom sheet that edits one boundary of the fasting record held by EditFastingRecordViewModel.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class EditTimeSheet : Hilt_EditTimeSheet() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so reading binding outside that window
     * throws.
     */
    private var _binding: LayoutRecordEditTimeBinding? = null
    private val binding get() = _binding!!
    /**
     * Holds START or END. It stays START unless the "type" argument equals END.
     */
    private var type = START
    @Inject
    lateinit var userRepository: UserRepository
    /**
     * Scoped to the hosting activity, so fastingModel and the flags written here are the same
     * instances the activity observes.
     */
    private val viewModel: EditFastingRecordViewModel by viewModels({ requireActivity() })
    override fun getTheme() = R.style.CustomBottomSheetDialog
    /**
     * Upper bound of the wheel. In START mode initArgument overwrites its date and time with the
     * limit argument.
     */
    private var endTime: DatimeEntity = DatimeEntity.now()
    /**
     * Lower bound of the wheel: the record's start in END mode, or ten years back in START mode.
     */
    private var startTime: DatimeEntity = DatimeEntity.now()
    private var defaultTime: DatimeEntity = DatimeEntity.now()
    /**
     * Milliseconds of the current selection, seeded from "timeInMills" and replaced on every wheel
     * change.
     */
    private var finalTimestamp = System.currentTimeMillis()
    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    private val is24Hour: Boolean by lazy {
        TimeUtil.is24Hour(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LayoutRecordEditTimeBinding.inflate(inflater, container, false)
        // Must run after _binding is assigned, because initArgument writes tvTitle.
        initArgument(arguments)

        return binding.root
    }

    private fun initArgument(arguments: Bundle?) {
        // END mode: the earliest selectable time is the given limit (the record's start), falling
        // back to ten years ago, and the latest is now.
        if (arguments != null && arguments.getInt("type") == END) {            // 修改结束时间
            type = END
            val limitTimeInMills = arguments.getLong(
                "limit_timeInMills",
                DatimeEntity.yearOnFuture(-10).toTimeInMillis()
            )
            startTime = DatimeEntity.now()
            // Calendar months are zero-based while DateEntity expects 1 to 12, hence the +1. For
            // example, March reads as 2 and is passed as 3.
            Calendar.getInstance().apply {
                timeInMillis = limitTimeInMills
                startTime.setDate(
                    DateEntity.target(
                        this.get(Calendar.YEAR),
                        this.get(Calendar.MONTH) + 1,
                        this.get(Calendar.DAY_OF_MONTH)
                    )
                )
                startTime.setTime(
                    TimeEntity.target(
                        this.get(Calendar.HOUR_OF_DAY),
                        this.get(Calendar.MINUTE),
                        this.get(Calendar.SECOND)
                    )
                )
                endTime = DatimeEntity.now()
                binding.tvTitle.text = requireContext().getString(R.string.trends_fasting_change_end)
            }
        } else {
            // 修改开始时间
            startTime = DatimeEntity.yearOnFuture(-10)
            // START mode: the latest selectable time is the limit, or now when no arguments or no
            // limit are given.
            val limitTimeInMills = arguments?.getLong(
                "limit_timeInMills",
                System.currentTimeMillis()
            ) ?: System.currentTimeMillis()
            Calendar.getInstance().apply {
                timeInMillis = limitTimeInMills
                endTime.setDate(
                    DateEntity.target(
                        this.get(Calendar.YEAR),
                        this.get(Calendar.MONTH) + 1,
                        this.get(Calendar.DAY_OF_MONTH)
                    )
                )
                endTime.setTime(
                    TimeEntity.target(
                        this.get(Calendar.HOUR_OF_DAY),
                        this.get(Calendar.MINUTE),
                        this.get(Calendar.SECOND)
                    )
                )
            }
            binding.tvTitle.text =
                requireContext().getString(R.string.trends_fasting_change_start)
        }

        // The wheel opens on this time. It is also the value saved if the user presses Save
        // without scrolling.
        finalTimestamp =
            arguments?.getLong("timeInMills", System.currentTimeMillis())
                ?: System.currentTimeMillis()

        Calendar.getInstance().apply {
            timeInMillis = finalTimestamp
            defaultTime.setDate(
                DateEntity.target(
                    this.get(Calendar.YEAR),
                    this.get(Calendar.MONTH) + 1,
                    this.get(Calendar.DAY_OF_MONTH)
                )
            )
            defaultTime.setTime(
                TimeEntity.target(
                    this.get(Calendar.HOUR_OF_DAY),
                    this.get(Calendar.MINUTE),
                    this.get(Calendar.SECOND)
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val wheel = binding.wheel
        // 24-hour or 12-hour time mode
        wheel.setTimeMode(if (is24Hour) 0 else 2)
        // Lower bound, upper bound and initial selection, all prepared by initArgument.
        wheel.setRange(startTime, endTime, defaultTime)
        wheel.setDateFormatter(object : DateFormatter {
            override fun formatYear(year: Int): String {
                // 返回年份的字符串化形式
                return year.toString()
            }

            override fun formatMonth(month: Int): String {
                // Uses the current year and day 1, so only the month name varies. Day 1 keeps a
                // day such as 31 from rolling a short month like February into March.
                val getMonth = Calendar.getInstance().apply {
                    set(Calendar.MONTH, month - 1)
                    set(Calendar.DAY_OF_MONTH, 1)
                }

                return TimeUtil.getMonthNameShort(getMonth.timeInMillis)
            }

            override fun formatDay(day: Int): String {
                return day.toString()
            }
        })
        // Fires on each wheel change and keeps finalTimestamp in step with the visible selection.
        wheel.setOnDatimeSelectedListener { year, month, day, hourOrMeridiem, minute, second ->
            var hour = hourOrMeridiem
            val anteMeridiem = wheel.timeWheelLayout.isAnteMeridiem
            // In 12-hour mode the wheel's 12 is sent as 0 together with the AM/PM flag, so the
            // hour given to getSpecifiedTimeWithMonth is always 0 to 11.
            if (!is24Hour && hour == 12) {
                hour = 0
            }
            // month - 1 turns the wheel's 1-based month back into Calendar's zero-based month.
            finalTimestamp = TimeUtil.getSpecifiedTimeWithMonth(
                year, month - 1, day,
                hour, minute, second,
                is24Hour, anteMeridiem
            )

            // A future selection snaps the wheel back to now, but finalTimestamp keeps the
            // rejected value. That is why Save checks again.
            if (finalTimestamp > System.currentTimeMillis()) {
                wheel.defaultValue = DatimeEntity.now()
                toast(getString(R.string.can_not_select_future_time))
            } else if (type == END) {
                // A selected end equal to or earlier than the start snaps back to the start.
                if (finalTimestamp <= startTime.toTimeInMillis()) {
                    wheel.defaultValue = startTime
                    toast(getString(R.string.trends_fasting_weight_data_list_add_toast1))
                }
            } else if (type == START) {
                // A selected start equal to or later than the end snaps back to the end.
                if (finalTimestamp >= endTime.toTimeInMillis()) {
                    wheel.defaultValue = endTime
                    toast(getString(R.string.trends_fasting_weight_data_list_add_toast1))
                }
            }
        }

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        binding.tvSave.click {
            // Save repeats the future check and the bound checks. Here only a time strictly beyond
            // the bound is rejected, so a time equal to the bound is accepted.
            if (finalTimestamp > System.currentTimeMillis()) {
                binding.wheel.defaultValue = DatimeEntity.now()
                toast(getString(R.string.can_not_select_future_time))
                return@click
            }
            if (type == END) {
                if (finalTimestamp < startTime.toTimeInMillis()) {
                    binding.wheel.defaultValue = startTime
                    toast(getString(R.string.trends_fasting_weight_data_list_add_toast1))
                    return@click
                }
            } else if (type == START) {
                if (finalTimestamp > endTime.toTimeInMillis()) {
                    binding.wheel.defaultValue = endTime
                    toast(getString(R.string.trends_fasting_weight_data_list_add_toast1))
                    return@click
                }
            }
            // Drops seconds and milliseconds, so 08:30:45.123 is stored as 08:30:00.000.
            finalTimestamp = Calendar.getInstance().apply {
                timeInMillis = finalTimestamp
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }.timeInMillis
            if (type == START) {
                // The expected end is the new start plus the interval for the user's fasting plan
                // and extend info. getUserModel must be non-null here or the !! throws.
                viewModel.fastingModel?.startTimestamp = finalTimestamp.toIntTimestamp()
                viewModel.fastingModel?.expectedEndTimestamp =
                    finalTimestamp.toIntTimestamp() + getFastingPlanInterval(
                        FastingPlan.fromValue(userRepository.getUserModel()!!.fastingPlan),
                        userRepository.getUserAppInfo()?.extendInfo
                    )
                // postValue delivers the flag to observers on the main thread, possibly after
                // dismiss has run.
                viewModel.startTimeSet.postValue(true)
            } else {
                viewModel.fastingModel?.endTimestamp = finalTimestamp.toIntTimestamp()
                viewModel.endTimeSet.postValue(true)
            }
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the fragment does not keep the destroyed view alive.
        _binding = null
    }

    companion object {
        /**
         * Values of the "type" argument that select which boundary is edited.
         */
        const val START = 0
        const val END = 1
    }
}

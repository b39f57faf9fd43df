/*
 * Shows a bottom sheet where the user picks a new preferred fasting start time, and passes it as
 * an int seconds timestamp to the callback set with setOnSaveClickedListener. Fixed plans use a
 * time-of-day wheel that updates the start label and an end label equal to start plus the plan
 * interval. Custom and unlimited plans switch to a date-time wheel limited to the current year
 * once the shared TimerViewModel emits user info. Both wheels store their choice in newPreferTime,
 * and save forwards it only when it is nonzero.
 */
package com.miratec.timer.views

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
import com.miratec.common.util.convertFastingPlan2Str
import com.miratec.common.util.getFastingPlanInterval
import com.miratec.timer.R
import com.miratec.timer.databinding.LayoutEditPlanTimeBinding
import com.miratec.timer.viewmodels.TimerViewModel
import com.miratec.util.time.TimeUtil
import com.miratec.util.time.toIntTimestamp
import com.miratec.util.time.toLongTimestamp
import com.miratec.util.view.click
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class EditPlanTimeSheet : Hilt_EditPlanTimeSheet() {
    private var _binding: LayoutEditPlanTimeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws.
     */
    private val binding get() = _binding!!
    private val is24Hour by lazy {
        TimeUtil.is24Hour(requireContext())
    }
    /**
     * Zero means nothing was picked, so save then dismisses without calling the listener.
     */
    private var newPreferTime = 0
    /**
     * Assigned only in the userExtInfo observer, so the wheel listener checks isInitialized before
     * using it.
     */
    private lateinit var fastingPlan: FastingPlan

    @Inject
    lateinit var userRepository: UserRepository
    private var saveClickedListener: ((Int) -> Unit)? = null

    /**
     * Scoped to the parent fragment so the sheet sees the same view model instance;
     * requireParentFragment throws if the sheet is not shown as a child fragment.
     */
    private val viewModel by viewModels<TimerViewModel>( { requireParentFragment() })

    override fun getTheme() = R.style.CustomBottomSheetDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LayoutEditPlanTimeBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ivClose.setOnClickListener {
            this.dismiss()
        }

        // save
        binding.tvSave.click {
            // The sheet closes whether or not a time was chosen.
            if (newPreferTime != 0) {
                saveClickedListener?.invoke(newPreferTime)
            }

            this.dismiss()
        }

        // time mode: 0 = 24-hour, 2 = 12-hour
        binding.wheel.setTimeMode(if (is24Hour) 0 else 2)
        binding.wheel.setOnTimeMeridiemSelectedListener { hour, minute, second, isAnteMeridiem ->
            var newHour = hour
            // In 12-hour mode an hour of 12 is passed as 0 together with isAnteMeridiem, keeping
            // hours in the 0 to 11 range within each half of the day.
            if (!is24Hour) {
                if (newHour == 12) {
                    newHour = 0
                }
            }
            val fastingTime =
                TimeUtil.getSpecifiedTime(newHour, minute, second, is24Hour, isAnteMeridiem)
            binding.tvStartTime.text = TimeUtil.showTimeInToday(requireContext(), fastingTime.toLongTimestamp())
            newPreferTime = fastingTime
            // If user info has not arrived yet, only the start label changes and the end label
            // keeps its old text.
            if (::fastingPlan.isInitialized) {
                binding.tvEndTime.text = TimeUtil.showTimeInToday(
                    requireContext(),
                    fastingTime.toLongTimestamp() + getFastingPlanInterval(
                        fastingPlan,
                        userRepository.getUserAppInfo()?.extendInfo
                    ).toLongTimestamp()
                )
            }
        }

        binding.moreWheel.apply {
            // Captured once when the view is created, so a later reset goes back to this moment
            // and not to the time of the reset.
            val curTimeStamp = System.currentTimeMillis().toIntTimestamp()
            setTimeMode(if (is24Hour) 0 else 2)
            val min = DatimeEntity().apply {
                setDate(
                    DateEntity.target(
                        Calendar.getInstance().get(Calendar.YEAR), 1, 1
                    )
                )
            }
            val max = DatimeEntity().apply {
                setDate(DateEntity.target(Calendar.getInstance().get(Calendar.YEAR), 12, 31))
            }
            val default = DatimeEntity().apply {
                // The month from getMonthAndDay gets 1 added to match the wheel's 1 to 12 range
                // used in min and max, so 0 becomes January.
                setDate(TimeUtil.getMonthAndDay(curTimeStamp).let {
                    DateEntity.target(
                        Calendar.getInstance().get(Calendar.YEAR), it[0] + 1, it[1]
                    )
                })
                TimeUtil.getHourAndMinute(curTimeStamp).let {
                    setTime(
                        TimeEntity.target(
                            it[0], it[1], 0
                        )
                    )
                }
            }
            setRange(min, max, default)
            setDateFormatter(object : DateFormatter {
                override fun formatYear(year: Int): String {
                    return year.toString()
                }

                override fun formatMonth(month: Int): String {
                    // The wheel month is 1-based and Calendar.MONTH is 0-based, so month 3 sets 2,
                    // which is March. The day is set to 1 so a current date such as the 31st does
                    // not roll a shorter month into the next one.
                    return TimeUtil.getMonthNameShort(Calendar.getInstance().apply {
                        set(
                            Calendar.MONTH, month - 1
                        )
                        set(Calendar.DATE, 1)
                    }.timeInMillis)
                }

                override fun formatDay(day: Int): String {
                    return day.toString()
                }
            })
            setOnDatimeSelectedListener { year, month, day, hour, minute, second ->
                var newHour = hour
                // This callback gives no meridiem, so it is read from the embedded time layout.
                val isAnteMeridiem = this.timeWheelLayout.isAnteMeridiem
                if (!is24Hour) {
                    if (newHour == 12) {
                        newHour = 0
                    }
                }
                val fastingTime = TimeUtil.getSpecifiedTimeWithMonth(
                    month - 1, day, newHour, minute, second, is24Hour, isAnteMeridiem
                )
                // A past moment, such as an earlier day this year, resets the wheel to the default
                // and shows the view-creation time on the button.
                if (fastingTime < (System.currentTimeMillis() / 1000).toInt()) {
                    this.setDefaultValue(default)
                    setButtonTime(curTimeStamp)
                } else {
                    setButtonTime(fastingTime)
                }
            }
        }
        observerData()
    }

    /**
     * Updates the button label and newPreferTime together, so save forwards exactly the time the
     * button shows.
     */
    private fun setButtonTime(timestamp: Int) {
        binding.tvSave.text =
            String.format(
                getString(R.string.timer_edit_fasting_start_custom),
                TimeUtil.showTimeInToday(requireContext(), timestamp.toLongTimestamp())
            )
        newPreferTime = timestamp
    }

    private fun observerData() {
        viewModel.userExtInfo.observe(viewLifecycleOwner) {
            // The plan is read from the repository, not from the emitted value; userModel!! throws
            // if no user is loaded.
            fastingPlan = FastingPlan.fromValue(userRepository.userModel!!.fastingPlan)
            if (fastingPlan == FastingPlan.PLAN_Custom || fastingPlan == FastingPlan.PLAN_Unlimited) {
                binding.startAndGoal.visibility = View.GONE
                binding.wheel.visibility = View.GONE
                binding.moreWheel.visibility = View.VISIBLE
                // Runs on every emission and resets any date-time choice made before it to now.
                setButtonTime(System.currentTimeMillis().toIntTimestamp())
            }
            binding.tvStartTime.text =
                TimeUtil.showTimeInToday(
                    requireContext(),
                    it.preferFastingStartTime.toLongTimestamp()
                )
            binding.tvEndTime.text = TimeUtil.showTimeInToday(
                requireContext(),
                it.preferFastingStartTime.toLongTimestamp() + getFastingPlanInterval(
                    fastingPlan,
                    userRepository.getUserAppInfo()?.extendInfo
                ).toLongTimestamp()
            )
            // Puts the fixed-plan wheel at the stored start hour and minute, with seconds zeroed.
            TimeUtil.getHourAndMinute(it.preferFastingStartTime).let { timeEntity ->
                binding.wheel.setDefaultValue(
                    TimeEntity.target(
                        timeEntity[0],
                        timeEntity[1],
                        0
                    )
                )
            }
            binding.tvTitle.text = String.format(
                getString(R.string.setting_plan),
                convertFastingPlan2Str(
                    requireContext(),
                    fastingPlan,
                    userRepository.getUserAppInfo()?.extendInfo
                )
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the sheet does not keep the destroyed view hierarchy.
        _binding = null
    }

    fun setOnSaveClickedListener(listener: (Int) -> Unit) {
        saveClickedListener = listener
    }

    companion object {
        /**
         * Attaches the bundle as-is as the arguments; null is allowed.
         */
        fun newInstance(bundle: Bundle? = null): EditPlanTimeSheet {
            val view = EditPlanTimeSheet()
            view.arguments = bundle
            return view
        }

        const val TAG = "EditPlanTimeSheet"
    }
}

/*
 * Shows a bottom dialog where the user picks the fasting day or days for a weekly plan and saves
 * them. The plan argument sets the mode: the 5:2 plan takes two days that are not next to each
 * other, and any other plan takes one day. initAdapter builds a seven-item weekday list and
 * restores the last stored choice into it. The click handlers then keep selectNum1, selectNum2,
 * the check flags, the summary text and the save button in step. On save the sorted days and a
 * start timestamp go through the view model, and on success the choice is stored locally, a change
 * tag is sent and the dialog closes.
 */
package com.miratec.timer.views

import android.icu.util.Calendar
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.progressRequest
import androidx.recyclerview.widget.LinearLayoutManager
import cn.belvatix.be.model.UserExtendInfo
import cn.belvatix.be.model.fasting.FastingPlan
import cn.belvatix.be.model.sa.ClientSaNames
import com.drake.channel.receiveTagLive
import com.drake.channel.sendTag
import com.miratec.base.user.UserBindingRepository
import com.miratec.base.user.UserRepository
import com.miratec.common.ad.AdInfo
import com.miratec.common.ad.FstAdListener
import com.miratec.common.ad.IFstAdManager
import com.miratec.common.ad.sensor.AdPlatformType
import com.miratec.common.ad.sensor.AdSource
import com.miratec.common.ad.sensor.AdType
import com.miratec.common.exceptionhandler.registerProgressErrorHandler
import com.miratec.common.util.convertFastingPlan2Str
import com.miratec.sensor.SensorsUtil
import com.miratec.timer.R
import com.miratec.timer.adapters.WeekPlanTimeDialogAdapter
import com.miratec.timer.adapters.WeekPlanTimeDialogModel
import com.miratec.timer.databinding.DialogWeekPlanTimeBinding
import com.miratec.timer.viewmodels.WeekPlanTimeViewModel
import com.miratec.util.GsonUtil
import com.miratec.util.time.TimeUtil
import com.miratec.util.time.toIntTimestamp
import com.miratec.util.toast
import com.miratec.util.view.click
import com.miratec.widgets.request.registerDialogProgress
import com.miratec.common.dialog.BaseMVVMDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import java.text.DateFormatSymbols
import javax.inject.Inject
import kotlin.math.abs

@AndroidEntryPoint(BaseMVVMDialogFragment::class)
class WeekPlanTimeDialog : Hilt_WeekPlanTimeDialog<DialogWeekPlanTimeBinding>() {
    companion object {
        /**
         * Summary text shown in binding.day when no day is selected.
         */
        private const val NO_SELECT: String = "--\u2014\u2014--"
        /**
         * Local storage keys for the last choice, one per mode, read in initAdapter and written in
         * the success observer.
         */
        private const val KEY_5_2: String = "week_plan_5_2"
        private const val KEY_6_1: String = "week_plan_6_1"
    }

    /**
     * Set from viewModel.goToPrime; onResume uses it to close the dialog when the user comes back
     * from the prime page without having become prime.
     */
    private var jumpPrime = false

    internal val viewModel by viewModels<WeekPlanTimeViewModel>()

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var userBindingRepository: UserBindingRepository

    /**
     * Defaults to the 5:2 plan when no "fasting_plan" argument is given; any other value puts the
     * dialog in single-day mode.
     */
    private var plan = FastingPlan.PLAN_5_TO_2_DAY.value

    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        // Does nothing if the dialog or its window is not yet created.
        dialog?.window?.attributes?.let {
            it.windowAnimations = R.style.BottomDialogAnimation
        }

        // Stretches the dialog across the screen and pins it to the bottom.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.gravity = Gravity.BOTTOM
    }

    override fun initArgument(bundle: Bundle?) {
        bundle?.let {
            plan = it.getInt("fasting_plan", plan)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.title.text =
            getString(R.string.setting_plan, convertFastingPlan2Str(requireContext(),
                FastingPlan.fromValue(plan)))
    }

    override fun initListener(savedInstanceState: Bundle?) {
        binding.ivClose.click {
            dismiss()
        }
        // Prime users save at once; other users go to the prime page, after an interstitial ad if
        // one is shown. Their save then runs only when the "update_prime" tag arrives.
        binding.save.click {
            // 保存并跳转prime页面
            if (userRepository.isPrime()) {
                save()
            } else {
                viewModel.progressRequest.requestWithProgress(this@WeekPlanTimeDialog) {
                    // The return value tells whether an ad was shown; if it was, the prime page
                    // opens only from onAdDismiss.
                    val showAd = fstAdManager.showInterstitialAutoAd(requireActivity(), AdSource.SwitchFastingPlan, object : FstAdListener {
                        override fun onAdDismiss(adType: AdType, adPlatformType: AdPlatformType, adSource: AdSource, adInfo: AdInfo?) {
                            // The ad can outlive the dialog, so the navigation and ad reload are
                            // skipped once the fragment is detached.
                            if (isAdded) {
                                viewModel.goToPrimePage(ClientSaNames.FastingPrimeSource.DaysPlanJournal)
                                // Preloads the next interstitial for the same source after this
                                // one closes.
                                fstAdManager.loadInterstitialAutoAd(requireActivity(), AdSource.SwitchFastingPlan)
                            }
                        }

                        override fun onAdLoaded(adType: AdType, adPlatformType: AdPlatformType, adSource: AdSource) { }
                    })
                    if (!showAd) {
                        viewModel.goToPrimePage(ClientSaNames.FastingPrimeSource.DaysPlanJournal)
                    }
                }
            }
            // Traced on each save click in both branches, before the update request completes.
            SensorsUtil.traceEvent("SaveFastingPlanSuccess", "type" to FastingPlan.fromValue(plan).name)
        }

    }

    override fun initAdapter(savedInstanceState: Bundle?) {
        with(binding.rv) {
            layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)
            adapter = weekAdapter
        }

        // DateFormatSymbols.weekdays holds the localized names at indexes 1 to 7, where Sunday is
        // 1. Calendar.SUNDAY to SATURDAY use the same 1 to 7 values, so list index = day - 1
        // everywhere in this class.
        DateFormatSymbols.getInstance().weekdays?.run {
            dayList.add(WeekPlanTimeDialogModel(Calendar.SUNDAY, get(1), false))
            dayList.add(WeekPlanTimeDialogModel(Calendar.MONDAY, get(2), false))
            dayList.add(WeekPlanTimeDialogModel(Calendar.TUESDAY, get(3), false))
            dayList.add(WeekPlanTimeDialogModel(Calendar.WEDNESDAY, get(4), false))
            dayList.add(WeekPlanTimeDialogModel(Calendar.THURSDAY, get(5), false))
            dayList.add(WeekPlanTimeDialogModel(Calendar.FRIDAY, get(6), false))
            dayList.add(WeekPlanTimeDialogModel(Calendar.SATURDAY, get(7), false))
        }

        // The 5:2 choice is stored as first*10+second, for example Monday(2) and Thursday(5) gives
        // 25, which decodes to 25/10=2 and 25%10=5. Zero or less means nothing stored, so the save
        // button keeps whatever enabled state the layout gives it.
        if (plan == FastingPlan.PLAN_5_TO_2_DAY.value) {
            lastSelect = userBindingRepository.getIntState(KEY_5_2, lastSelect)
            selectNum = 2
            if (lastSelect > 0) {
                selectNum1 = lastSelect / 10
                selectNum2 = lastSelect % 10
                dayList[selectNum1 - 1].check = true
                dayList[selectNum2 - 1].check = true
                binding.day.text = dayList[selectNum1 - 1].text + "&" + dayList[selectNum2 - 1].text
                binding.save.isEnabled = true
            }
        } else {
            // In single-day mode the stored value is the day number itself.
            lastSelect = userBindingRepository.getIntState(KEY_6_1, lastSelect)
            selectNum = 1
            if (lastSelect > 0) {
                selectNum1 = lastSelect
                dayList[selectNum1 - 1].check = true
                binding.day.text = dayList[selectNum1 - 1].text
                binding.save.isEnabled = true
            }
        }

        // setList must come after the checks above so the restored days show up selected.
        weekAdapter.setList(dayList)
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        registerDialogProgress(viewModel)

        registerProgressErrorHandler(viewModel)

        // Fired when the user becomes prime; it runs the save that the non-prime path put off.
        receiveTagLive("update_prime") {
            save()
        }

        // save() has already put the two days in ascending order, so the stored code always has
        // the smaller day as its tens digit.
        viewModel.success.observe(this) {
            if (selectNum == 1) {
                userBindingRepository.saveState(KEY_6_1, selectNum1)
            } else {
                userBindingRepository.saveState(KEY_5_2, (10 * selectNum1 + selectNum2))
            }
            // Tells other screens that the plan days changed.
            sendTag("fasting_plan_change")
            dismiss()
        }

        viewModel.goToPrime.observe(this) {
            jumpPrime = it
        }
    }

    override fun onResume() {
        super.onResume()
        // Closes the dialog when the user returns from the prime page without having become prime.
        if (jumpPrime && !userRepository.isPrime()) {
            dismiss()
        }
    }

    @Inject
    lateinit var fstAdManager: IFstAdManager

    /**
     * The adapter passes the tapped day number (1 to 7) to clickDay.
     */
    private val weekAdapter: WeekPlanTimeDialogAdapter by lazy {
        WeekPlanTimeDialogAdapter {
            clickDay(it)
        }
    }

    private val dayList = mutableListOf<WeekPlanTimeDialogModel>()

    // 上次保存的选择：单天为日期，两天为 第一天*10+第二天
    private var lastSelect: Int = 0

    // 1代表一天 2代表2天
    private var selectNum: Int = 0
    /**
     * Selected day numbers, 0 meaning empty. In 5:2 mode selectNum1 is filled before selectNum2,
     * so selectNum2 is never set while selectNum1 is 0.
     */
    private var selectNum1: Int = 0
    private var selectNum2: Int = 0

    /**
     * Sends the tap to the handler for the mode that initAdapter chose.
     */
    internal fun clickDay(day: Int) {
        if (selectNum == 1) {
            clickDayByOne(day)
        } else {
            clickDayByTwo(day)
        }
    }

    // 1+6
    private fun clickDayByOne(day: Int) {
        // Three cases: first pick, tapping the selected day again to clear it, or moving the
        // choice to another day. Moving the choice changes two rows, so the whole list is
        // refreshed.
        if (selectNum1 == 0) {
            selectNum1 = day
            dayList[day - 1].check = true
            binding.day.text = dayList[day - 1].text
            binding.save.isEnabled = true
            weekAdapter.notifyItemChanged(day - 1)
        } else if (selectNum1 == day) {
            dayList[selectNum1 - 1].check = false
            selectNum1 = 0
            binding.day.text = NO_SELECT
            binding.save.isEnabled = false
            weekAdapter.notifyItemChanged(day - 1)
        } else {
            dayList[selectNum1 - 1].check = false
            dayList[day - 1].check = true

            selectNum1 = day
            binding.day.text = dayList[day - 1].text
            binding.save.isEnabled = true

            weekAdapter.notifyDataSetChanged()
        }
    }

    // 5+2
    private fun clickDayByTwo(day: Int) {
        // Save is enabled only while exactly two days are selected.
        if (selectNum1 == 0 && selectNum2 == 0) {
            selectNum1 = day
            dayList[day - 1].check = true
            binding.day.text = dayList[day - 1].text
            binding.save.isEnabled = false
            weekAdapter.notifyItemChanged(day - 1)
        } else if (selectNum2 == 0) {
            if (selectNum1 == day) {
                dayList[selectNum1 - 1].check = false
                selectNum1 = 0
                binding.day.text = NO_SELECT
                binding.save.isEnabled = false
                weekAdapter.notifyItemChanged(day - 1)
            } else {
                // A difference of 1 means neighbouring days, and a difference of 6 is the
                // Saturday(7)/Sunday(1) wrap. For example, with Monday(2) selected, Tuesday(3) is
                // rejected and Wednesday(4) is accepted.
                if (abs(selectNum1 - day) == 1 || abs(selectNum1 - day) == 6) {
                    toast(R.string.fasting_plan_day_plan_restrict)
                } else {
                    selectNum2 = day
                    dayList[day - 1].check = true
                    binding.day.text = dayList[selectNum1 - 1].text + "&" + dayList[selectNum2 - 1].text
                    binding.save.isEnabled = true
                    weekAdapter.notifyItemChanged(day - 1)
                }
            }
        } else {
            // Clearing the first day moves the second into its place, so selectNum1 is never left
            // empty while selectNum2 is set.
            if (selectNum1 == day) {
                dayList[selectNum1 - 1].check = false
                selectNum1 = selectNum2
                selectNum2 = 0
                binding.day.text = dayList[selectNum1 - 1].text
                binding.save.isEnabled = false
                weekAdapter.notifyItemChanged(day - 1)
            } else if (selectNum2 == day) {
                dayList[selectNum2 - 1].check = false
                selectNum2 = 0
                binding.day.text = dayList[selectNum1 - 1].text
                binding.save.isEnabled = false
                weekAdapter.notifyItemChanged(day - 1)
            } else {
                // A third day must not neighbour either selected day. If it passes, the oldest
                // pick is dropped: selection 2 then 5 plus a tap on 7 gives 5 and 7.
                if (abs(selectNum1 - day) == 1 || abs(selectNum1 - day) == 6) {
                    toast(R.string.fasting_plan_day_plan_restrict)
                } else {
                    if (abs(selectNum2 - day) == 1 || abs(selectNum2 - day) == 6) {
                        toast(R.string.fasting_plan_day_plan_restrict)
                    } else {
                        // Two rows lose or gain their check here, so the whole list is refreshed
                        // instead of one item.
                        dayList[selectNum1 - 1].check = false
                        selectNum1 = selectNum2
                        selectNum2 = day

                        dayList[day - 1].check = true
                        binding.day.text = dayList[selectNum1 - 1].text + "&" + dayList[selectNum2 - 1].text
                        binding.save.isEnabled = true

                        weekAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    private fun save() {
        // apply changes the repository's user model in place; if there is no user model, nothing
        // is saved.
        val model = userRepository.userModel?.apply {
            fastingPlan = plan
        }

        model?.let {
            val info = userRepository.userAppInfo
            // extendInfo may be null in userAppInfo, in which case an empty object is used
            // instead.
            val extendInfo = GsonUtil.gson.fromJson(info?.extendInfo, UserExtendInfo::class.java) ?: UserExtendInfo()
            val array: MutableList<Int> = mutableListOf()
            if (selectNum == 1) {
                array.add(selectNum1)
            } else {
                // Sorts the pair into ascending order in the fields themselves, and both
                // getStartTime and the success observer depend on that order.
                if (selectNum1 > selectNum2) {
                    val temp = selectNum1
                    selectNum1 = selectNum2
                    selectNum2 = temp
                }
                array.add(selectNum1)
                array.add(selectNum2)
            }
            extendInfo.preferFastingStartDay = array
            // Called after the sort above, since the 5:2 branch of getStartTime expects selectNum1
            // < selectNum2.
            extendInfo.preferFastingStartTime = getStartTime()
            viewModel.updateUser(model, extendInfo)
        }
    }

    /**
     * 根据日期计算时间戳
     */
    private fun getStartTime(): Int {
        // Starts from the current time passed through TimeUtil.getDateBeginTimeInMillis. It then
        // moves forward to the next selected weekday, counting today if today is selected.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = TimeUtil.getDateBeginTimeInMillis(calendar.timeInMillis)

        val nowDay = calendar[Calendar.DAY_OF_WEEK]

        return if (selectNum == 1) {
            // A day earlier in the week than today falls in the next week: today Wednesday(4),
            // selected Monday(2) gives 2+7-4 = 5 days ahead.
            var interval = if (selectNum1 < nowDay) selectNum1 + 7 else selectNum1
            interval -= nowDay
            calendar.add(Calendar.DAY_OF_MONTH, interval)
            calendar.timeInMillis.toIntTimestamp()
        } else {
            when {
                // With sorted days 2 and 5: today 2 gives 0 days, today 3 gives 5-3 = 2 days, and
                // today 6 falls to the else branch, giving 2+7-6 = 3 days, which is next Monday.
                nowDay <= selectNum1 -> {
                    val interval = selectNum1 - nowDay
                    calendar.add(Calendar.DAY_OF_MONTH, interval)
                    calendar.timeInMillis.toIntTimestamp()
                }
                nowDay <= selectNum2 -> {
                    val interval = selectNum2 - nowDay
                    calendar.add(Calendar.DAY_OF_MONTH, interval)
                    calendar.timeInMillis.toIntTimestamp()
                }
                else -> {
                    val interval = selectNum1 + 7 - nowDay
                    calendar.add(Calendar.DAY_OF_MONTH, interval)
                    calendar.timeInMillis.toIntTimestamp()
                }
            }
        }
    }
}

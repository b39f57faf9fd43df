/*
 * Lets the user view and change four reminders (fasting start, fasting end, water interval and
 * weight-update days) and passes the result to IReminderProvider. initView loads the stored values
 * from the user's extend-info JSON and a local boolean flag, and replaces zero values with
 * defaults. Each listener opens a dialog; a result with code 1000 updates a field, updates the
 * shared userExtendInfo and asks the view model to save it. When viewModel.success emits, each
 * reminder is opened or closed from the current fields, and the water, 12-hour and end reminders
 * wait for times from the view model. onResume brings the switches and labels back in line with
 * the fields whenever notifications are enabled.
 */
package com.miratec.reminder.detail

import android.icu.util.Calendar
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationManagerCompat
import cn.belvatix.be.model.UserExtendInfo
import cn.belvatix.be.model.fasting.FastingPlan
import com.drake.channel.receiveTagLive
import com.drake.channel.sendTag
import com.miratec.base.user.UserBindingRepository
import com.miratec.base.user.UserRepository
import com.miratec.common.arouter.IReminderProvider
import com.miratec.common.ui.BaseActivity
import com.miratec.common.util.ScreenUtils
import com.miratec.reminder.R
import com.miratec.reminder.databinding.ReminderActivityDetailBinding
import com.miratec.reminder.dialog.FastingReminderDialog
import com.miratec.reminder.dialog.WaterReminderDialog
import com.miratec.reminder.dialog.WeightReminderDialog
import com.miratec.sensor.SensorsUtil
import com.miratec.util.GsonUtil
import com.miratec.util.toast
import com.miratec.util.view.click
import dagger.hilt.android.AndroidEntryPoint
import java.text.DateFormatSymbols
import javax.inject.Inject

@AndroidEntryPoint(BaseActivity::class)
class ReminderDetailActivity : Hilt_ReminderDetailActivity<ReminderActivityDetailBinding>() {

    /**
     * Saves userExtendInfo and supplies the start and end times that the observers in
     * registerObserver use.
     */
    private val viewModel: ReminderDetailViewModel by viewModels()
    /**
     * waterOpen and weightOpen record the switch state; the success observer reads them to decide
     * which reminders to open.
     */
    private var waterOpen = false
    private var weightOpen = false
    /**
     * A value of 0 means the fasting-start reminder is off; getTime formats nonzero values as
     * seconds.
     */
    private var startTime = 0
    /**
     * 240 * 60 = 14400 seconds, which getTime shows as 4 hours.
     */
    private var waterDefaultTime = 240 * 60
    private var waterTime = waterDefaultTime
    private var endTime = 0
    /**
     * Starts empty and gets today's weekday in initView; weightList refers to the same list until
     * it is reassigned.
     */
    private var weightDefaultList = arrayListOf<Int>()
    private var weightList = weightDefaultList
    /**
     * 8 * 3600 = 28800 seconds, which getTime shows as 8 hours.
     */
    private var weightDefaultTime = 8 * 3600
    private var weightTime = weightDefaultTime

    @Inject
    lateinit var userRepository: UserRepository
    /**
     * PLAN_Unlimited blocks both fasting-reminder dialogs.
     */
    private var fastingPlan: FastingPlan = FastingPlan.UNKNOWN

    @Inject
    lateinit var userBindingRepository: UserBindingRepository
    /**
     * Assigned in initView, so every listener and observer that writes to it depends on initView
     * having run first.
     */
    private lateinit var userExtendInfo: UserExtendInfo


    override fun initView(savedInstanceState: Bundle?) {
        (binding.statusBar.layoutParams as ConstraintLayout.LayoutParams).height =
            ScreenUtils.getStatusBarHeight(this)

        (binding.titleBar.layoutParams as ConstraintLayout.LayoutParams).height =
            ScreenUtils.getActionBarSize(this)

        // The ICU Calendar numbers days 1 (Sunday) to 7 (Saturday), the same indexes getWeek uses
        // into shortWeekdays.
        weightDefaultList.add(Calendar.getInstance().get(Calendar.DAY_OF_WEEK))

        // A missing user model or plan value falls back to fromValue(0).
        fastingPlan = FastingPlan.fromValue(userRepository.getUserModel()?.fastingPlan ?: 0)

        // If extendInfo is null, Gson returns null and a new UserExtendInfo is used in its place.
        userExtendInfo = GsonUtil.gson.fromJson(
            userRepository.getUserAppInfo()?.extendInfo,
            UserExtendInfo::class.java
        ) ?: UserExtendInfo()


        startTime = userExtendInfo.fastingRemindStartTime
        endTime = userExtendInfo.fastingRemindEndTime
        waterOpen = userExtendInfo.isWaterReminder
        waterTime = userExtendInfo.waterSupplyRemindInterval
        // The weight switch state is kept in local binding state under this key, not in the extend
        // info.
        weightOpen = userBindingRepository.getBooleanState("reminder_weight_open", false)
        weightTime = userExtendInfo.weightUpdateRemindInterval

        // A stored 0 counts as unset, so for example water becomes 14400 and weight becomes 28800.
        if (waterTime == 0){
            waterTime = waterDefaultTime
        }
        if (weightTime == 0){
            weightTime = weightDefaultTime
        }

        // Empty or absent days fall back to today's weekday; otherwise the days are copied into a
        // new ArrayList.
        val tempList = userExtendInfo?.weightUpdateRemindDays
        weightList = if (tempList.isNullOrEmpty()) {
            weightDefaultList
        } else {
            ArrayList(tempList)
        }
    }

    override fun initListener(savedInstanceState: Bundle?) {
        binding.ivBack.click {
            finish()
        }

        // Giving up from the notification notice closes the screen.
        binding.disable.giveUpListener = {
            finish()
        }

        /**
         * 开始断食提醒
         */
        binding.llStartFasting.click {
            // While notifications are disabled this shows the notice and opens no dialog.
            if (openNotificationDisableView()) {
                return@click
            }
            // With the unlimited plan, the fasting reminders cannot be set, and a toast says so.
            if (fastingPlan == FastingPlan.PLAN_Unlimited){
                toast(getString(R.string.reminder_toast))
                return@click
            }
            val dialog =
                FastingReminderDialog().apply {
                    arguments = Bundle().apply {
                        // type 0 selects the start reminder (type 1 is used for the end); content
                        // carries the current value for the dialog.
                        putInt("type", 0)
                        putInt("content", startTime)
                    }
                }
            // Only code 1000 is applied, and a returned 0 is ignored, so this path can change the
            // time but not clear it; clearing comes through the close tags in registerObserver.
            dialog.showForResult(supportFragmentManager) { _, code, data ->
                if (code == 1000) {
                    val interval = data?.getIntExtra("content", 0) ?: 0
                    if (interval != 0) {
                        startTime = interval
                        binding.tvStartFastInterval.visibility = View.VISIBLE
                        binding.tvStartFastInterval.text = getTime(startTime)
                        userExtendInfo.fastingRemindStartTime = startTime
                        viewModel.saveUserExtendInfo(userExtendInfo)
                    }
                }
            }

            // The tracking event is logged as soon as the dialog is shown, whether or not the user
            // confirms.
            SensorsUtil.traceEvent("ClickReminders", "reminderContent" to "StartFasting")
        }

        /**
         * 结束提醒
         */
        binding.llEndFasting.click {
            if (openNotificationDisableView()) {
                return@click
            }
            if (fastingPlan == FastingPlan.PLAN_Unlimited){
                toast(getString(R.string.reminder_toast))
                return@click
            }
            val dialog =
                FastingReminderDialog().apply {
                    arguments = Bundle().apply {
                        // Same flow as the start reminder, but with type 1 and endTime.
                        putInt("type", 1)
                        putInt("content", endTime)
                    }
                }
            dialog.showForResult(supportFragmentManager) { _, code, data ->
                if (code == 1000) {
                    val interval = data?.getIntExtra("content", 0) ?: 0
                    if (interval != 0) {
                        endTime = interval
                        binding.tvEndFastInterval.visibility = View.VISIBLE
                        binding.tvEndFastInterval.text = getTime(endTime)
                        userExtendInfo.fastingRemindEndTime = endTime
                        viewModel.saveUserExtendInfo(userExtendInfo)
                    }
                }
            }

            SensorsUtil.traceEvent("ClickReminders", "reminderContent" to "EndFasting")
        }

        /**
         * 开启关闭饮水提醒
         */
        binding.sbWater.setListener {
            // Switching on without permission only sets waterOpen; the rows and the save happen
            // later, when onResume sees notifications enabled and calls openWater.
            if (it) {
                if (openNotificationDisableView()) {
                    waterOpen = true
                } else {
                    openWater()
                }
                SensorsUtil.traceEvent("ClickReminders", "reminderContent" to "WaterSupply")
            } else {
                // Saves isWaterReminder as false but keeps the stored interval.
                closeWater()
            }
        }

        /**
         * 重置饮水提醒
         */
        binding.llWater.click {
            // Unlike the fasting rows, this row checks neither the notification permission nor the
            // plan.
            val dialog =
                WaterReminderDialog().apply {
                    arguments = Bundle().apply {
                        putInt("content", waterTime)
                    }
                }
            dialog.showForResult(supportFragmentManager) { _, code, data ->
                if (code == 1000) {
                    val interval = data?.getIntExtra("content", 0) ?: 0
                    // A 0 interval leaves waterTime and the saved value unchanged.
                    if (interval != 0) {
                        waterTime = interval
                        binding.tvWaterInterval.text = getTime(waterTime)
                        userExtendInfo.waterSupplyRemindInterval = waterTime
                        viewModel.saveUserExtendInfo(userExtendInfo)
                    }
                }
            }
        }


        /**
         * 开启关闭体重记录
         */
        binding.sbWeight.setListener {
            // Same pattern as the water switch, using weightOpen.
            if (it) {
                if (openNotificationDisableView()) {
                    weightOpen = true
                } else {
                    openWeight()
                }
                SensorsUtil.traceEvent("ClickReminders", "reminderContent" to "WeightUpdate")
            } else {
                // closeWeight only updates the local flag and does not call saveUserExtendInfo.
                closeWeight()
            }
        }

        /**
         * 重置体重记录
         */
        binding.llWeight.click {
            val dialog =
                WeightReminderDialog().apply {
                    arguments = Bundle().apply {
                        putInt("content", weightTime)
                        putString("list", GsonUtil.gson.toJson(weightList))
                    }
                }
            dialog.showForResult(supportFragmentManager) { _, code, data ->
                if (code == 1000) {
                    val interval = data?.getIntExtra("content", 0) ?: 0
                    // The days come back as a JSON array and are read as boxed Integer values.
                    val list =
                        GsonUtil.fromJsonArray(data?.getStringExtra("list"), Int::class.javaObjectType)
                    // Interval and days are applied independently, and the save runs on every code
                    // 1000 result, even if neither changed.
                    if (interval != 0) {
                        weightTime = interval
                    }
                    if (!list.isNullOrEmpty()) {
                        weightList = list as ArrayList<Int>
                    }
                    // The label shows the selected weekdays, not the interval.
                    binding.tvWeightInterval.text = getWeek(weightList)
                    userExtendInfo.weightUpdateRemindDays = weightList
                    userExtendInfo.weightUpdateRemindInterval = weightTime
                    viewModel.saveUserExtendInfo(userExtendInfo)
                }
            }
        }
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        // When this tag arrives, the start reminder is cleared: the field is reset to 0, the label
        // is hidden and the change is saved.
        receiveTagLive("close_fasting_start_reminder") {
            startTime = 0
            binding.tvStartFastInterval.visibility = View.GONE
            userExtendInfo.fastingRemindStartTime = 0
            viewModel.saveUserExtendInfo(userExtendInfo)
        }

        // Same as the start tag, for the end reminder.
        receiveTagLive("close_fasting_end_reminder") {
            endTime = 0
            binding.tvEndFastInterval.visibility = View.GONE
            userExtendInfo.fastingRemindEndTime = 0
            viewModel.saveUserExtendInfo(userExtendInfo)
        }

        /**
         * 提醒开启成功
         */
        viewModel.success.observe(this) {
            // Each branch is decided from the current fields, so whichever switch or dialog caused
            // the save, every reminder is opened or closed again.
            if (weightOpen) {
                /**
                 * 打开周期性更新体重的提醒
                 */
                IReminderProvider.openWeightReminder()
            } else {
                IReminderProvider.closeWeightReminder()
            }
            // Both the water branch and the start-fasting branch call getStartTime; the startTime
            // observer handles both cases from one value.
            if (waterOpen) {
                /**
                 * 打开饮水提醒
                 */
                viewModel.getStartTime()
            } else {
                IReminderProvider.closeWaterReminder()
            }
            if (startTime != 0) {
                /**
                 * 打开开始目标断食提醒
                 */
                IReminderProvider.openStartFastingReminder()
                /**
                 * 打开开始断食12小时提醒
                 */
                viewModel.getStartTime()
            } else {
                IReminderProvider.closeStartFastingReminder()
                IReminderProvider.closeStartFasting12HourReminder()
            }
            if (endTime != 0) {
                /**
                 * 打开结束断食提醒
                 */
                viewModel.getEndTime()
            } else {
                IReminderProvider.closeEndFastingReminder()
            }
        }

        viewModel.startTime.observe(this) {
            /**
             * 如果操作成功后，根据开始时间重新设置相关提醒
             */
            if (it == null || it != 0) {
                if (waterOpen) {
                    IReminderProvider.openWaterReminder(it)
                }
                if (startTime != 0) {
                    IReminderProvider.openStartFasting12HourReminder(it)
                }
            }
        }

        viewModel.endTime.observe(this) {
            // Same rule as startTime: only 0 skips opening the end-fasting reminder.
            if (it == null || it != 0) {
                IReminderProvider.openEndFastingReminder(it)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // While notifications stay disabled, the views keep their earlier state.
        if (NotificationManagerCompat.from(this)
                .areNotificationsEnabled()
        ) {
            // Hides the notice once permission has been granted.
            if (binding.disable.visibility == View.VISIBLE) {
                binding.disable.visibility = View.GONE
            }

            if (startTime == 0) {
                binding.tvStartFastInterval.visibility = View.GONE
            } else {
                binding.tvStartFastInterval.visibility = View.VISIBLE
                binding.tvStartFastInterval.text = getTime(startTime)
            }
            if (endTime == 0) {
                binding.tvEndFastInterval.visibility = View.GONE
            } else {
                binding.tvEndFastInterval.visibility = View.VISIBLE
                binding.tvEndFastInterval.text = getTime(endTime)
            }
            // openWater and openWeight also save, so every resume with a switch on writes the
            // extend info again.
            if (waterOpen) {
                binding.sbWater.setOn()
                openWater()
            } else {
                binding.sbWater.setOff()
                closeWater()
            }
            if (weightOpen) {
                binding.sbWeight.setOn()
                openWeight()
            } else {
                binding.sbWeight.setOff()
                closeWeight()
            }
        }

    }

    /**
     * 通知权限为关闭，显示提示view
     */
    private fun openNotificationDisableView(): Boolean {
        // Returns true, and shows the notice, only when the app's notifications are disabled.
        if (!NotificationManagerCompat.from(this)
                .areNotificationsEnabled()
        ) {
            binding.disable.visibility = View.VISIBLE
            return true
        }
        return false
    }

    /**
     * 显示重置水提醒
     */
    private fun openWater() {
        // Shows the interval row and its dividers, sets the flag, and saves both the flag and the
        // interval.
        binding.llWater.visibility = View.VISIBLE
        binding.lineWater1.visibility = View.VISIBLE
        binding.lineWater2.visibility = View.VISIBLE
        binding.tvWaterInterval.text = getTime(waterTime)
        waterOpen = true
        userExtendInfo.isWaterReminder = waterOpen
        userExtendInfo.waterSupplyRemindInterval = waterTime
        viewModel.saveUserExtendInfo(userExtendInfo)
    }


    private fun closeWater() {
        // Hides the water rows; waterSupplyRemindInterval keeps its last value.
        binding.llWater.visibility = View.GONE
        binding.lineWater1.visibility = View.GONE
        binding.lineWater2.visibility = View.GONE
        waterOpen = false
        userExtendInfo.isWaterReminder = waterOpen
        viewModel.saveUserExtendInfo(userExtendInfo)
    }


    private fun openWeight() {
        // Saves the flag locally and also writes the days and interval into the extend info before
        // saving it.
        binding.llWeight.visibility = View.VISIBLE
        binding.tvWeightInterval.text = getWeek(weightList)
        weightOpen = true
        userBindingRepository.saveState("reminder_weight_open", weightOpen)
        userExtendInfo.weightUpdateRemindDays = weightList
        userExtendInfo.weightUpdateRemindInterval = weightTime
        viewModel.saveUserExtendInfo(userExtendInfo)
    }

    private fun closeWeight() {
        // Only the local flag is updated here; unlike the other three methods, this one does not
        // call saveUserExtendInfo.
        binding.llWeight.visibility = View.GONE
        weightOpen = false
        userBindingRepository.saveState("reminder_weight_open", weightOpen)
    }

    fun getTime(time: Int): String {
        // Seconds under a minute are dropped by integer division; for example, 1800 gives 30
        // minutes, 7200 gives 2 hours, and 5400 gives 1 hour 30 minutes.
        return when {
            time < 3600 -> {
                "${(time / 60).toString()} ${getString(R.string.common_unit_minute)}"
            }
            time % 3600 == 0 -> {
                "${(time / 3600).toString()} ${getString(R.string.common_unit_hour)}"
            }
            else -> {

                val hour = time / 3600
                val reminder = time % 3600
                "${hour.toString()} ${getString(R.string.common_unit_hour)} ${(reminder / 60).toString()} ${
                    getString(
                        R.string.common_unit_minute
                    )
                }"
            }
        }
    }

    fun getWeek(list: ArrayList<Int>?): String {
        var timer = ""
        // A null or empty list gives an empty string.
        if (!list.isNullOrEmpty()) {

            // Any list with 7 entries is shown as every day, without checking its values.
            timer = if (list.size == 7) {
                getString(R.string.me_reminder_everyday)
            } else {
                // Inside sortedBy, the lambda's own it (the day number) shadows this local, so the
                // days are sorted by number; each name gets a leading space, for example [4, 2]
                // shows Monday then Tuesday.
                val it = DateFormatSymbols.getInstance().shortWeekdays
                list.sortedBy { it }.forEach { day ->
                    timer += " ${it[day]}"
                }
                timer
            }
        }
        return timer
    }

    override fun finish() {
        // Sends the update_reminder tag however the screen closes: back, give-up or otherwise.
        sendTag("update_reminder")
        super.finish()
    }


}

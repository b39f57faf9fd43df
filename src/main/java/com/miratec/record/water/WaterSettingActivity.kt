/*
 * Shows and edits the user's hydration settings: the daily water goal, the display unit (oz or
 * ml), the default cup size and the water reminder on/off switch with its interval. initData reads
 * the stored extend info and the MMKV unit flag into the fields, and refreshView pushes those
 * fields into the labels, tabs and cup selection. Listeners and dialogs change the fields and then
 * redraw. save writes them back through the view model, and the success observer persists the unit
 * flag and closes the screen. The notification permission state decides whether turning the
 * reminder on takes effect now or waits until onResume.
 */
package com.miratec.record.water

import com.miratec.common.ui.BaseActivity
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationManagerCompat
import cn.belvatix.be.model.UserExtendInfo
import cn.belvatix.be.model.UserExtendInfo.WaterUnit
import com.drake.channel.sendTag
import com.google.android.material.tabs.TabLayout
import com.miratec.base.user.UserRepository
import com.miratec.common.arouter.IReminderProvider
import com.miratec.common.exceptionhandler.registerProgressErrorHandler
import com.miratec.common.util.ScreenUtils
import com.miratec.common.util.ozToML
import com.miratec.mmkv.DefaultMMKVManager
import com.miratec.record.R
import com.miratec.record.databinding.ActivityWaterSettingBinding
import com.miratec.reminder.dialog.WaterReminderDialog
import com.miratec.util.GsonUtil
import com.miratec.util.toast
import com.miratec.util.view.click
import com.miratec.widgets.request.registerDialogProgress
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.roundToInt

@AndroidEntryPoint(BaseActivity::class)
class WaterSettingActivity : Hilt_WaterSettingActivity<ActivityWaterSettingBinding>() {
    private val viewModel: WaterSettingViewModel by viewModels()
    /**
     * Desired reminder state; it can be true while the reminder row is hidden, when the user chose
     * "on" but system notifications are disabled.
     */
    private var waterOpen = false
    /**
     * Custom cup amount in the same stored scale as goal; 0 means no custom size exists yet, and
     * cup slot 5 then opens the customize dialog instead of being selected.
     */
    private var custom = 0
    /**
     * Stored goal value; dividing by 100 and rounding gives the oz label, so 6400 shows as 64 oz,
     * and the ml label passes the same value to ozToML.
     */
    var goal = 0
    var unit = WaterUnit.ML.value
    /**
     * Index of the selected cup, matching positions in tvSize and llSize; a value outside 0..5
     * leaves no cup highlighted.
     */
    private var size = 0
    /**
     * tvSize and llSize are parallel lists indexed like size, so the order they are filled in
     * initView must match the cup slots.
     */
    private val tvSize = ArrayList<TextView>()
    private val llSize = ArrayList<LinearLayout>()
    /**
     * Cup labels per unit; index 5 starts as a text resource and is replaced with the custom
     * amount once custom is above 0.
     */
    private val ozSize = ArrayList<String>()
    private val mlSize = ArrayList<String>()

    @Inject
    lateinit var userRepository: UserRepository
    /**
     * Interval in seconds; getTime renders 14400 as 14400 / 3600 = 4 hours, and it is used
     * whenever the stored interval is 0.
     */
    private var waterDefaultTime = 14400
    private var waterTime = waterDefaultTime

    override fun initView(savedInstanceState: Bundle?) {
        (binding.statusBar.layoutParams as ConstraintLayout.LayoutParams).height = ScreenUtils.getStatusBarHeight(this@WaterSettingActivity)
        (binding.titleBar.layoutParams as ConstraintLayout.LayoutParams).height = ScreenUtils.getActionBarSize(this@WaterSettingActivity)
        // Slot order 0..5 here defines what size means everywhere else, including the value saved
        // as cupSizeIndex.
        tvSize.apply {
            add(binding.tvCup0)
            add(binding.tvCup1)
            add(binding.tvCup2)
            add(binding.tvCup3)
            add(binding.tvCup4)
            add(binding.tvCup5)
        }
        llSize.apply {
            add(binding.llCup0)
            add(binding.llCup1)
            add(binding.llCup2)
            add(binding.llCup3)
            add(binding.llCup4)
            add(binding.llCup5)
        }
        ozSize.apply {
            add("3 ${getString(R.string.general_oz)}")
            add("5 ${getString(R.string.general_oz)}")
            add("7 ${getString(R.string.general_oz)}")
            add("8 ${getString(R.string.general_oz)}")
            add("16 ${getString(R.string.general_oz)}")
            add(getString(R.string.diet_type2))
        }
        mlSize.apply {
            add("100 ${getString(R.string.general_ml)}")
            add("150 ${getString(R.string.general_ml)}")
            add("200 ${getString(R.string.general_ml)}")
            add("250 ${getString(R.string.general_ml)}")
            add("500 ${getString(R.string.general_ml)}")
            add(getString(R.string.diet_type2))
        }
        // Tab position 0 means reminder on and position 1 means off; the listener, onResume and
        // refreshView all rely on this order.
        binding.tabLayoutReminder.addTab(binding.tabLayoutReminder.newTab().apply {
            text = "on"
        })
        binding.tabLayoutReminder.addTab(binding.tabLayoutReminder.newTab().apply {
            text = "off"
        })
        // Position 0 is oz and 1 is ml, which the unit listener and refreshView map to WaterUnit
        // values.
        binding.tabLayoutUnit.addTab(binding.tabLayoutUnit.newTab().apply {
            setText(R.string.general_oz)
        })
        binding.tabLayoutUnit.addTab(binding.tabLayoutUnit.newTab().apply {
            setText(R.string.general_ml)
        })
        // Runs after the tabs exist, because refreshView selects tabs by position and getTabAt
        // would return null otherwise.
        initData()
    }

    override fun initListener(savedInstanceState: Bundle?) {
        binding.ivBack.click {
            finish()
        }
        // Giving up on enabling notifications moves the selection to the off tab, which fires
        // onTabSelected and so closeWater clears waterOpen.
        binding.disable.giveUpListener = {
            binding.disable.visibility = View.GONE
            binding.tabLayoutReminder.selectTab(binding.tabLayoutReminder.getTabAt(1))
        }
        // The dialog gets the current unit so it can show the goal in the unit currently on
        // screen.
        binding.llGoal.click {
            WaterGoalDialog().withArgs {
                it.putInt("water_unit", unit)
                it.putInt("source", 1)
            }.withCallback {
                // The result packs the goal and the unit as goal * 10 + unit
                if (it > 0) {
                    // For example a result of 64001 gives goal 6400 and unit 1; this relies on the
                    // unit value being a single digit.
                    goal = (it / 10)
                    unit = (it % 10)
                    refreshView()
                }
            }.show(supportFragmentManager)
        }
        binding.tabLayoutReminder.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // With notifications off, only the intent is recorded and the banner is shown;
                // onResume calls openWater once the user has enabled them.
                if (tab?.position == 0) {
                    if (openNotificationDisableView()) {
                        waterOpen = true
                    } else {
                        openWater()
                    }
                } else {
                    closeWater()
                }
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
        })
        binding.llReminder.click {
            showWaterReminderDialog()
        }
        binding.tabLayoutUnit.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Selecting a tab that is already selected does not call this, so refreshView's
                // own tab selection does not recurse.
                unit = if (tab?.position == 0) WaterUnit.OZ.value else WaterUnit.ML.value
                refreshView()
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
        })
        binding.llCup0.click {
            size = 0
            notifyCheckSize()
        }
        binding.llCup1.click {
            size = 1
            notifyCheckSize()
        }
        binding.llCup2.click {
            size = 2
            notifyCheckSize()
        }
        binding.llCup3.click {
            size = 3
            notifyCheckSize()
        }
        binding.llCup4.click {
            size = 4
            notifyCheckSize()
        }
        // The custom slot is only selectable once a custom amount exists; otherwise the user is
        // first asked to enter one.
        binding.llCup5.click {
            if (custom > 0) {
                size = 5
                notifyCheckSize()
            } else {
                showWaterCustomizeDialog()
            }
        }
        binding.ivCupSizeEdit.click {
            showWaterCustomizeDialog()
        }
        binding.save.click {
            save()
        }

    }

    /**
     * The callback updates only the label for the current unit; refreshView rebuilds the other
     * unit's label from custom when the unit is switched.
     */
    private fun showWaterCustomizeDialog() {
        WaterCustomizeDialog().withArgs {
            it.putInt("water_unit", unit)
            it.putInt("content", custom)
        }.withCallback {
            custom = it
            if (unit == WaterUnit.OZ.value) {
                // A custom value of 1250 gives 12.5, which rounds to 13 oz.
                ozSize[5] = "${(custom / 100.0f).roundToInt()}${getString(R.string.general_oz)}"
                tvSize[5].text = ozSize[5]
            } else {
                mlSize[5] = "${ozToML(custom)}${getString(R.string.general_ml)}"
                tvSize[5].text = mlSize[5]
            }
            // Entering a custom amount also selects it and switches slot 5 to the custom icon with
            // its edit button.
            size = 5
            binding.ivCup5.setImageResource(R.drawable.water_size_customize_ico)
            binding.ivCupSizeEdit.visibility = View.VISIBLE
            notifyCheckSize()
        }.show(supportFragmentManager)
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        registerDialogProgress(viewModel)
        registerProgressErrorHandler(viewModel)
        // The unit is persisted only after the server save succeeds; true means oz and is read
        // back by initData.
        viewModel.success.observe(this) {
            DefaultMMKVManager.INSTANCE.put("water_unit", unit == WaterUnit.OZ.value)
            toast(R.string.common_text_saved)
            sendTag("update_reminder")
            finish()
        }
        // A start time of 0 is ignored, and the reminder is scheduled only if it is still switched
        // on.
        viewModel.startTime.observe(this) {
            if (it != 0 && waterOpen) {
                IReminderProvider.openWaterReminder(it)
            }
        }

    }

    private fun initData() {
        val extendInfo = userRepository.getUserAppInfo()?.extendInfo
        // Falls back to a default UserExtendInfo when the stored JSON is missing or parses to
        // null.
        val info = GsonUtil.gson.fromJson(extendInfo, UserExtendInfo::class.java) ?: UserExtendInfo()
        goal = info.fastingWaterGoal
        // The unit comes from the local MMKV flag, not from the waterUnit field that save writes
        // into the extend info.
        unit = if (DefaultMMKVManager.INSTANCE.getBoolean("water_unit")) WaterUnit.OZ.value else WaterUnit.ML.value
        size = info.cupSizeIndex
        custom = info.customWaterSize
        waterOpen = info.isWaterReminder
        waterTime = info.waterSupplyRemindInterval
        // A stored interval of 0 is treated as unset and replaced by the 4-hour default.
        if (waterTime == 0) {
            waterTime = waterDefaultTime
        }
        // Restores the custom-slot icon and edit button for a previously saved custom size;
        // refreshView fills in its label.
        if (custom > 0) {
            binding.ivCup5.setImageResource(R.drawable.water_size_customize_ico)
            binding.ivCupSizeEdit.visibility = View.VISIBLE
        }
        refreshView()
    }

    /**
     * Returns true when notifications are disabled, after making the banner visible, so callers
     * know to defer turning the reminder on.
     */
    private fun openNotificationDisableView(): Boolean {
        val isOpen = NotificationManagerCompat.from(this).areNotificationsEnabled()
        if (!isOpen) {
            binding.disable.visibility = View.VISIBLE
            return true
        }
        return false
    }

    /**
     * Also runs when the user returns from the system notification settings, so this is where a
     * deferred "on" choice takes effect.
     */
    override fun onResume() {
        super.onResume()
        // openWater and closeWater are called directly because selectTab on an already selected
        // tab does not fire onTabSelected.
        if (NotificationManagerCompat.from(this@WaterSettingActivity).areNotificationsEnabled()) {
            if (binding.disable.visibility == View.VISIBLE) {
                binding.disable.visibility = View.GONE
            }
            if (waterOpen) {
                binding.tabLayoutReminder.selectTab(binding.tabLayoutReminder.getTabAt(0))
                openWater()
            } else {
                binding.tabLayoutReminder.selectTab(binding.tabLayoutReminder.getTabAt(1))
                closeWater()
            }
        } else {
            // Without notification permission the switch is shown as off, but waterOpen keeps the
            // user's choice unless the tab change fires closeWater.
            binding.tabLayoutReminder.selectTab(binding.tabLayoutReminder.getTabAt(1))
        }
    }

    /**
     * Shows the interval row and records the on state, refreshing the interval text from
     * waterTime.
     */
    private fun openWater() {
        binding.llReminder.visibility = View.VISIBLE
        binding.lineReminder.visibility = View.VISIBLE
        waterOpen = true
        binding.tvReminderInterval.text = getTime(waterTime)
    }

    private fun closeWater() {
        binding.llReminder.visibility = View.GONE
        binding.lineReminder.visibility = View.GONE
        waterOpen = false
    }


    /**
     * Redraws every unit-dependent view from the fields; it is called after loading and after the
     * goal or unit changes.
     */
    internal fun refreshView() {
        notifyGoalView()
        // The custom label is rebuilt for the current unit so a unit switch converts it as well.
        if (custom > 0) {
            if (unit == WaterUnit.OZ.value) {
                ozSize[5] = "${(custom / 100.0f).roundToInt()}${getString(R.string.general_oz)}"
            } else {
                mlSize[5] = "${ozToML(custom)}${getString(R.string.general_ml)}"
            }
        }
        tvSize.forEachIndexed { index, textView ->
            if (unit == WaterUnit.OZ.value) {
                textView.text = ozSize[index]
            } else {
                textView.text = mlSize[index]
            }
        }
        // Selecting the reminder tab can fire its listener, which for "on" rechecks notification
        // permission.
        if (waterOpen) {
            binding.tabLayoutReminder.selectTab(binding.tabLayoutReminder.getTabAt(0))
        } else {
            binding.tabLayoutReminder.selectTab(binding.tabLayoutReminder.getTabAt(1))
        }
        // If this changes the unit tab, the unit listener sets the same unit and calls refreshView
        // once more, and that second call selects the already selected tab and stops.
        if (unit == WaterUnit.OZ.value) {
            binding.tabLayoutUnit.selectTab(binding.tabLayoutUnit.getTabAt(0))
        } else {
            binding.tabLayoutUnit.selectTab(binding.tabLayoutUnit.getTabAt(1))
        }
        notifyCheckSize()
    }

    /**
     * The goal label uses the same scale as custom: value / 100 rounded for oz, or ozToML for ml.
     */
    private fun notifyGoalView() {
        if (unit == WaterUnit.OZ.value) {
            binding.tvGoalNum.text = "${(goal / 100.0f).roundToInt()}${getString(R.string.general_oz)}"
        } else {
            binding.tvGoalNum.text = "${ozToML(goal)}${getString(R.string.general_ml)}"
        }
    }

    /**
     * Marks exactly the slot at index size as selected in both the text and container lists and
     * clears the rest.
     */
    private fun notifyCheckSize() {
        tvSize.forEachIndexed { index, _ ->
            tvSize[index].isSelected = (index == size)
        }
        llSize.forEachIndexed { index, _ ->
            llSize[index].isSelected = (index == size)
        }
    }

    /**
     * Formats an interval in seconds, dropping leftover seconds: 1800 gives 30 minutes, 7200 gives
     * 2 hours, 5400 gives 1 hour 30 minutes.
     */
    private fun getTime(time: Int): String {
        val value: String = if (time < 3600) {
            "${time / 60} ${getString(R.string.common_unit_minute)}"
        } else if (time % 3600 == 0) {
            "${time / 3600} ${getString(R.string.common_unit_hour)}"
        } else {
            "${time / 3600} ${getString(R.string.common_unit_hour)} ${(time % 3600) / 60} ${getString(R.string.common_unit_minute)}"
        }
        return value
    }

    /**
     * Opens the interval picker preset to waterTime and keeps the old value unless the dialog
     * returns code 1000 with a nonzero interval.
     */
    private fun showWaterReminderDialog() {
        WaterReminderDialog().apply {
            arguments = Bundle().apply {
                putInt("content", waterTime)
            }
        }.showForResult(supportFragmentManager) { _, resultCode, data ->
            if (resultCode == 1000) {
                val time = data?.getIntExtra("content", 0) ?: 0
                if (time != 0) {
                    waterTime = time
                    binding.tvReminderInterval.text = getTime(waterTime)
                }
            }
        }
    }

    /**
     * Starts from the stored extend info so fields this screen does not edit are kept, then
     * overwrites the ones it does.
     */
    private fun save() {
        val extendInfo = userRepository.getUserAppInfo()?.extendInfo
        val oldInfo = GsonUtil.gson.fromJson(extendInfo, UserExtendInfo::class.java) ?: UserExtendInfo()
        oldInfo.waterUnit = unit
        oldInfo.cupSizeIndex = size
        oldInfo.isWaterReminder = waterOpen
        oldInfo.waterSupplyRemindInterval = waterTime
        oldInfo.fastingWaterGoal = goal
        // Turning the reminder on first fetches a start time, and the startTime observer schedules
        // it; turning it off cancels the reminder at once.
        if (waterOpen) {
            viewModel.loadStartTime()
        } else {
            IReminderProvider.closeWaterReminder()
        }
        // Runs for both reminder states; its success emission triggers the persist-and-finish
        // observer.
        viewModel.saveUserExtendInfo(oldInfo)
    }
}

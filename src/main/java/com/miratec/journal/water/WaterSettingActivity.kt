/*
 * Lets the user edit water-tracking settings: a daily goal picked on a wheel, oz or ml units, one
 * of four cup sizes, and an on/off reminder. requestNetData fills the fields from the stored user
 * extend info JSON and from local MMKV keys, then refreshView pushes them into the tabs, wheel and
 * cup rows. Listeners update the fields as the user interacts. The save button merges the fields
 * into the parsed extend info and hands it to the view model, and the success observer writes the
 * unit and cup size to MMKV before closing. onResume checks notification permission again so the
 * reminder tab matches it.
 */
package com.miratec.journal.water

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationManagerCompat
import cn.belvatix.be.model.UserExtendInfo
import com.google.android.material.tabs.TabLayout
import com.miratec.base.user.UserRepository
import com.miratec.common.arouter.INotificationDialogProvider
import com.miratec.common.util.ScreenUtils
import com.miratec.common.util.ozToML
import com.miratec.journal.R
import com.miratec.journal.databinding.ActivityWaterSettingBinding
import com.miratec.mmkv.DefaultMMKVManager
import com.miratec.util.GsonUtil
import com.miratec.util.toast
import com.miratec.util.view.click
import com.miratec.widgets.request.registerDialogProgress
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WaterSettingActivity :
    BaseActivity<ActivityWaterSettingBinding>() {

    @Inject
    lateinit var userRepository: UserRepository

    private val viewModel: WaterSettingViewModel by viewModels()
    /**
     * Wheel value for the goal; it is saved as goal*100 and read back with /100, so 64 is stored
     * as 6400, and a stored 6450 reads back as 64.
     */
    private var goal = 0
    private var unit = UserExtendInfo.WaterUnit.OZ.value
    /**
     * These four lists share indexes 0 to 3 with the rows llCup0 to llCup3, and size picks one
     * entry in each, so a new cup needs an entry in all four lists plus its own click listener.
     */
    private val tvSize = mutableListOf<TextView>()
    private var ivSize = mutableListOf<ImageView>()
    private var ozSize = mutableListOf<String>()
    private var mlSize = mutableListOf<String>()
    private var size = 0
    /**
     * Set when the user taps the on tab, even when that choice is reverted for lack of
     * notification permission, so onResume can turn the reminder on once permission has been
     * granted.
     */
    private var clickReminderOn = false
    private var reminder = false

    override fun initView(savedInstanceState: Bundle?) {

        (binding.statusBar.layoutParams as ConstraintLayout.LayoutParams).height =
            ScreenUtils.getStatusBarHeight(this)
        (binding.titleBar.layoutParams as ConstraintLayout.LayoutParams).height =
            ScreenUtils.getActionBarSize(this)

        // tvSize and ivSize are filled in row order, which the size index depends on.
        tvSize.add(binding.tvCup0)
        tvSize.add(binding.tvCup1)
        tvSize.add(binding.tvCup2)
        tvSize.add(binding.tvCup3)

        ivSize.add(binding.ivCheckCup0)
        ivSize.add(binding.ivCheckCup1)
        ivSize.add(binding.ivCheckCup2)
        ivSize.add(binding.ivCheckCup3)

        ozSize.add("1 "+getString(R.string.general_oz))
        ozSize.add("3 "+getString(R.string.general_oz))
        ozSize.add("8 "+getString(R.string.general_oz))
        ozSize.add("14 "+getString(R.string.general_oz))

        mlSize.add("50 "+getString(R.string.general_ml))
        mlSize.add("100 "+getString(R.string.general_ml))
        mlSize.add("250 "+getString(R.string.general_ml))
        mlSize.add("500 "+getString(R.string.general_ml))

        // Position 0 means on and position 1 means off; the listeners and refreshView select tabs
        // by position, not by text.
        binding.tabLayoutReminder.newTab().apply {
            text = "on"
            binding.tabLayoutReminder.addTab(this)
        }
        binding.tabLayoutReminder.newTab().apply {
            text = "off"
            binding.tabLayoutReminder.addTab(this)
        }

        binding.tabLayoutUnit.newTab().apply {
            setText(R.string.general_oz)
            binding.tabLayoutUnit.addTab(this)
        }
        binding.tabLayoutUnit.newTab().apply {
            setText(R.string.general_ml)
            binding.tabLayoutUnit.addTab(this)
        }
    }

    override fun initListener(savedInstanceState: Bundle?) {

        binding.ivBack.click {
            onBackPressed()
        }

        // Tapping the goal row toggles the wheel between shown and gone.
        binding.llGoal.click {
            if (binding.goalWheel.visibility == View.VISIBLE) {
                binding.goalWheel.visibility = View.GONE
            } else {
                binding.goalWheel.visibility = View.VISIBLE
            }
        }

        // Each wheel change updates goal and redraws the goal text in the current unit.
        binding.goalWheel.addListener {
            goal = it
            notifyGoalView()
        }

        binding.tabLayoutReminder.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(p0: TabLayout.Tab?) {
                if (p0 != null && p0.position == 0) {
                    // Choosing on only sticks when notifications are enabled; otherwise the tab
                    // falls back to off and the notification dialog is opened.
                    if (NotificationManagerCompat.from(this@WaterSettingActivity)
                            .areNotificationsEnabled()
                    ) {
                        binding.llReminder.visibility = View.VISIBLE
                        binding.lineReminder.visibility = View.VISIBLE
                        reminder=true
                    } else {
                        // selectTab runs this listener again for tab 1 before this branch ends,
                        // and that run clears both flags; the clickReminderOn assignment below
                        // runs after the nested call, so the flag still ends up true.
                        binding.tabLayoutReminder.selectTab(binding.tabLayoutReminder.getTabAt(1))
                        binding.llReminder.visibility = View.GONE
                        binding.lineReminder.visibility = View.GONE
                        reminder=false
                        INotificationDialogProvider.openNotificationDialog(supportFragmentManager)
                    }
                    clickReminderOn = true
                } else {
                    clickReminderOn=false
                    reminder=false
                    binding.llReminder.visibility = View.GONE
                    binding.lineReminder.visibility = View.GONE
                }
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this,p0)
            }

            override fun onTabReselected(p0: TabLayout.Tab?) {

            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {

            }
        })
        binding.tabLayoutUnit.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(p0: TabLayout.Tab?) {
                // Any tab other than position 0, including a null tab, selects ml.
                unit = if (p0 != null && p0.position == 0) {
                    UserExtendInfo.WaterUnit.OZ.value
                } else {
                    UserExtendInfo.WaterUnit.ML.value
                }
                // refreshView selects this same tab again, but an already selected tab only
                // triggers the empty onTabReselected, so this does not recurse.
                refreshView()
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this,p0)
            }

            override fun onTabReselected(p0: TabLayout.Tab?) {

            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {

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

        binding.save.click {
            val userAppInfo = userRepository.userAppInfo
            val extra = userAppInfo?.extendInfo
            // The existing extend info is parsed so fields this screen does not edit are kept; a
            // null extend info gives a fresh UserExtendInfo.
            val userExtendInfo = GsonUtil.gson.fromJson(extra, UserExtendInfo::class.java) ?: UserExtendInfo()
            userExtendInfo.waterUnit = unit
            userExtendInfo.cupSizeIndex = size
            userExtendInfo.isWaterReminder=reminder
            // For example, a wheel value of 64 is sent as 6400.
            userExtendInfo.fastingWaterGoal=goal*100
            viewModel.saveUserExtendInfo(userExtendInfo)
        }
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        registerDialogProgress(viewModel)
        viewModel.success.observe(this) {
            val isOzUnit = unit == UserExtendInfo.WaterUnit.OZ.value
            // The unit is stored as a boolean, true for oz, and the cup as its index;
            // requestNetData reads these keys back rather than the waterUnit and cupSizeIndex
            // fields of the extend info.
            DefaultMMKVManager.INSTANCE.put("water_unit", isOzUnit)
            DefaultMMKVManager.INSTANCE.put("water_size", size)
            toast(R.string.common_text_saved)
            onBackPressed()
        }
    }

    override fun requestNetData() {
        val userAppInfo = userRepository.userAppInfo
        val extra = userAppInfo?.extendInfo
        val userExtendInfo = GsonUtil.gson.fromJson(extra, UserExtendInfo::class.java)
        // With no extend info the goal starts at 0.
        goal = (userExtendInfo?.fastingWaterGoal ?: 0)/100
        val isOzUnit = DefaultMMKVManager.INSTANCE.getBoolean("water_unit")
        unit = if (isOzUnit) {
            UserExtendInfo.WaterUnit.OZ.value
        } else {
            UserExtendInfo.WaterUnit.ML.value
        }
        // 2 is passed as the fallback, which selects the third cup (8 oz or 250 ml) when nothing
        // has been saved.
        size = DefaultMMKVManager.INSTANCE.getInt("water_size", 2)
        reminder=userExtendInfo?.isWaterReminder ?: false
        refreshView()
    }

    override fun onResume() {
        super.onResume()
        // Without notification permission the reminder is forced off; otherwise it is forced on if
        // it was already on or the user had tapped on, which covers returning from the permission
        // dialog or system settings.
        if(!NotificationManagerCompat.from(this).areNotificationsEnabled()){
            binding.tabLayoutReminder.selectTab(binding.tabLayoutReminder.getTabAt(1))
            binding.llReminder.visibility = View.GONE
            binding.lineReminder.visibility = View.GONE
            reminder=false
        } else if (reminder || clickReminderOn) {
            binding.tabLayoutReminder.selectTab(binding.tabLayoutReminder.getTabAt(0))
            binding.llReminder.visibility = View.VISIBLE
            binding.lineReminder.visibility = View.VISIBLE
            reminder=true
        }
    }

    private fun refreshView() {
        notifyGoalView()
        binding.goalWheel.setUnit(unit)
        binding.goalWheel.setGoalSelection(goal)
        // Each cup label is taken from the oz or ml list at the same index, so tvSize must not be
        // longer than ozSize or mlSize.
        tvSize.forEachIndexed { index, textView ->
            if(unit == UserExtendInfo.WaterUnit.OZ.value){
                textView.text = ozSize[index]
            }else{
                textView.text = mlSize[index]
            }
        }
        // If this changes the selected tab, the reminder listener runs, repeats the permission
        // check and may open the notification dialog.
        if (reminder) {
            binding.tabLayoutReminder.selectTab(binding.tabLayoutReminder.getTabAt(0))
        } else {
            binding.tabLayoutReminder.selectTab(binding.tabLayoutReminder.getTabAt(1))
        }
        if (unit == UserExtendInfo.WaterUnit.OZ.value) {
            binding.tabLayoutUnit.selectTab(binding.tabLayoutUnit.getTabAt(0))
        } else {
            binding.tabLayoutUnit.selectTab(binding.tabLayoutUnit.getTabAt(1))
        }
        notifyCheckSize()
    }

    private fun notifyGoalView(){
        // goal itself does not change with the unit: oz shows it as is, while ml shows the result
        // of ozToML(goal).
        if(unit == UserExtendInfo.WaterUnit.OZ.value){
            binding.tvGoalNum.text = "${goal}${getString(R.string.general_oz)}"
        }else{
            binding.tvGoalNum.text = "${ozToML(goal)}${getString(R.string.general_ml)}"
        }
    }
    private fun notifyCheckSize(){
        // Only the row at index size is marked selected in both lists; a size outside 0 to 3
        // leaves no row selected.
        tvSize.forEachIndexed { index, textView ->
            textView.isSelected = index == size
        }
        ivSize.forEachIndexed { index, imageView ->
            imageView.isSelected = index == size
        }
    }
}

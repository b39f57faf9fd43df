/*
 * Hosts the app's five main screens in a ViewPager2 whose page is chosen only by the bottom
 * navigation bar, with the fragments built from ARouter paths. Launch extras are read in onResume
 * to switch tabs or act on a tapped reminder notification; onNewIntent swaps in the newest intent
 * first so those reads see its extras. Channel tags and events, the view model's LiveData and
 * flags in UserBindingRepository together drive two red dots on the bar, the fasting reminders and
 * a one-time default reminder setup. Back must be pressed twice within a second to leave.
 */
package com.miratec.fasting.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import cn.belvatix.be.model.UserExtendInfo
import com.airbnb.lottie.LottieCompositionFactory
import com.alibaba.android.arouter.launcher.ARouter
import com.drake.channel.receiveEvent
import com.drake.channel.receiveTag
import com.drake.channel.receiveTagLive
import com.drake.channel.sendEvent
import com.drake.channel.sendTag
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.miratec.base.BaseApplication
import com.miratec.base.push.IPushInterface
import com.miratec.base.user.UserBindingRepository
import com.miratec.base.user.UserRepository
import com.miratec.common.ad.IFstAdManager
import com.miratec.common.arouter.IAchievementProvider
import com.miratec.common.arouter.IReminderProvider
import com.miratec.common.dialog.appdialog.GlobalCheckToast
import com.miratec.common.ext.go
import com.miratec.common.ui.FragmentSelectStateListener
import com.miratec.common.util.CrashReportManager
import com.miratec.common.util.getStringArg
import com.miratec.common.util.removeArg
import com.miratec.fasting.R
import com.miratec.fasting.databinding.ActivityMainBinding
import com.miratec.record.weight.UpdateWeightDialog
import com.miratec.reminder.ReminderConst
import com.miratec.sensor.SensorsUtil
import com.miratec.util.CommonUtil
import com.miratec.util.GsonUtil
import com.miratec.util.time.TimeUtil
import com.miratec.util.time.toIntTimestamp
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint(BaseVmActivity::class)
class MainActivity : Hilt_MainActivity<ActivityMainBinding>() {

    private val tag = "MainActivity, "

    private val viewModel: MainActivityViewModel by viewModels()

    private val mainPagerAdapter by lazy { BasePagerAdapter(this) }
    /**
     * Time of the last back press that did not finish; starts at 0, so the first press only
     * records the time.
     */
    private var lastBackPressed = 0L
    /**
     * Assigned in initData and used by the coreDataReady observer, so initData must run before
     * that LiveData emits true, or this lateinit access throws.
     */
    private lateinit var globalToast: GlobalCheckToast

    /**
     * Stays null unless the second-to-last bar item is a BottomNavigationItemView; every use goes
     * through ?. for that reason.
     */
    private var dotView: View? = null
    private var meDotView: View? = null

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var userBindingRepository: UserBindingRepository

    @Inject
    lateinit var push: IPushInterface

    @Inject
    lateinit var fstAdManager: IFstAdManager


    override fun initView(savedInstanceState: Bundle?) {
        // Sets the crash report user id first, so that any report from the rest of setup carries
        // it.
        CrashReportManager.setUserId(userRepository.userId)
        binding.vpMain.apply {
            // Swiping is off, so the page changes only through setCurrentItem in
            // bindNavigationAndViewPager.
            isUserInputEnabled = false
            adapter = mainPagerAdapter
            // A limit of 5 on each side keeps all five tab pages alive once they are created.
            offscreenPageLimit = 5
        }
        binding.vpMain.registerOnPageChangeCallback(vp2Callback)
        // A null tint list stops the bar recoloring the icons, so each drawable shows its own
        // colors.
        binding.bnvMain.itemIconTintList = null
        mainPagerAdapter.setFragments(getFragments())
        bindNavigationAndViewPager()
        val menuView = binding.bnvMain.getChildAt(0) as BottomNavigationMenuView
        (menuView.getChildAt(menuView.childCount - 2) as? BottomNavigationItemView)?.apply {
            dotView = LayoutInflater.from(this@MainActivity)
                .inflate(R.layout.ui_tab_red_dot, menuView, false)
            addView(dotView)
        }
        checkShowTrendsWeeklyRedDot()
        (menuView.getChildAt(menuView.childCount - 1) as? BottomNavigationItemView)?.apply {
            meDotView = LayoutInflater.from(this@MainActivity)
                .inflate(R.layout.ui_tab_red_dot, menuView, false)
            addView(meDotView)
        }
        checkMeRedDot()
        // Back must be pressed twice within a second to leave
        onBackPressedDispatcher.addCallback {
            val now = System.currentTimeMillis()
            // Example: a press at 5000 ms stores 5000, and a press at 5600 ms is 600 later, so the
            // activity finishes; a press at 6200 ms would be 1200 later and would only store the
            // new time.
            if (now - lastBackPressed > 1000) {
                lastBackPressed = now
            } else {
                finish()
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        viewModel.syncCoreUserData()
        viewModel.initDietAndActivityDao(this)
        globalToast = GlobalCheckToast(this)

        // Called once here and again whenever the updateJGToken tag arrives over the channel.
        viewModel.updateJGToken()
        viewModel.checkUpdate(this)
        receiveTag("updateJGToken") {
            viewModel.updateJGToken()
        }
        push.init(this)
        IReminderProvider.openWeeklyReportReminder()
        openDefaultReminder()
    }

    override fun requestNetData() {
        viewModel.getAWSConfig()
        viewModel.getAchievementList()
        // The ad platform A/B test is fetched only for the Google Play channel; the other requests
        // always run.
        if (CommonUtil.isGooglePlayChannel(this)) {
            viewModel.getAdPlatABTest()
        }
        viewModel.getNewFoodABTest()
    }

    override fun onResume() {
        super.onResume()
        // Each argument is removed once it is read, so the same extra is not handled again on a
        // later resume.
        getStringArg("goToHomeTab")?.let {
            // Sends the tab name as a goToHomeTab event; the receiver in registerObserver turns it
            // into a bottom bar selection.
            sendEvent(it, "goToHomeTab")
            removeArg("goToHomeTab")
        }
        getStringArg("fromReminder")?.let {
            removeArg("fromReminder")
            // parseBoolean yields true only for "true" in any letter case; any other text ends the
            // reminder handling.
            if (java.lang.Boolean.parseBoolean(it)) {
                getStringArg("extraReminderId")?.let { remindId ->
                    intent.removeExtra("extraReminderId")
                    SensorsUtil.traceEvent(
                        "ClickPush",
                        "pushType" to getPushName(remindId.toInt())
                    )
                    when {
                        remindId == ReminderConst.ReminderDataId.WATER.value.toString() -> {
                            go("/record/JournalWaterSupply")
                        }

                        remindId == ReminderConst.ReminderDataId.WEIGHT.value.toString() -> {
                            UpdateWeightDialog().showForResult(supportFragmentManager) { _, result, _ ->
                                if (result == 1000) {
                                    lifecycleScope.launch {
                                        IAchievementProvider.queryWeightAchievement()
                                            ?.let {
                                                IAchievementProvider.openAchievementDialog(it)
                                            }
                                    }
                                }
                            }
                        }

                        remindId == ReminderConst.ReminderDataId.WEEKLY_REPORT.value.toString() -> {
                            go("/trends/WeeklyReportActivity")
                        }

                        else -> {}
                    }
                }
            }

        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent lets onResume, which runs after this, read the new launch's
        // extras rather than the first ones.
        this.intent = intent
    }

    private fun getPushName(id: Int) = when {
        // Each of the three start-fasting ids maps to "StartFasting"; any id not matched here,
        // unknown ones included, is reported as "EndFasting".
        id == ReminderConst.ReminderDataId.START_FASTING_BEFORE.value ||
                id == ReminderConst.ReminderDataId.START_FASTING_ONE_HOUR.value ||
                id == ReminderConst.ReminderDataId.START_FASTING_TWELVE_HOUR.value
            -> {
            "StartFasting"
        }

        id == ReminderConst.ReminderDataId.WATER.value -> {
            "WaterSupply"
        }

        id == ReminderConst.ReminderDataId.WEIGHT.value -> {
            "WeightUpdate"
        }

        id == ReminderConst.ReminderDataId.WEEKLY_REPORT.value -> "WeeklyReport"

        else -> {
            "EndFasting"
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Empties the list the pager adapter shares, then asks the ad manager to check its queue
        // and clears Lottie's cache using the application instance.
        mainPagerAdapter.fragmentList.clear()
        fstAdManager.checkAdQueue()
        LottieCompositionFactory.clearCache(BaseApplication.instance)
    }

    class BasePagerAdapter(fragmentActivity: FragmentActivity) :
        FragmentStateAdapter(fragmentActivity) {
        var fragmentList = mutableListOf<Fragment>()

        /**
         * A null list is ignored; otherwise the adapter keeps the given list itself, not a copy,
         * and refreshes every page.
         */
        fun setFragments(data: MutableList<Fragment>?) {
            if (data != null) {
                fragmentList = data
                notifyDataSetChanged()
            }
        }

        /**
         * Hands back the instance already in the list for that position, so the list order decides
         * which page shows which screen.
         */
        override fun createFragment(position: Int): Fragment = fragmentList[position]

        /**
         * getOrNull returns null for a position past the end instead of throwing.
         */
        fun getFragmentByPosition(position: Int) = fragmentList.getOrNull(position)

        override fun getItemCount(): Int = fragmentList.size
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        receiveEvent<String>("goToHomeTab") {
            // Setting selectedItemId fires the listener from bindNavigationAndViewPager, which
            // moves the pager; any name not listed sets -1.
            when (it) {
                "tab_timer" -> {
                    binding.bnvMain.selectedItemId = R.id.tab_timer
                }

                "tab_journal" -> {
                    binding.bnvMain.selectedItemId = R.id.tab_journal
                }

                "tab_trends" -> {
                    binding.bnvMain.selectedItemId = R.id.tab_trends
                }

                "tab_insights" -> {
                    binding.bnvMain.selectedItemId = R.id.tab_insights
                }

                "tab_me" -> {
                    binding.bnvMain.selectedItemId = R.id.tab_me
                }

                else -> {
                    binding.bnvMain.selectedItemId = -1
                }
            }
        }
        receiveTagLive("open_default_fasting_reminder") {
            // Unlike openDefaultReminder, this path skips the one-time flag, the notifications
            // check and the empty-string check. It fills each zero reminder time with 300 before
            // saving.
            GsonUtil.gson.fromJson(userRepository.userAppInfo?.extendInfo, UserExtendInfo::class.java)?.let { info ->
                if (info.fastingRemindStartTime == 0) {
                    info.fastingRemindStartTime = 300
                }
                if (info.fastingRemindEndTime == 0) {
                    info.fastingRemindEndTime = 300
                }
                viewModel.saveUserExtendInfo(info)
            }
        }


        receiveTag("update_click_weekly_report") {
            checkShowTrendsWeeklyRedDot()
        }
        receiveTag("me_update_version") {
            checkMeRedDot()
        }
        viewModel.coreDataReady.observe(this) {
            // Only a true value triggers the completion tag, the global toast check and the water
            // sync; false does nothing.
            if (it) {
                sendTag("sync_user_data_complete")
                globalToast.startCheck()
                viewModel.syncWaterData()
            }
        }

        // Each success emission asks for the end time, and its result goes to the endTime observer
        // below.
        viewModel.success.observe(this) {
            viewModel.getEndTime()
        }

        viewModel.endTime.observe(this) {
            // An end time of 0 opens the start-fasting reminder; any other value is passed to the
            // end-fasting reminder.
            if (it == 0) {
                IReminderProvider.openStartFastingReminder()
            } else {
                IReminderProvider.openEndFastingReminder(it)
            }
        }
        viewModel.showWeeklyDot.observe(this) {
            // True shows the weekly dot, but false does not hide it; the value is saved under
            // weekly_report_last_week_dot either way.
            if (it) {
                dotView?.visibility = View.VISIBLE
            }
            userBindingRepository.saveState("weekly_report_last_week_dot", it)
        }
    }


    /**
     * A property, so it exists before initView registers it; onSelect is called only for an added
     * fragment that implements FragmentSelectStateListener.
     */
    private val vp2Callback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            mainPagerAdapter.getFragmentByPosition(position)?.let { fragment ->
                if (fragment is FragmentSelectStateListener && fragment.isAdded) {
                    fragment.onSelect()
                }
            }
        }
    }

    private fun bindNavigationAndViewPager() {
        // Each menu id maps to the page index of its fragment in getFragments, with no scroll
        // animation; returning true lets the bar mark the tapped item as selected.
        binding.bnvMain.setOnItemSelectedListener {
            SensorsDataAutoTrackHelper.trackMenuItem(it)
            when (it.itemId) {
                R.id.tab_timer -> {
                    binding.vpMain.setCurrentItem(
                        0,
                        false
                    )
                }

                R.id.tab_journal -> {
                    binding.vpMain.setCurrentItem(
                        1,
                        false
                    )
                }

                R.id.tab_insights -> {
                    binding.vpMain.setCurrentItem(
                        2,
                        false
                    )
                }

                R.id.tab_trends -> {
                    binding.vpMain.setCurrentItem(
                        3,
                        false
                    )
                }

                R.id.tab_me -> {
                    binding.vpMain.setCurrentItem(
                        4,
                        false
                    )
                }

            }
            true
        }
    }

    private fun getFragments(): MutableList<Fragment> = listOf(
        "/timer/TimerMainFragment",
        "/journal/JournalMainNewFragment",
        "/insight/InsightsFragment",
        "/trends/TrendsMainFragment",
        "/me/MeMainFragment"
    ).mapNotNull { ARouter.getInstance().build(it).navigation() as Fragment? }.toMutableList()

    private fun checkShowTrendsWeeklyRedDot() {
        // curTime is the start of the current week in milliseconds. The dot is checked only if the
        // last weekly report click was before it and the user registered before it (compared
        // through toIntTimestamp); otherwise the dot is hidden.
        val curTime = TimeUtil.getWeekBeginTimeInMillis(System.currentTimeMillis())
        if (userBindingRepository.getLongState("weekly_report_click_time", 0) < curTime &&
            userRepository.registerTime < curTime.toIntTimestamp()
        ) {
            viewModel.checkTrendsWeeklyRedDot(curTime)
        } else {
            dotView?.visibility = View.GONE
        }
    }

    private fun checkMeRedDot() {
        // Mirrors the me_about_update flag, false by default, so a missing flag keeps the dot
        // hidden.
        if (userBindingRepository.getBooleanState("me_about_update", false)) {
            meDotView?.visibility = View.VISIBLE
        } else {
            meDotView?.visibility = View.GONE
        }
    }

    private fun openDefaultReminder() {
        // Runs only while the open_default_reminder flag is false and notifications are enabled
        // for the app.
        if (!userBindingRepository.getBooleanState("open_default_reminder", false) && NotificationManagerCompat.from(
                this
            ).areNotificationsEnabled()
        ) {
            userRepository.userAppInfo?.extendInfo?.let {
                if (it.isNotEmpty()) {
                    // The flag is saved only after a parse that gives a non-null value, so empty
                    // or unparsable info leaves it false and setup is tried again on the next
                    // call.
                    GsonUtil.gson.fromJson(it, UserExtendInfo::class.java)?.let { info ->
                        if (info.fastingRemindStartTime == 0) {
                            info.fastingRemindStartTime = 300
                        }
                        if (info.fastingRemindEndTime == 0) {
                            info.fastingRemindEndTime = 300
                        }
                        viewModel.saveUserExtendInfo(info)
                        userBindingRepository.saveState(
                            "open_default_reminder",
                            true
                        )
                    }
                }
            }
        }
    }
}

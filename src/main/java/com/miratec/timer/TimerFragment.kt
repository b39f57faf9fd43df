/*
 * Runs the fasting timer screen. It reads the user's plan and extended info, then shows the start
 * and end times, a running chronometer with a progress ring, a looping top banner and a status
 * card, and it starts or ends fasts. Data comes in through the view model's latest-info flow, its
 * LiveData, and tag events sent by other screens; user actions open dialogs or navigate through
 * callback and route classes in this package. Two pieces of state are shared:
 * viewModel.currentFastingPlan, set by setUserData and read almost everywhere, and bannerList,
 * whose changes are paired with notifications to mBannerAdapter. Top-level functions at the end
 * format start and end times against today's range.
 */
package com.miratec.timer

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.Chronometer
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import cn.belvatix.be.model.CourseDetail
import cn.belvatix.be.model.Language
import cn.belvatix.be.model.UserExtendInfo
import cn.belvatix.be.model.fasting.FastingPlan
import cn.belvatix.be.model.sa.ClientSaNames
import com.alibaba.android.arouter.launcher.ARouter
import com.drake.channel.receiveEventLive
import com.drake.channel.receiveTag
import com.drake.channel.receiveTagLive
import com.drake.channel.sendEvent
import com.drake.channel.sendTag
import com.miratec.base.MealPLanSource
import com.miratec.base.const_.PraiseDialogSource
import com.miratec.base.theme.FastingTheme
import com.miratec.base.user.UserBindingRepository
import com.miratec.base.user.UserRepository
import com.miratec.common.MealPlanSwitchConfig
import com.miratec.common.ad.AdInfo
import com.miratec.common.ad.FstAdListener
import com.miratec.common.ad.IFstAdManager
import com.miratec.common.ad.sensor.AdPlatformType
import com.miratec.common.ad.sensor.AdSource
import com.miratec.common.ad.sensor.AdType
import com.miratec.common.arouter.IAchievementProvider
import com.miratec.common.arouter.IPraiseDialogProvider
import com.miratec.common.arouter.IReminderProvider
import com.miratec.common.dialog.appdialog.GlobalToastViewModel
import com.miratec.common.exceptionhandler.registerProgressErrorHandler
import com.miratec.common.ext.go
import com.miratec.common.ui.BaseFragment
import com.miratec.common.ui.FragmentSelectStateListener
import com.miratec.common.util.convertFastingPlan2Str
import com.miratec.common.util.getARouterActivityClass
import com.miratec.common.util.getFastingPlanInterval
import com.miratec.common.util.getFirePosition
import com.miratec.common.util.lb2Kg
import com.miratec.common.util.toWater
import com.miratec.database.model.FastingModel
import com.miratec.mmkv.DefaultMMKVManager
import com.miratec.record.weight.UpdateWeightDialog
import com.miratec.sensor.SensorsDataManager
import com.miratec.sensor.SensorsUtil
import com.miratec.timer.adapters.BannerData
import com.miratec.timer.adapters.BannerType
import com.miratec.timer.adapters.TargetBannerData
import com.miratec.timer.adapters.TopBannerAdapter
import com.miratec.timer.databinding.GuideTimerChangePlanBinding
import com.miratec.timer.databinding.ItemAfterFstCardBinding
import com.miratec.timer.databinding.ItemAfterFstNoMpCardBinding
import com.miratec.timer.databinding.ItemDuringFstCardBinding
import com.miratec.timer.databinding.ItemNullFstCardBinding
import com.miratec.timer.databinding.LayoutTimerFragmentBinding
import com.miratec.timer.viewmodels.ChangeTargetViewModel
import com.miratec.timer.viewmodels.TimerViewModel
import com.miratec.timer.views.EditPlanTimeSheet
import com.miratec.timer.views.EditStartTimeSheet
import com.miratec.timer.views.EndFastingDialog
import com.miratec.timer.views.StartDialog
import com.miratec.timer.views.TimerDuringFastingDialog
import com.miratec.timer.views.WeekPlanTimeDialog
import com.miratec.util.GsonUtil
import com.miratec.util.LanguageManager
import com.miratec.util.time.TimeUtil
import com.miratec.util.time.toIntTimestamp
import com.miratec.util.time.toLongTimestamp
import com.miratec.util.view.click
import com.miratec.util.view.setImageUrl
import com.miratec.widgets.request.registerDialogProgress
import com.orhanobut.logger.Logger
import com.tencent.bugly.crashreport.CrashReport
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class TimerFragment : Hilt_TimerFragment<LayoutTimerFragmentBinding>(), FragmentSelectStateListener {

    /**
     * Created in initBanner. refreshBanner, the hasClickedBanner and refreshView observers,
     * exposureBannerTrack and onDestroyView all depend on that having run; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    internal lateinit var mBannerAdapter: TopBannerAdapter
    /**
     * Banner positions are counted from the end of the list: size - 2 is the status slot (diet
     * plan, track weight or body status) and size - 1 is the target slot (target or planner). A
     * challenge item may sit at index 0. This same list object is passed to TopBannerAdapter, and
     * every change made here is followed by an adapter notification.
     */
    internal val bannerList = mutableListOf<BannerData>()
    internal val viewModel: TimerViewModel by viewModels()
    private val targetViewModel: ChangeTargetViewModel by viewModels()
    internal val globalToastViewModel: GlobalToastViewModel by activityViewModels()
    /**
     * Compose state filled by refreshWater from the user's target water, so any composable reading
     * it recomposes when the target changes.
     */
    val waterGoal = mutableStateOf(0)
    lateinit var quotesLauncher: ActivityResultLauncher<Intent>
    /**
     * Card layout now in cardView, set only by obtainCardBinding. It stays -1 until a card is
     * inflated, and analytics report that as "Unknown".
     */
    private var currentCardType = -1
    /**
     * Set in onPause, so that onResume sends a ring exposure only when the screen comes back from
     * a pause and not on the first resume.
     */
    private var fromPause: Boolean = false
    /**
     * Limits TimerCardExpo to one event between resets; clearCardExposureState resets it on each
     * resume.
     */
    private var cardExpo: Boolean = false
    /**
     * Energy budget in kcal. The initial 1500 matches the fallback used by every getIntState read
     * of "person_energy_kcal_key".
     */
    val budge = mutableStateOf(1500)
    /**
     * Ring state reported in the StartFasting and FastingStatusRingExpo events;
     * endFastingNormalView switches it between StartFirst and TimeSince.
     */
    var fastingType = FastingType.Unknown
    /**
     * Wall-clock time in milliseconds of the last FastingStatusRingExpo event, which ringExpo uses
     * to drop repeats within 2000 ms.
     */
    private var ringExpoTime: Long = 0
    val isPrime = mutableStateOf(false)
    /**
     * Read once in initData. It decides whether the status slot holds the diet-plan or the
     * track-weight banner, and which after-fasting card layout is inflated.
     */
    private var showMealPlan = false
    /**
     * Delegated to BannerVisibilityObserver with this fragment as argument; the native ad listener
     * in initData sets it to true.
     */
    private var hasNativeAd by BannerVisibilityObserver(false, this)

    // Refreshes water, energy budget and daily data when the date changes
    private val dateReceiver = object : BroadcastReceiver() {
        // Each value is re-read from its repository or view model rather than computed from the
        // old one, so the water, budget and daily data follow the new date.
        override fun onReceive(context: Context?, intent: Intent?) {
            refreshWater()
            budge.value = userBindingRepository.getIntState("person_energy_kcal_key", 1500)
            viewModel.getLifeData()
        }
    }

    @Inject
    lateinit var fstAdManager: IFstAdManager

    @Inject
    lateinit var userBindingRepository: UserBindingRepository
    @Inject
    lateinit var userRepository: UserRepository

    override fun getScreenName(): String {
        return "FST_Timer页"
    }

    /**
     * Loads everything that does not need views: the meal-plan switch, water, energy budget, prime
     * state, daily data, recipes for English locales and, for users who are not prime, the top
     * native ad.
     */
    override fun initData(savedInstanceState: Bundle?) {
        showMealPlan = MealPlanSwitchConfig.isShowMealPlan(userRepository)
        refreshWater()

        budge.value = userBindingRepository.getIntState("person_energy_kcal_key", 1500)
        isPrime.value = userRepository.isPrime()

        viewModel.getLifeData()
        // Recipes are fetched only for ENGLISH and ENGLISH_UK. initView shows TimerRecipeContent,
        // and registerObserver listens for meal_plan_list_refresh, under the same two-language
        // condition.
        when (LanguageManager.getLanguage(requireContext())) {
            Language.ENGLISH -> {
                viewModel.getTimerRecipe()
            }

            Language.ENGLISH_UK -> {
                viewModel.getTimerRecipe()
            }

            else -> {}
        }

        // Prime users get no ad request. A loaded ad only flips hasNativeAd; dismissal is ignored
        // here.
        if (!userRepository.isPrime()) {
            fstAdManager.loadNativeAd(requireContext(),
                AdSource.TimerTopNative,
                object : FstAdListener {
                    override fun onAdLoaded(
                        type: AdType, adPlatformType: AdPlatformType, source: AdSource
                    ) {
                        hasNativeAd = true
                    }

                    override fun onAdDismiss(
                        type: AdType, adPlatformType: AdPlatformType, source: AdSource, info: AdInfo?
                    ) {
                    }
                })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        rootViewAddPadding()

        // INVISIBLE rather than GONE keeps the drawer icon's space in the layout for the languages
        // that hide it.
        when (LanguageManager.getLanguage(requireContext())) {
            Language.CHINESE, Language.ENGLISH, Language.SPANISH -> {
                binding.ivDrawer.setVisibility(View.VISIBLE)
            }

            else -> {
                binding.ivDrawer.setVisibility(View.INVISIBLE)
            }
        }
        viewModel.queryHasBrowsedQuotes()

        // When the quotes screen returns, the browsed state is queried again; once hasBrowsed
        // turns true, its observer stops the drawer animation.
        quotesLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                viewModel.queryHasBrowsedQuotes()
            }

        // The guide stays until the user closes it or taps the plan label. Both paths store
        // has_show_timer_guide as true, so the guide does not come back.
        if (!DefaultMMKVManager.INSTANCE.getBoolean("has_show_timer_guide", false)) {
            // Inflating against clContent with attachToRoot false gives the root
            // ConstraintLayout.LayoutParams, which the cast below needs; the view is added by hand
            // once its constraints are set.
            val guideViewBinding =
                GuideTimerChangePlanBinding.inflate(layoutInflater, binding.clContent, false)
            // Posted to tvPlan's message queue so the guide is added after the current pass. It is
            // centred in clContent and anchored just above tvPlan.
            binding.tvPlan.post {
                guideViewBinding.root.layoutParams = (guideViewBinding.root.layoutParams
                        as ConstraintLayout.LayoutParams).apply {
                    startToStart = binding.clContent.id
                    endToEnd = binding.clContent.id
                    bottomToTop = binding.tvPlan.id
                }
                guideViewBinding.ivClose.setOnClickListener {
                    DefaultMMKVManager.INSTANCE.put("has_show_timer_guide", true)
                    binding.clContent.removeView(guideViewBinding.root)
                }
                // The tag lets the tvPlan click handler find and remove this guide.
                guideViewBinding.root.tag = "GuideView"
                binding.clContent.addView(guideViewBinding.root)
            }
        }

        // setUserData may navigate to sign-in and return early. When it completes, the plan and
        // ext info that the banner and observers read are in the view model.
        setUserData()
        initBanner()

        viewModel.showSO()
        binding.composeView.setContent {
            FastingTheme {
                InitViewContent(this)
            }
        }
        // Same language check as in initData, so the recipe list is composed only where recipes
        // are fetched.
        if (LanguageManager.getLanguage(requireContext()) == Language.ENGLISH || LanguageManager.getLanguage(requireContext()) == Language.ENGLISH_UK) {
            binding.timerRecipe.setContent {
                FastingTheme {
                    TimerRecipeContent(this)
                }
            }
        }

    }

    /**
     * A stored plan value of 0, or no user model at all, is treated as incomplete registration,
     * and the user is sent to the sign-in purpose route. Missing extended info also posts a caught
     * exception to the crash reporter and finishes the host activity, which the first branch does
     * not do.
     */
    private fun setUserData() {
        val dbFastingPlan = userRepository.getUserModel()?.fastingPlan ?: 0

        if (dbFastingPlan == 0) {
            Logger.e(
                TAG + " fasting user " + userRepository.getUserId() + " ==> " + "register info incomplete, lose fastingPlan"
            )
            ARouter.getInstance().build("/signin/SigninPurpose").navigation()
            return
        }

        val userExtendInfo = userRepository.getUserAppInfo()?.extendInfo
        if (userExtendInfo == null) {
            CrashReport.postCatchedException(
                Throwable(
                    "TimerFragment c:194 extInfo == null ?"
                )
            )
            go("/signin/SigninPurpose")
            requireActivity().finish()
            return
        }

        // Parsed with GsonUtil.gson, while clickEndFasting writes the same info back with
        // GsonUtil.customGson.
        val userExtendInfoBean = GsonUtil.gson.fromJson(userExtendInfo, UserExtendInfo::class.java)
        val fastingPlan = FastingPlan.fromValue(dbFastingPlan)

        // The plan is assigned before setUserExtInfo because the userExtInfo observer reads
        // viewModel.currentFastingPlan when it runs.
        viewModel.currentFastingPlan = fastingPlan
        viewModel.setUserExtInfo(userExtendInfoBean)

        Logger.i(
            TAG + " set fastingPlan: " + fastingPlan
        )
    }

    override fun initListener(savedInstanceState: Bundle?) {
        super.initListener(savedInstanceState)

        // Every scroll re-checks whether the card is fully visible; exposureCardTrack itself sends
        // the event once.
        binding.scrollView.setOnScrollChangeListener { _, _, _, _, _ ->
            exposureCardTrack()
        }

        //开始结束按钮点击
        binding.tvOperation.click {
            // Selected means a fast is running. Unlimited has no expected end, so it ends at once.
            // Other plans ask for confirmation through EndFastingDialog if the expected end is
            // still in the future (both sides as Int timestamps), and end directly otherwise. With
            // currentFastingInfo null the click does nothing.
            if (it.isSelected) {
                if (viewModel.currentFastingPlan == FastingPlan.PLAN_Unlimited) {
                    clickEndFasting()
                } else {
                    viewModel.currentFastingInfo?.let { fastingInfo ->
                        if (fastingInfo.expectedEndTimestamp > System.currentTimeMillis().toIntTimestamp()
                        ) {
                            val endFastingDialog = EndFastingDialog()
                            endFastingDialog.withCallback(endFastingCallback()).show(childFragmentManager)
                        } else {
                            clickEndFasting()
                        }
                    }
                }
            } else {
                // Starting before the preferred start time on any plan except Unlimited opens
                // StartDialog, so the user can choose how to start. Otherwise the fast starts now.
                if (System.currentTimeMillis().toIntTimestamp() < viewModel.getUserExtInfo().preferFastingStartTime && viewModel.currentFastingPlan != FastingPlan.PLAN_Unlimited) {
                    val startDialog = StartDialog()
                    startDialog.setOnSaveClickedListener(startDialogCallback())
                    startDialog.show(childFragmentManager)
                } else {
                    // Moves the banner to the status slot, which turns into the body-status item
                    // while fasting.
                    binding.banner.currentItem = bannerList.size - 2
                    viewLifecycleOwner.lifecycleScope.launch {
                        startFastingBlock()
                    }
                    globalToastViewModel.manualCheckNotificationStartFst()
                    SensorsUtil.traceEvent(
                        "StartFasting",
                        Pair("fastingPlan", viewModel.currentFastingPlan.name),
                        Pair("fastingType", fastingType.sensorStr)
                    )
                    // Reminders are scheduled from the current moment; for Unlimited,
                    // openReminderByStartFasting closes the end and 12-hour reminders again.
                    openReminderByStartFasting(System.currentTimeMillis().toIntTimestamp())
                }
            }
        }
        //寄语
        binding.ivDrawer.click {
            // Route lookup and result handling are delegated to QuotesPostcardHandler, one of the
            // callback classes created at the end of this class.
            getARouterActivityClass("/timer/QuotesActivity",
                quotesCallback())
        }

        //开始时间修改
        binding.tvStartTime.click { it: TextView ->
            if (viewModel.isFasting()) {
                // While fasting, the start of the running fast is edited. Otherwise the planned
                // start is edited, in a form that depends on the plan.
                val editStartTimeSheet = EditStartTimeSheet()
                editStartTimeSheet.setOnSaveClickedListener(editStartCallback())
                editStartTimeSheet.show(getChildFragmentManager(), "EditStartTimeSheet")
            } else {
                when (viewModel.currentFastingPlan) {
                    // Weekly plans choose their start days in WeekPlanTimeDialog, which receives
                    // the plan's numeric value under "fasting_plan". Other plans edit a daily time
                    // in EditPlanTimeSheet.
                    FastingPlan.PLAN_6_TO_1_DAY, FastingPlan.PLAN_5_TO_2_DAY -> {
                        val dialog = WeekPlanTimeDialog()
                        val bundle = Bundle()
                        bundle.putInt("fasting_plan", viewModel.currentFastingPlan.value)
                        dialog.arguments = bundle
                        dialog.show(childFragmentManager)
                    }

                    else -> {
                        val editPlanTimeSheet = EditPlanTimeSheet()
                        editPlanTimeSheet.setOnSaveClickedListener(editPlanCallback())
                        editPlanTimeSheet.show(childFragmentManager, "EditPlanTimeSheet")
                    }
                }
            }
        }

        //选择计划
        binding.tvPlan.click { it: TextView ->
            val guideView = binding.clContent.findViewWithTag<ConstraintLayout>("GuideView")
            // Tapping the plan label dismisses the guide for good, with the same flag its close
            // button writes.
            if (guideView != null) {
                DefaultMMKVManager.INSTANCE.put("has_show_timer_guide", true)
                binding.clContent.removeView(guideView)
            }
            go("/timer/ChangeFastingPlanActivity")
        }

        binding.timerCenterView.setOnIconClickListener {
            // The body-status page gets its arguments from FatBurningBundleSetter.
            go("/timer/BodyStatusBannerActivity", bodyStatusBannerRoute)
        }
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        registerDialogProgress(viewModel)
        registerProgressErrorHandler(viewModel)

        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle at STARTED cancels collection when the view lifecycle drops below
            // STARTED and restarts it when it comes back, so latest-info updates reach only a
            // visible view.
            viewModel.queryLatestInfoFlow().flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect(
                latestInfoCollector()
            )
        }

        viewModel.userExtInfo.observe(viewLifecycleOwner) {
            val fastingPlan = viewModel.currentFastingPlan
            // Weekly plans show the midnight of the next start day in place of the stored daily
            // time; see getRealPreferFastingStartTime.
            val realPreferFastingStartTime = getRealPreferFastingStartTime(fastingPlan, it)
            binding.tvStartTime.text = showStartText(
                requireContext(),
                realPreferFastingStartTime,
                viewModel.today..<viewModel.todayEnd,
                fastingPlan,
            )

            val endTimeStr = showEndText(
                requireContext(),
                realPreferFastingStartTime,
                getFastingPlanInterval(fastingPlan, userRepository.getUserAppInfo()?.extendInfo).toLongTimestamp(),
                viewModel.today..<viewModel.todayEnd,
                fastingPlan,
            )
            binding.tvEndTime.text = endTimeStr

            binding.tvPlan.text =
                convertFastingPlan2Str(requireContext(), fastingPlan, userRepository.getUserAppInfo()?.extendInfo)

            val hm = TimeUtil.getHourAndMinute(it.preferFastingStartTime)
            // Sent as an hhmm integer: a preferred start of 20:30 gives 20 * 100 + 30 = 2030.
            SensorsDataManager.getInstance().traceUserProperty("fastingNextTime", hm[0] * 100 + hm[1])

            SensorsDataManager.getInstance().traceUserProperty(
                "fastingPlan",
                convertFastingPlan2Str(requireContext(), fastingPlan, userRepository.getUserAppInfo()?.extendInfo))

            Logger.i(
                TAG + " currentFastingPlan:" + fastingPlan + ", realPreferFastingStartTime:" + realPreferFastingStartTime
            )

        }

        // After a successful app-info update, the ext info is parsed again from the repository,
        // which runs the userExtInfo observer with the saved values.
        viewModel.updateUserAppInfoSuccess.observe(viewLifecycleOwner) {
            if (it) {
                saveUserExtInfo()
            }
        }

        viewModel.hasBrowsed.observe(viewLifecycleOwner) {
            if (it) {
                binding.ivDrawer.cancelAnimation()
            }
        }

        viewModel.hasClickedBanner.observe(viewLifecycleOwner) {
            mBannerAdapter.setArrowState(it)
        }

        // At least two courses are needed, and only the first two are shown; with fewer, the
        // current card stays. The welcome card replaces whatever card is there and sets
        // currentCardType to WELCOME_CARD_TYPE.
        viewModel.recommendCourse.observe(viewLifecycleOwner) { list ->
            if (list.size > 1) {
                binding.cardView.removeAllViews()
                val cardBinding =
                    obtainCardBinding(WELCOME_CARD_TYPE) as ItemNullFstCardBinding
                binding.cardView.addView(cardBinding.root)

                cardBinding.imageIcon1.setImageUrl(list[0].lessonImage)
                cardBinding.imageIcon2.setImageUrl(list[1].lessonImage)
                cardBinding.courseTitle1.text = list[0].title
                cardBinding.courseTitle2.text = list[1].title
                cardBinding.clItem1.click {
                   courseClickCallback(list, 0)
                }
                cardBinding.clItem2.click {
                    courseClickCallback(list, 1)
                }
            }
        }

        targetViewModel.refreshView.observe(viewLifecycleOwner) {
            if (it) {
                // The stored flag is true when the user's weight unit is pounds.
                val isPound = DefaultMMKVManager.INSTANCE.getBoolean("sign_in_unit_type", false)
                // findTargetData returns the target item's position and the item. A null item, as
                // in the planner slot for users who are not prime, leaves the banner untouched.
                val pair = mBannerAdapter.findTargetData()
                val position = pair.first
                val targetData = pair.second
                if (targetData != null) {
                    targetData.desc = if (targetViewModel.isComplete()) {
                        requireContext().getString(R.string.general_stay_healthy)
                    } else {
                        val format = if (isPound) {
                            requireContext().getString(R.string.timer_weight_planner_lbs)
                        } else {
                            requireContext().getString(R.string.timer_weight_planner_kg)
                        }
                        // The number placed in the template is 48 for 5:2 and 24 for 6:1. For
                        // other plans it is 80 when answerIndex is 0, and otherwise the weekly
                        // reduce in kilograms times 80, rounded: 0.5 gives 40. Pound values go
                        // through lb2Kg first, but the template still gets weeklyReduce in the
                        // user's own unit.
                        val vegetables = when (viewModel.currentFastingPlan) {
                            FastingPlan.PLAN_5_TO_2_DAY -> 48
                            FastingPlan.PLAN_6_TO_1_DAY -> 24
                            else -> {
                                if (targetViewModel.answerIndex == 0) 80 else {
                                    val reduce = if (isPound) lb2Kg(targetViewModel.weeklyReduce) else targetViewModel.weeklyReduce
                                    (reduce * 80).roundToInt()
                                }
                            }
                        }
                        String.format(format, vegetables, targetViewModel.weeklyReduce)
                    }
                    // Only the target page is rebound, not the whole banner.
                    mBannerAdapter.notifyItemChanged(position)
                }
            }
        }

        receiveTagLive("fasting_achievement") {
            IPraiseDialogProvider.openPraiseDialog(
                childFragmentManager, PraiseDialogSource.Achievement.value
            )
        }

        receiveTagLive("fasting_plan_change") {
            // The plan is re-read first so every branch below sees the new plan in
            // viewModel.currentFastingPlan.
            setUserData()

            if (viewModel.currentFastingPlan == FastingPlan.PLAN_Unlimited || viewModel.currentFastingPlan == FastingPlan.PLAN_Custom) {
                if (viewModel.isFasting()) {
                    viewLifecycleOwner.lifecycleScope.launch {
                        fastingCompletedBlock()
                    }
                    sendTag("fasting_completed")
                    openReminderByStartFasting(System.currentTimeMillis().toIntTimestamp())
                } else {
                    binding.banner.currentItem = bannerList.size - 2
                    viewLifecycleOwner.lifecycleScope.launch {
                        fastingNotStartedBlock()
                    }
                    openReminderByStartFasting(System.currentTimeMillis().toIntTimestamp())
                    globalToastViewModel.manualCheckNotificationStartFst()
                }
            } else {
                if (viewModel.isFasting()) {
                    viewLifecycleOwner.lifecycleScope.launch {
                        fastingPlanChangeBlock()
                    }
                    val fastingModel = viewModel.currentFastingInfo
                    if (fastingModel != null) {
                        openReminderByStartFasting(fastingModel.startTimestamp)
                    }
                } else {
                    // With a fixed plan and no fast running, only the reminder for the next start
                    // is moved, to the stored preferred start.
                    closeReminderByEndFasting(viewModel.getUserExtInfo().preferFastingStartTime)
                }
            }

            globalToastViewModel.manualCheckNotificationChangePlan()
        }

        receiveTagLive("fasting_completed") {
            //计算成就
            IAchievementProvider.queryFastingAchievement()?.let {
                IAchievementProvider.openAchievementDialog(it)
            } ?: let {
                globalToastViewModel.manualCheckNotificationEndFst()
            }
        }

        // Any of these four tags refetches the target data, which comes back through refreshView
        // to rewrite the target banner text.
        receiveTag(
            "update_weight",
            "unit_type_changed",
            "fasting_goal_changed",
            "update_user_base_info"
        ) {
            targetViewModel.fetchDataFromNetAndLocal(requireContext())
        }

        // After upgrading, the target slot becomes TARGET in place of PLANNER before the prime
        // state flips to true.
        receiveTagLive("update_prime") {
            refreshBanner(refreshPos = 1)
            isPrime.value = true
        }

        receiveTag("sync_user_data_complete") {
            refreshBanner(refreshPos = 1)
        }

        receiveTagLive("update_water", "update_water_unit") {
            refreshWater()
        }

        receiveTagLive("update_energy_kcal_value") {
            budge.value = userBindingRepository.getIntState("person_energy_kcal_key", 1500)
        }

        receiveTagLive("update_diet") {
            viewModel.getLifeData()
        }

        receiveTagLive("update_reminder") {
            setUserData()
        }

        receiveEventLive<AdSource>("close_china_native_ad") { adSource ->
            if (adSource == AdSource.TimerTopNative) {
                // The ad item is taken to sit right after the challenge banner when one leads the
                // list, and at the front otherwise.
                val index = if (bannerList[0].type == BannerType.CHALLENGE) 1 else 0
                // Removing from the list and the adapter notice are posted together so they run
                // after the current layout pass.
                binding.banner.post {
                    bannerList.removeAt(index)
                    mBannerAdapter.notifyItemRemoved(index)
                }
            }
        }

        // Paired with unregisterReceiver in onDestroyView, so the date listener lives only as long
        // as this view.
        context?.registerReceiver(dateReceiver, IntentFilter().apply {
            addAction(Intent.ACTION_DATE_CHANGED)
        })

        // checkShowChallengeBanner runs after the observer is attached, so its result reaches this
        // observer; showChallengeBanner ignores a second true.
        viewModel.challengeBanner.observe(this) {
            if (it) {
                showChallengeBanner()
            }
        }
        viewModel.checkShowChallengeBanner()

        // Same two-language condition as the recipe fetch in initData.
        when (LanguageManager.getLanguage(requireContext())) {
            Language.ENGLISH, Language.ENGLISH_UK -> {
                receiveTagLive("meal_plan_list_refresh") {
                    viewModel.getTimerRecipe()
                }
            }

            else -> {}
        }
    }

    /**
     * Re-fetches today's water data and converts the target with toWater into the Compose goal.
     */
    private fun refreshWater() {
        viewModel.getWaterData()
        waterGoal.value = userRepository.getTargetWater().toWater()
    }

    /**
     * Weekly plans (5:2, 6:1) return the start of the next preferred start day, which is today's
     * start if today is one of those days. Other plans return the stored preferFastingStartTime
     * converted with toLongTimestamp.
     */
    private fun getRealPreferFastingStartTime(
        fastingPlan: FastingPlan, it: UserExtendInfo
    ): Long {
        if (fastingPlan == FastingPlan.PLAN_5_TO_2_DAY || fastingPlan == FastingPlan.PLAN_6_TO_1_DAY) {
            // A missing day list is logged and replaced with days 1 and 3 for 5:2, or day 1 for
            // 6:1.
            val preferStartDayList = it.preferFastingStartDay ?: if (fastingPlan == FastingPlan.PLAN_5_TO_2_DAY) {
                Logger.e(TAG + " lose preferFastingStartDay, fastingPlan:" + fastingPlan)
                mutableListOf(
                    1, 3
                )
            } else {
                Logger.e(TAG + " lose preferFastingStartDay, fastingPlan:" + fastingPlan)
                mutableListOf(
                    1
                )
            }

            val today = TimeUtil.getDayOfWeek()
            if (today in preferStartDayList) {
                return TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis())
            } else {
                // Both firstOrNull here and first below take the list in its stored order.
                val nextStartDay = preferStartDayList.firstOrNull { day -> day > today }
                return if (nextStartDay == null) {
                    // Wraps into next week. With today = 5 and days [1, 3], no day is later, so
                    // the offset is 1 + 7 - 5 = 3 days, 259200 seconds, converted with
                    // toLongTimestamp and added to today's start.
                    TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis()) + ((preferStartDayList.first() + 7 - today) * 24 * 3600).toLongTimestamp()
                } else {
                    // With today = 2 and days [1, 3], the next day is 3, so the start is one day
                    // (86400 seconds) after today's start.
                    TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis()) + ((nextStartDay - today) * 24 * 3600).toLongTimestamp()
                }
            }
        }

        return it.preferFastingStartTime.toLongTimestamp()
    }

    internal fun traceClickCard(item: String) {
        // The same mapping as in exposureCardTrack, so click and exposure events share card names.
        val cardStatus = when (currentCardType) {
            WELCOME_CARD_TYPE -> "Welcome"
            DURING_FST_CARD_TYPE -> "During"
            AFTER_FST_CARD_TYPE -> "After"
            else -> "Unknown"
        }
        // One stored flag per card status marks whether that card has been clicked before. The
        // first click reports isFirstTime true and then saves the flag.
        val boolean = userBindingRepository.getBooleanState("click_timer_card_$cardStatus", false)
        SensorsUtil.traceEvent(
            "ClickTimerCard",
            Pair("cardStatus", cardStatus),
            Pair("cardType", item),
            Pair("isFirstTime", !boolean)
        )
        if (!boolean) {
            userBindingRepository.saveState("click_timer_card_$cardStatus", true)
        }
    }

    /**
     * Ends the running fast and computes the next preferred start. It writes that start into the
     * ext info, moves the reminders, saves the app info, closes the fasting record at the click
     * time, uploads it and opens the completion page.
     */
    internal fun clickEndFasting() {
        // Captured before the coroutine starts, so the saved end time is the moment of the click.
        val currentEndTimeStamp = System.currentTimeMillis().toIntTimestamp()
        // Jumps to the target slot at the end of the banner list.
        binding.banner.currentItem = bannerList.size - 1
        viewLifecycleOwner.lifecycleScope.launch {
            var endTime = currentEndTimeStamp
            val userExtInfo = viewModel.getUserExtInfo()
            when (viewModel.currentFastingPlan) {
                FastingPlan.PLAN_Unlimited -> {}
                FastingPlan.PLAN_Custom -> {
                    // Custom: the next start is the end time plus the eating window; ending at
                    // 1,000,000 with 28,800 eating seconds gives 1,028,800.
                    endTime += userExtInfo.customPlanEatingSeconds
                }

                FastingPlan.PLAN_5_TO_2_DAY, FastingPlan.PLAN_6_TO_1_DAY -> {
                    // Weekly plans take the start of the next start day, which is today's start if
                    // today is a start day.
                    endTime = getRealPreferFastingStartTime(viewModel.currentFastingPlan, userExtInfo).toIntTimestamp()
                }

                else -> {
                    // Every other plan passes the stored preferred start through
                    // TimeUtil.getOffsetTime.
                    endTime = TimeUtil.getOffsetTime(
                        userExtInfo.preferFastingStartTime.toLongTimestamp()
                    ).toIntTimestamp()
                }
            }
            // The new next start is written into the ext info, and the start reminder is
            // rescheduled to it.
            userExtInfo.preferFastingStartTime = endTime
            closeReminderByEndFasting(userExtInfo.preferFastingStartTime)

            val userExtendInfoNew = GsonUtil.customGson.toJson(userExtInfo)
            // The non-null assertion throws NullPointerException when the repository has no app
            // info.
            val userAppInfo = userRepository.getUserAppInfo()!!.apply {
                extendInfo = userExtendInfoNew
            }
            viewModel.updateUserAppInfo(userAppInfo)

            // Closes the record at the captured time. A null result means nothing is uploaded,
            // tracked or opened.
            val fastingInfoEndModel = viewModel.updateFastingInfo(null, currentEndTimeStamp)
            if (fastingInfoEndModel != null) {
                viewModel.uploadFastingInfoToServer(fastingInfoEndModel)
                // Duration in seconds: 57,600 gives fastingLast "16.00". The plan counts as
                // achieved only when the duration is strictly greater than the plan interval, so
                // exactly matching it reports false.
                val value = fastingInfoEndModel.endTimestamp - fastingInfoEndModel.startTimestamp
                val isAchieve =
                    value > getFastingPlanInterval(viewModel.currentFastingPlan, userRepository.getUserAppInfo()?.extendInfo
                    )
                SensorsUtil.traceEvent(
                    "EndFasting",
                    Pair("fastingLast", String.format("%.2f", value / 3600F)),
                    Pair("achieveFastingPlan", isAchieve),
                    Pair("fastingPlan", viewModel.currentFastingPlan.name),
                )

                SensorsUtil.traceEvent("RecordFasting", Pair("type", "EndFasting"))

                Logger.i(
                    TAG + " endFasting" + " startTimestamp:" + fastingInfoEndModel.startTimestamp + ", endTimestamp:" + fastingInfoEndModel.endTimestamp + ", fastingPlan:" + viewModel.currentFastingPlan
                )
                go("/timer/FastingCompleted",
                    fastingCompletedRoute(fastingInfoEndModel))
            }
        }
    }

    /**
     * On each resume, the current banner is reported, the card-exposure flag is reset and checked
     * again, and the ring exposure is sent only when coming back from a pause.
     */
    override fun onResume() {
        super.onResume()
        exposureBannerTrack()
        clearCardExposureState()
        exposureCardTrack()
        if (fromPause) {
            fromPause = false
            ringExpo(false)
        }
    }

    override fun onPause() {
        super.onPause()
        fromPause = true
    }

    override fun onSelect() {
        ringExpo(false)
    }

    /**
     * Throttled unless force is true: a call at 10,000 ms sends the event, one at 11,500 ms is
     * dropped, and one at 12,000 ms sends again.
     */
    fun ringExpo(force: Boolean) {
        if (force || System.currentTimeMillis() - ringExpoTime >= 2000) {
            ringExpoTime = System.currentTimeMillis()
            SensorsUtil.traceEvent(
                "FastingStatusRingExpo", Pair("fastingType", fastingType.sensorStr)
            )
        }
    }

    private fun exposureBannerTrack() {
        val index = binding.banner.currentItem
        val bannerType = bannerList.getOrNull(index)
        // Native ad pages are not reported. A missing index yields an empty type string.
        if (bannerType?.type == BannerType.NATIVEAD) return
        SensorsUtil.traceEvent(
            "HomePageBannerExpo",
            Pair("type", bannerList.getOrNull(index)?.type?.type ?: ""),
            Pair(
                "bodyStatusStage", if (index == bannerList.size - 2) {
                    mBannerAdapter.getCurrentPhaseName()
                } else {
                    ""
                }
            ),
        )
    }

    private fun clearCardExposureState() {
        cardExpo = false
    }

    private fun exposureCardTrack() {
        // Fires once the card's bottom edge is above the visible bottom of the scroll view. For
        // example, a card at top 900 with height 300 ends at 1200, and a scrollY of 250 with a
        // view height of 1000 shows up to 1250, so the event is sent.
        if (!cardExpo && binding.cardView.top + binding.cardView.height < binding.scrollView.scrollY + binding.scrollView.height) {
            val cardStatus = when (currentCardType) {
                WELCOME_CARD_TYPE -> "Welcome"
                DURING_FST_CARD_TYPE -> "During"
                AFTER_FST_CARD_TYPE -> "After"
                else -> "Unknown"
            }
            SensorsUtil.traceEvent("TimerCardExpo", Pair("cardStatus", cardStatus))
            cardExpo = true
        }
    }

    /**
     * Builds the two base items: the status slot (diet plan or track weight) and the target slot
     * (target for prime users, planner otherwise). It wires the adapter and click handlers and
     * starts the first target data fetch.
     */
    private fun initBanner() {
        val bannerType = if (showMealPlan) {
            BannerData(BannerType.DIET_PLAN)
        } else {
            BannerData(BannerType.TRACK_WEIGHT)
        }
        // Cleared first so calling initBanner again rebuilds the list instead of appending to it.
        bannerList.clear()
        bannerList.add(bannerType)
        val targetData = if (userRepository.isPrime()) {
            TargetBannerData("", BannerType.TARGET)
        } else {
            BannerData(BannerType.PLANNER)
        }
        bannerList.add(targetData)
        mBannerAdapter = TopBannerAdapter(bannerList).apply {
            setViewModel(viewModel)
            setAdManager(fstAdManager)
        }
        binding.banner.apply {
            addBannerLifecycleObserver(this@TimerFragment)
            setAdapter(mBannerAdapter)
            setBannerGalleryEffect(25, 35, 10, 1F)
            // Four off-screen pages keep neighbouring banner items bound while the gallery effect
            // shows them at the sides.
            viewPager2.offscreenPageLimit = 4
            viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    exposureBannerTrack()
                }
            })
        }
        // Every click sends ClickHomePageBanner with the item type. Only BODYSTATUS fills
        // bodyStatusStage, from the adapter's current phase.
        mBannerAdapter.setOnBannerListener { data, pos ->
            when (data.type) {
                BannerType.DIET_PLAN -> {
                    SensorsUtil.traceEvent(
                        "ClickHomePageBanner",
                        Pair("type", data.type.type),
                        Pair("bodyStatusStage", "")
                    )
                    viewModel.updateBannerState()
                    goMealPlanPage(MealPLanSource.HOME_PAGE_BANNER.value)
                }
                BannerType.BODYSTATUS -> {
                    SensorsUtil.traceEvent(
                        "ClickHomePageBanner",
                        Pair("type", data.type.type),
                        Pair("bodyStatusStage", mBannerAdapter.getCurrentPhaseName())
                    )
                    viewModel.updateBannerState()
                    go("/timer/BodyStatusBannerActivity")
                }
                BannerType.TARGET -> {
                    SensorsUtil.traceEvent(
                        "ClickHomePageBanner",
                        Pair("type", data.type.type),
                        Pair("bodyStatusStage", "")
                    )
                    go("/timer/ChangeTargetActivity")
                }
                BannerType.TRACK_WEIGHT -> {
                    SensorsUtil.traceEvent(
                        "ClickHomePageBanner",
                        Pair("type", data.type.type),
                        Pair("bodyStatusStage", "")
                    )
                    // The weight dialog's result goes to InitBannerResultCallback with request
                    // code 0.
                    UpdateWeightDialog().showForResult(childFragmentManager,
                        requestCode = 0,
                        trackWeightCallback())

                }
                BannerType.PLANNER -> {
                    SensorsUtil.traceEvent(
                        "ClickHomePageBanner",
                        Pair("type", data.type.type),
                        Pair("bodyStatusStage", "")
                    )
                    viewModel.goToPrimePage(ClientSaNames.FastingPrimeSource.WeightPlanner)
                }
                BannerType.CHALLENGE -> {
                    SensorsUtil.traceEvent(
                        "ClickHomePageBanner",
                        Pair("type", data.type.type),
                        Pair("bodyStatusStage", "")
                    )
                    go("/challenge/SpringChallengeActivity", springChallengeRoute)
                }

                else -> {}
            }
        }
        // The result comes back through targetViewModel.refreshView, which writes the target
        // banner text.
        targetViewModel.fetchDataFromNetAndLocal(requireContext())
    }

    private fun goMealPlanPage(source: String = "") {
        SensorsUtil.traceEvent("ClickMealPlan", Pair("source", source))
        go("/recipes/RecipeListActivity", mealPlanRoute(source))
    }

    /**
     * refreshPos 0 replaces the status slot (size - 2): BODYSTATUS while fasting, otherwise diet
     * plan or track weight depending on showMealPlan. Any other value replaces the target slot
     * (size - 1) according to prime state and refetches the target data.
     */
    internal fun refreshBanner(refreshPos: Int = 0, isFasting: Boolean = false) {
        if (refreshPos == 0) {
            val bannerData = when {
                isFasting -> {
                    BannerData(BannerType.BODYSTATUS)
                }

                else -> {
                    if (showMealPlan) {
                        BannerData(BannerType.DIET_PLAN)
                    } else {
                        BannerData(BannerType.TRACK_WEIGHT)
                    }
                }
            }
            mBannerAdapter.changeItem(bannerData, bannerList.size - 2)
        } else {
            val targetData = if (userRepository.isPrime()) {
                TargetBannerData("", BannerType.TARGET)
            } else {
                BannerData(BannerType.PLANNER)
            }
            mBannerAdapter.changeItem(targetData, bannerList.size - 1)
            targetViewModel.fetchDataFromNetAndLocal(requireContext())
        }

    }

    /**
     * Hidden while the base and tick listener are set, and shown once started.
     */
    internal fun updateMeter(baseTime: Long, fastingModel: FastingModel? = null) {
        binding.tvHourMeter.apply {
            visibility = View.INVISIBLE
            setBase(baseTime)
            onChronometerTickListener =
                Chronometer.OnChronometerTickListener { chronometer: Chronometer ->
                    val seconds = ((System.currentTimeMillis() - chronometer.base).toIntTimestamp())
                    val elapsedTime = String.format(
                        "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60
                    )
                    chronometer.text = elapsedTime
                    // The ring moves only during a fast; the time-since-last-fast counter uses the
                    // same meter without progress.
                    if (viewModel.isFasting()) {
                        updateCenterProgress(seconds)
                    }
                }
            start()
            visibility = View.VISIBLE
        }
    }

    /**
     * During a fast, the icon is placed at the plan's fire position and shown. Otherwise the
     * progress listener is removed and the icon hidden. Both paths reset the progress to 0.
     */
    fun initTimerCenterView(isFasting: Boolean) {
        val firePosition = getFirePosition(viewModel.currentFastingPlan, userRepository.getUserAppInfo()?.extendInfo)
        binding.timerCenterView.apply {
            if (isFasting) {
                setIconPosition(firePosition)
                showIcon()
                setProgress(0)
            } else {
                removeProgressChangedListener()
                hideIcon()
                setProgress(0)
            }
        }
    }

    /**
     * Progress is the percentage of the plan interval elapsed, rounded, with a floor of 1. On a
     * 57,600-second plan, 100 seconds gives 0.17, raised to 1, and 28,800 seconds gives 50. Once
     * elapsed reaches the interval, the goal-reached text and its confetti icon are set.
     */
    private fun updateCenterProgress(elapsedTimeInSeconds: Int) {
        val totalPlanTime = getFastingPlanInterval(viewModel.currentFastingPlan, userRepository.getUserAppInfo()?.extendInfo)
        var progress = (elapsedTimeInSeconds * 100F / totalPlanTime).roundToInt()
        progress = if (progress < 1) 1 else progress
        binding.timerCenterView.setProgress(progress)
        if (elapsedTimeInSeconds >= totalPlanTime) {
            binding.topText.text = getString(R.string.timer_goal_reached)
            binding.topText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.timer_confetti_ico,
                0,
                0,
                0)
        }
    }

    /**
     * Called after a successful app-info update; re-parses the stored extended info into the view
     * model, which runs the userExtInfo observer again.
     */
    private fun saveUserExtInfo() {
        val userExtendInfo = userRepository.getUserAppInfo()?.extendInfo
        viewModel.setUserExtInfo(
            GsonUtil.gson.fromJson(
                userExtendInfo, UserExtendInfo::class.java
            )
        )
    }

    /**
     * Records the requested type in currentCardType, then inflates the matching card without
     * attaching it; the caller adds the root to cardView. The after-fasting card depends on
     * showMealPlan. Any type other than the three constants throws IllegalArgumentException.
     */
    private fun obtainCardBinding(type: Int): ViewBinding {
        currentCardType = type
        return when (type) {
            WELCOME_CARD_TYPE -> {
                ItemNullFstCardBinding.inflate(
                    layoutInflater,
                    binding.cardView,
                    false
                )
            }

            DURING_FST_CARD_TYPE -> {
                ItemDuringFstCardBinding.inflate(
                    layoutInflater,
                    binding.cardView,
                    false
                )
            }

            AFTER_FST_CARD_TYPE -> {
                if (showMealPlan) {
                    ItemAfterFstCardBinding.inflate(
                        layoutInflater,
                        binding.cardView,
                        false
                    )
                } else {
                    ItemAfterFstNoMpCardBinding.inflate(
                        layoutInflater,
                        binding.cardView,
                        false
                    )
                }
            }

            else -> throw IllegalArgumentException("only 0 1 2")
        }
    }

    /**
     * With noRecord true, the current card is left as is, for example the welcome card set by the
     * recommendCourse observer. Otherwise the card is replaced with the during-fasting or
     * after-fasting card, and click handlers are wired that trace the tap and open dialogs or
     * other screens.
     */
    fun changeCardType(isFasting: Boolean, noRecord: Boolean) {
        if (noRecord) {
            return
        }

        binding.cardView.removeAllViews()
        if (isFasting) {
            val cardBinding = obtainCardBinding(DURING_FST_CARD_TYPE) as ItemDuringFstCardBinding
            binding.cardView.addView(cardBinding.root)
            cardBinding.clItem1.click {
                traceClickCard("Symptoms")
                val timerDuringFastingDialog = TimerDuringFastingDialog()
                timerDuringFastingDialog.show(childFragmentManager)
            }
            cardBinding.clItem2.click {
                traceClickCard("Eats")
                val timerDuringFastingDialog = TimerDuringFastingDialog()
                // Both during-fasting rows open TimerDuringFastingDialog; only the second passes
                // arguments, through ChangeCardTypeBundle.
                timerDuringFastingDialog.withArgs(eatsCallback).show(childFragmentManager)
            }
        } else {
            val cardBinding = obtainCardBinding(AFTER_FST_CARD_TYPE)
            binding.cardView.addView(cardBinding.root)
            if (showMealPlan) {
                (cardBinding as ItemAfterFstCardBinding).apply {
                    clItem1.click {
                        traceClickCard("MealPlan")
                        goMealPlanPage(MealPLanSource.HOME_PAGE_CARD.value)
                    }
                    clItem2.click {
                        traceClickCard("RecordDiet")
                        // Diet recording switches to the journal tab by event, then asks the
                        // journal to show today.
                        sendEvent("tab_journal", "goToHomeTab")
                        sendTag("journal_change_to_today")
                    }
                }
            } else {
                (cardBinding as ItemAfterFstNoMpCardBinding).apply {
                    clItem1.click {
                        traceClickCard("TrackWeight")
                        UpdateWeightDialog().showForResult(childFragmentManager,
                            requestCode = 0, trackWeightCardCallback())
                    }
                    clItem2.click {
                        traceClickCard("RecordDiet")
                        sendEvent("tab_journal", "goToHomeTab")
                        sendTag("journal_change_to_today")
                    }
                }
            }
        }
    }

    /**
     * Schedules water, end-of-fast and 12-hour reminders from the given start, and cancels the
     * pending start reminder. A start at 1000 on a 57,600-second plan sets the end reminder at
     * 58,600. For Unlimited, the 12-hour and end reminders just opened are closed again.
     */
    fun openReminderByStartFasting(currentStartTimeStamp: Int) {
        IReminderProvider.openWaterReminder(currentStartTimeStamp)
        IReminderProvider.openEndFastingReminder(currentStartTimeStamp + getFastingPlanInterval(viewModel.currentFastingPlan, userRepository.getUserAppInfo()?.extendInfo))
        IReminderProvider.openStartFasting12HourReminder(currentStartTimeStamp)
        IReminderProvider.closeStartFastingReminder()
        if (viewModel.currentFastingPlan == FastingPlan.PLAN_Unlimited) {
            IReminderProvider.closeStartFasting12HourReminder()
            IReminderProvider.closeEndFastingReminder()
        }
    }

    /**
     * Undoes the reminders set when a fast started, and schedules the start reminder at the next
     * preferred start.
     */
    internal fun closeReminderByEndFasting(nextPreferFastingStartTimeStamp: Int) {
        IReminderProvider.closeWaterReminder()
        IReminderProvider.closeEndFastingReminder()
        IReminderProvider.closeStartFasting12HourReminder()
        IReminderProvider.openStartFastingReminder(nextPreferFastingStartTimeStamp)
    }

    /**
     * Switches the header to the not-fasting state: background, start label, and the next start
     * and end times. With no previous record it prompts for a first fast and hides the meter
     * (StartFirst). Otherwise it counts up from the last fast's end (TimeSince).
     */
    fun endFastingNormalView(
        fastingPlan: FastingPlan, fastingModel: FastingModel?
    ) {
        context?.let {
            binding.root.background = AppCompatResources.getDrawable(it, R.drawable.bg_timer_fasting)
        }

        binding.tvTakeRest.visibility = View.GONE
        binding.tvStart.text = getString(R.string.timer_start_time)

        val realPreferFastingStartTime = getRealPreferFastingStartTime(fastingPlan, viewModel.getUserExtInfo())
        binding.tvStartTime.text = showStartText(
            requireContext(),
            realPreferFastingStartTime,
            viewModel.today..<viewModel.todayEnd,
            fastingPlan
        )

        val endTimeStr = showEndText(
            requireContext(),
            realPreferFastingStartTime,
            getFastingPlanInterval(fastingPlan, userRepository.getUserAppInfo()?.extendInfo).toLongTimestamp(),
            viewModel.today..<viewModel.todayEnd,
            fastingPlan
        )
        binding.tvEndTime.text = endTimeStr

        if (fastingModel == null) {
            binding.tvShowType.text = getString(R.string.timer_circle_2)
            binding.tvHourMeter.visibility = View.GONE
            fastingType = FastingType.StartFirst
        } else {
            binding.tvShowType.text = getString(R.string.timer_past_time)
            binding.tvHourMeter.visibility = View.VISIBLE
            // The chronometer base is the last fast's end converted with toLongTimestamp, so the
            // meter shows time since that fast ended.
            updateMeter(
                fastingModel.endTimestamp.toLongTimestamp()
            )
            fastingType = FastingType.TimeSince
        }
    }

    private fun showChallengeBanner() {
        // Keeps a single challenge item at the front of the list.
        if (bannerList[0].type == BannerType.CHALLENGE) {
            return
        }
        // Inserting at 0 shifts every later index by one, which is why positions elsewhere are
        // counted from the end of the list (size - 1, size - 2). The looping banner shows each
        // item at more than one page, so every page is rebound to the item it now shows.
        bannerList.add(0, BannerData(BannerType.CHALLENGE))
        mBannerAdapter.notifyItemInserted(0)
        mBannerAdapter.notifyItemRangeChanged(0, mBannerAdapter.itemCount)
        // The looping banner shows the first item at page 1 (page 0 is a copy of the last).
        binding.banner.post {
            binding.banner.currentItem = 1
        }
    }

    /**
     * Cleans up before calling super: the date receiver registered in registerObserver, the top
     * native ad, and the banner adapter's timer.
     */
    override fun onDestroyView() {
        context?.unregisterReceiver(dateReceiver)
        fstAdManager.clearNativeAd(AdSource.TimerTopNative)
        mBannerAdapter.cancelTimer()
        super.onDestroyView()
    }

    // Callbacks, routes and suspend blocks handed to dialogs, navigation and coroutines above;
    // each one is its own class in this package.
    private fun latestInfoCollector() = FastingInfoCollector(this)

    private fun endFastingCallback() = EndFastingConfirmCallback(this)

    private fun startDialogCallback() = StartFastingCallback(this)

    private fun quotesCallback() = QuotesPostcardHandler(this)

    private fun editStartCallback() = ChangeStartTimeCallback(this)

    private fun editPlanCallback() = FastingStartTimeListener(this)

    private fun trackWeightCallback() = InitBannerResultCallback(this)

    private fun trackWeightCardCallback() = ChangeCardTypeResultCallback(this)

    private fun fastingCompletedRoute(model: FastingModel) = FastingEndBundle(model)

    private fun mealPlanRoute(source: String) = MealPlanSourceBundle(source)

    private val bodyStatusBannerRoute: (Bundle) -> Unit get() = FatBurningBundleSetter

    private val springChallengeRoute: (Bundle) -> Unit get() = BannerChallengeBundle

    private val eatsCallback: (Bundle) -> Unit get() = ChangeCardTypeBundle

    /**
     * As an extension on CoroutineScope, the scope from the launch call is passed to
     * StartFastingSuspendBlock.
     */
    private suspend fun CoroutineScope.startFastingBlock() = StartFastingSuspendBlock(this@TimerFragment).invoke(this)

    // Plan changed to Unlimited or Custom during a fast: the running fast ends now and a new one starts.
    private suspend fun fastingCompletedBlock() = FastingUploadCoroutine(this).upload()

    // Plan changed to Unlimited or Custom with no fast running: a fast starts now.
    private suspend fun fastingNotStartedBlock() = insertFastingInfoAndUpload(this)

    // Plan changed during a fast: the running fast takes the new plan's expected end.
    private suspend fun fastingPlanChangeBlock() = refreshFastingInfoAndUpload(this)

    // Course card on the welcome card: the first item opens the fasting manual, the second the
    // intermittent fasting course.
    private fun courseClickCallback(items: List<CourseDetail>, index: Int) {
        // Looks up the clicked row by id inside the card now in cardView.
        val item = binding.cardView.findViewById<ConstraintLayout>(if (index == 0) R.id.cl_item_1 else R.id.cl_item_2)
        val action = if (index == 0) ManualCardClick(this, items) else IntermittentCardClick(this, items)
        action(item)
    }

    companion object {
        /**
         * Values passed to obtainCardBinding and matched when card names are picked for analytics.
         */
        const val WELCOME_CARD_TYPE = 0
        const val DURING_FST_CARD_TYPE = 1
        const val AFTER_FST_CARD_TYPE = 2
    }
}

/**
 * Composes the water and energy banners from state held on the fragment.
 */
@Composable
private fun InitViewContent(fragment: TimerFragment) {
    WaterAndKcalBanners(fragment).Content()
}

/**
 * Composed only for English locales, matching the recipe fetch in initData.
 */
@Composable
private fun TimerRecipeContent(fragment: TimerFragment) {
    TimerRecipeList(fragment).Content()
}

/**
 * Weekly, Custom and Unlimited plans format the given time as is. Other plans pass it through
 * TimeUtil.getOffsetTime first, unless offset is false.
 */
fun showStartText(
    context: Context,
    timeStamp: Long,
    todayRange: LongRange,
    fastingPlan: FastingPlan,
    offset: Boolean = true
): String {
    return when (fastingPlan) {
        FastingPlan.PLAN_6_TO_1_DAY,
        FastingPlan.PLAN_5_TO_2_DAY,
        FastingPlan.PLAN_Custom,
        FastingPlan.PLAN_Unlimited -> showSpecificTime(context, timeStamp, todayRange)

        else -> showSpecificTime(context, if (offset) TimeUtil.getOffsetTime(timeStamp) else timeStamp, todayRange)
    }
}

/**
 * Weekly and Custom plans end at start plus the plan interval, while Unlimited returns a fixed
 * string. Other plans add the interval to the offset start when offset is true. A start at 20:00
 * today with a 16-hour interval ends at 12:00 tomorrow, outside todayRange, so the date-style
 * format is used.
 */
fun showEndText(
    context: Context,
    timeStamp: Long,
    planInterval: Long,
    todayRange: LongRange,
    fastingPlan: FastingPlan,
    offset: Boolean = true
): String {
    return when (fastingPlan) {
        FastingPlan.PLAN_6_TO_1_DAY,
        FastingPlan.PLAN_5_TO_2_DAY,
        FastingPlan.PLAN_Custom -> showSpecificTime(context, timeStamp + planInterval, todayRange)

        FastingPlan.PLAN_Unlimited -> context.getString(R.string.timer_unlimited)
        else -> {
            if (offset) showSpecificTime(context, TimeUtil.getOffsetTime(timeStamp) + planInterval, todayRange)
            else showSpecificTime(context, timeStamp + planInterval, todayRange)
        }
    }
}

// 是否是明天，后天就显示日期
fun showSpecificTime(
    context: Context,
    timeStamp: Long,
    todayRange: LongRange,
    tomorrowRange: LongRange = todayRange,
    showTodayAndTomorrow: Boolean = false
): String {
    // Ranges built with ..< exclude their end. Because tomorrowRange defaults to todayRange, and
    // today is tested first, the tomorrow prefix only appears when the caller passes a separate
    // tomorrow range with showTodayAndTomorrow true.
    return if (timeStamp in todayRange) {
        if (showTodayAndTomorrow) {
            context.getString(R.string.timer_edit_fasting_start_today) + "," + TimeUtil.showTimeInToday(
                context,
                timeStamp
            )
        } else {
            TimeUtil.showTimeInToday(context, timeStamp)
        }
    } else if (timeStamp in tomorrowRange && showTodayAndTomorrow) {
        context.getString(R.string.timer_tomorrow) + "," + TimeUtil.showTimeInToday(context, timeStamp)
    } else {
        TimeUtil.showTimeNoYear(context, timeStamp)
    }
}

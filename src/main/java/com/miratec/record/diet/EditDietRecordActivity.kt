/*
 * Lets the user collect foods for one meal on a given day, or, when opened from meal-plan
 * creation, build an ingredient list that is handed back to the caller. Intent extras set the
 * mode, the day start and the meal type, and the two pager fragments (common and customized) get
 * the same values as arguments. The plate items live in a Compose state list that is filled either
 * from the view model's diet data or, in meal-plan mode, rebuilt from the local meal list by
 * syncMealFood. Every way of leaving goes through one back callback, which may show an
 * interstitial ad to non-prime users before backFinish sets the result and finishes. A deletion
 * either edits the local meal list or removes the record from the full-day list and saves it, and
 * the "update_diet" tag sent after a save triggers a reload.
 */
package com.miratec.record.diet

import com.miratec.common.ui.BaseActivity
import android.content.Intent
import android.icu.util.Calendar
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.progressRequest
import androidx.viewpager2.widget.ViewPager2
import cn.belvatix.be.model.fasting.NewFastingDietInfo
import cn.belvatix.be.model.fasting.diet.FastingFood
import com.drake.channel.receiveEvent
import com.drake.channel.receiveTagLive
import com.drake.channel.sendEvent
import com.drake.channel.sendTag
import com.miratec.base.theme.FastingTheme
import com.miratec.base.user.UserRepository
import com.miratec.common.ad.FstAdListener
import com.miratec.common.ad.IFstAdManager
import com.miratec.common.ad.AdInfo
import com.miratec.common.ad.sensor.AdPlatformType
import com.miratec.common.ad.sensor.AdSource
import com.miratec.common.ad.sensor.AdType
import com.miratec.common.exceptionhandler.registerProgressErrorHandler
import com.miratec.common.ext.go
import com.miratec.common.util.ScreenUtils
import com.miratec.fasting.coredata.util.getTimeTypeNameForSensors
import com.miratec.record.R
import com.miratec.record.databinding.ActivityEditDietRecordBinding
import com.miratec.record.diet.common.CommonDietFragment
import com.miratec.record.diet.custom.CustomizeDietFragment
import com.miratec.record.diet.search.SearchDietActivity
import com.miratec.sensor.SensorsUtil
import com.miratec.util.GsonUtil
import com.miratec.util.toast
import com.miratec.util.time.TimeUtil
import com.miratec.util.view.click
import com.miratec.widgets.request.registerDialogProgress
import com.belvatix.android.tool.ToolKeyboard
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseActivity::class)
class EditDietRecordActivity : Hilt_EditDietRecordActivity<ActivityEditDietRecordBinding>() {
    /**
     * Index of the visible pager page: 0 for common foods, 1 for customized. Tab clicks and page
     * swipes both write it before calling refreshTab.
     */
    private var selectedTab = 0
    private lateinit var searchLauncher: ActivityResultLauncher<Intent>

    @Inject
    lateinit var fstAdManager: IFstAdManager

    @Inject
    lateinit var userRepository: UserRepository
    private lateinit var commonDietFragment: CommonDietFragment
    private lateinit var customizeDietFragment: CustomizeDietFragment
    /**
     * Defaults to the start of today in milliseconds and is replaced by the "timeInMills" extra
     * when that extra is present.
     */
    private var selectTimestamp: Long = TimeUtil.getDateBeginTimeInMillis(Calendar.getInstance().timeInMillis);
    /**
     * Meal type value. It defaults to breakfast and, outside meal-plan mode, picks the title and
     * the event sent on back.
     */
    private var timeType: Int = NewFastingDietInfo.TimeType.BREAKFAST.value;
    private val viewModel: EditDietViewModel by viewModels()
    /**
     * Snapshot list read by the plate composable, so each clear or addAll recomposes the plate.
     */
    private val dietData = mutableStateListOf<NewFastingDietInfo>()
    /**
     * Ingredients used in meal-plan mode. After syncMealFood, position i here matches position i
     * in dietData, and deleteDiet depends on that match.
     */
    private var meal: MutableList<FastingFood> = mutableListOf()

    private var fromMealPlan = false
    /**
     * The whole day's records from the view model. A delete removes one entry and saves the rest
     * of this list back.
     */
    private var dietAllData: MutableList<NewFastingDietInfo>? = null

    override fun initArgument(intent: Intent?) {
        // In meal-plan mode the "content" extra holds a JSON array of foods that seeds meal. The
        // title changes and the photo entry is hidden.
        if (intent?.getBooleanExtra("create_meal_plan_add_food", false) == true) {
            fromMealPlan = true
            GsonUtil.fromJsonArray(
                intent.getStringExtra("content"),
                FastingFood::class.java
            )?.let {
                meal.addAll(it)
            }
            binding.titleBar.text = getString(R.string.mealplan_ingredients)
            binding.photo.visibility = View.GONE
        }

        // The extra falls back to the current value, so a missing extra keeps the default and a
        // null intent skips the assignment.
        intent?.getLongExtra("timeInMills", selectTimestamp)?.let {
            selectTimestamp = it
        }
        intent?.getIntExtra("type", timeType)?.let {
            timeType = it
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Preloads the interstitial for non-prime users so it is ready when the user leaves.
        // onDestroy clears it.
        if (!userRepository.isPrime){
            fstAdManager.loadInterstitialAutoAd(this@EditDietRecordActivity, AdSource.UpdateDiet)
        }
        // In meal-plan mode the search screen returns the full meal list as JSON, which replaces
        // meal rather than merging into it. A true "source" extra also makes this screen leave
        // through the shared back path.
        searchLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                if (fromMealPlan) {
                    GsonUtil.fromJsonArray(
                        result.data?.getStringExtra("content"),
                        FastingFood::class.java
                    )?.let {
                        meal = it.toMutableList()
                        syncMealFood()
                    }
                }
                if (result.data?.getBooleanExtra("source", false) == true) {
                    onBackPressedDispatcher.onBackPressed()
                }
            }
        }
    }

    override fun onDestroy() {
        fstAdManager.clearInterstitialAd(AdSource.UpdateDiet)
        super.onDestroy()
    }

    override fun initView(savedInstanceState: Bundle?) {
        (binding.statusBar.layoutParams as ConstraintLayout.LayoutParams).height = ScreenUtils.getStatusBarHeight(this)
        (binding.titleBar.layoutParams as ConstraintLayout.LayoutParams).height = ScreenUtils.getActionBarSize(this)

        // Applies the initial tab highlight before the pager and its adapter are set up.
        refreshTab()

        // Both fragments get the same meal type, day and mode, so each one records against the
        // same slot.
        commonDietFragment = CommonDietFragment().apply {
            arguments = Bundle().apply {
                putInt("type", timeType)
                putLong("timeInMills", selectTimestamp)
                putBoolean("create_meal_plan_add_food", fromMealPlan)
            }
        }

        customizeDietFragment = CustomizeDietFragment().apply {
            arguments = Bundle().apply {
                putInt("type", timeType)
                putLong("timeInMills", selectTimestamp)
                putBoolean("create_meal_plan_add_food", fromMealPlan)
            }
        }

        binding.vpDiet.apply {
            adapter = DietFragmentAdapter(
                this@EditDietRecordActivity, arrayListOf(
                    commonDietFragment,
                    customizeDietFragment
                )
            )

            // Swipes keep selectedTab and the tab underline in step. The setCurrentItem call
            // inside refreshTab then targets the page already shown.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    selectedTab = position
                    refreshTab()
                }
            })
            // Turns off saved-state handling for the pager view.
            isSaveEnabled = false
        }

        // Any meal type other than breakfast, lunch or dinner falls through to the snack title and
        // event.
        if (!fromMealPlan) {
            if (timeType == NewFastingDietInfo.TimeType.BREAKFAST.value) {
                binding.titleBar.text = getString(R.string.diet_breakfast)
                event = "journal_life_breakfast"
            } else if (timeType == NewFastingDietInfo.TimeType.LUNCH.value) {
                binding.titleBar.text = getString(R.string.diet_lunch)
                event = "journal_tab_lunch"
            } else if (timeType == NewFastingDietInfo.TimeType.DINNER.value) {
                binding.titleBar.text = getString(R.string.diet_dinner)
                event = "journal_tab_dinner"
            } else {
                binding.titleBar.text = getString(R.string.diet_snack)
                event = "journal_tab_snack"
            }
        }
    
        binding.plate.setContent {
            FastingTheme {
                // showDetail is reset whenever the list empties, so the detail panel closes once
                // the last item is removed.
                var showDetail by remember { mutableStateOf(false) }
                if (dietData.isEmpty()) {
                    showDetail = false
                }
                // Stays true for the life of this composition once any item has appeared, even if
                // the list empties later.
                var everHadData by remember { mutableStateOf(false) }
                if (dietData.isNotEmpty()) {
                    everHadData = true
                }
                // At most the first 20 entries are passed. For example, 25 items give subList(0,
                // 20), and 7 items give subList(0, 7).
                DietPlateView(
                    Modifier.fillMaxSize(),
                    showDetail && dietData.isNotEmpty(),
                    everHadData,
                    dietData.subList(0, dietData.size.coerceAtMost(20)),
                    showDetailListener = {
                        showDetail = it
                    },
                    deleteListener = ::deleteDiet,
                    clickSaveListener = {
                        onBackPressedDispatcher.onBackPressed()
                    })
            }
        }
    }

    /**
     * Name of the event sent on back outside meal-plan mode. initView sets it from the meal type.
     */
    private var event: String = "journal_life_breakfast"

    override fun initListener(savedInstanceState: Bundle?) {
        // The back icon, the plate's save action and the search result all call onBackPressed, so
        // they all reach this callback.
        onBackPressedDispatcher.addCallback(backPressedCallback)

        binding.ivBack.click {
            onBackPressedDispatcher.onBackPressed()
        }

        // Opens the photo record screen with the same day and meal type, then records a tracking
        // event.
        binding.photo.click {
            go("/record/PhotoRecordActivity", { bundle ->
                bundle.putLong("timeInMills", selectTimestamp)
                bundle.putInt("type", timeType)
            })
            SensorsUtil.traceEvent(
                "ClickDietPhotoButton",
                "source" to timeType.getTimeTypeNameForSensors()
            )
        }

        binding.titleBar.click {
            ToolKeyboard.closeKeyboard(this)
        }

        binding.tvCommon.click {
            selectedTab = 0
            refreshTab()
        }

        binding.tvCustomize.click {
            selectedTab = 1
            refreshTab()
        }

        // In meal-plan mode the current meal list is passed along as JSON, so the search screen
        // can return an extended list.
        binding.llSearch.click {
            val intent = Intent(this, SearchDietActivity::class.java)
            intent.putExtra("timeInMills", selectTimestamp)
            intent.putExtra("type", timeType)
            intent.putExtra("create_meal_plan_add_food", fromMealPlan)
            if (fromMealPlan){
                intent.putExtra("content", GsonUtil.gson.toJson(meal))
            }
            searchLauncher.launch(intent)
            SensorsUtil.traceEvent(
                "UseSearchBox",
                "source" to getTypeNameForSensors(timeType)
            )
        }
    }
    /**
     * Enabled from the start, so it takes every back press. The screen only closes through
     * backFinish.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (!fromMealPlan){
                sendEvent(event, "journal_life_open")
            }
            if (!userRepository.isPrime){
                // Runs inside the view model's progress request. If the ad is shown, finishing
                // waits for its dismissal callback. If it is not shown, the screen finishes at
                // once.
                viewModel.progressRequest.requestWithProgress(this@EditDietRecordActivity){
                    val isAd0k = fstAdManager.showInterstitialAutoAd(this@EditDietRecordActivity, AdSource.UpdateDiet, object : FstAdListener{
                        override fun onAdLoaded(
                            adType: AdType,
                            adPlatformType: AdPlatformType,
                            adSource: AdSource
                        ) {
                        }

                        override fun onAdDismiss(
                            adType: AdType,
                            adPlatformType: AdPlatformType,
                            adSource: AdSource,
                            adInfo: AdInfo?
                        ) {
                            backFinish()
                        }
                    })
                    if (!isAd0k){
                        backFinish()
                    }
                }
            }else{
                backFinish()
            }

        }
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        registerDialogProgress(viewModel)
        registerProgressErrorHandler(viewModel)

        // A save sends this tag (see dietSave below), which refetches the current day and meal
        // type.
        receiveTagLive("update_diet"){
            viewModel.getDietData(selectTimestamp, timeType)
        }

        // The event carries one food as JSON. It is inserted at the front, and the list is then
        // rebuilt so indexes are renumbered.
        receiveEvent<String>("create_meal_plan_add_food"){
            meal.add(0, GsonUtil.gson.fromJson(it, FastingFood::class.java))
            syncMealFood()
        }

        // A null value leaves the plate empty, because the list is cleared first.
        viewModel.dietData.observe(this) {
            dietData.clear()
            if (it != null) {
                dietData.addAll(it)
            }
        }

        viewModel.dietAllData.observe(this){
            dietAllData = it?.toMutableList()
        }
        viewModel.dietSave.observe(this){
            toast(R.string.common_text_saved)
            sendTag("update_diet")
        }
        // Initial fill: meal-plan mode shows the list from the intent, and normal mode requests
        // the day's records.
        if(fromMealPlan){
            syncMealFood()
        }else{
            viewModel.getDietData(selectTimestamp, timeType)
        }
    }

    private fun refreshTab() {
        // Only the selected label is marked selected and shows its underline. The pager then
        // animates to the matching page.
        if (selectedTab == 0) {
            binding.tvCommon.isSelected = true
            binding.tvCustomize.isSelected = false
            binding.tvCommonUnder.visibility = View.VISIBLE
            binding.tvCustomizeUnder.visibility = View.GONE
        } else {
            binding.tvCommon.isSelected = false
            binding.tvCustomize.isSelected = true
            binding.tvCommonUnder.visibility = View.GONE
            binding.tvCustomizeUnder.visibility = View.VISIBLE
        }
        binding.vpDiet.setCurrentItem(selectedTab, true)
    }

    private fun deleteDiet(index: Int, id: String) {
        // The same index is removed from both lists. Rebuilding afterwards renumbers the remaining
        // positions, e.g. deleting 1 from [a,b,c] leaves a at 0 and c at 1.
        if (fromMealPlan){
            dietData.removeAt(index)
            meal.removeAt(index)
            syncMealFood()
        }else{
            // Takes the first record whose non-blank key equals id, or whose timestamp equals
            // index with this screen's meal type. If nothing matches, nothing is saved.
            val info = dietAllData?.find { (!it.key.isNullOrBlank() && it.key == id) || (it.timestamp == index && it.timeType == timeType) }
            if (info == null){
                return
            }
            dietAllData?.remove(info)
            viewModel.saveDietData(dietAllData!!, selectTimestamp)
        }

    }

    // In meal-plan mode the list position is stored as the timestamp, so entries can be deleted by index.
    private fun syncMealFood() {
        // The list is cleared, and the rebuilt entries are added in one addAll after the loop.
        dietData.clear()
        val list = mutableListOf<NewFastingDietInfo>()
        meal.forEachIndexed { index, it ->
            list.add(
                it.toNewFastingDietInfo().apply {
                    timestamp = index
                }
            )
        }
        dietData.addAll(list)
    }

    private fun mealPlanBack() {
        // Only sets the result. backFinish calls this before finish so the caller receives the
        // meal list as JSON.
        val intent = Intent()
        intent.putExtra("content", GsonUtil.gson.toJson(meal))
        setResult(RESULT_OK, intent)
    }


    /**
     * Current number of ingredients in the meal-plan list.
     */
    fun getMealSize(): Int {
        return meal.size
    }

    /**
     * Every back path ends here, with the meal-plan result set first when that mode is active.
     */
    private fun backFinish() {
        if (fromMealPlan) {
            mealPlanBack()
        }
        finish()
    }
}

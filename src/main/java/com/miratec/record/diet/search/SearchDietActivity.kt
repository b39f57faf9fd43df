/*
 * Lets the user search foods and add them either to one meal of a diet record day or to a meal
 * plan being built, whose foods arrive as JSON in the intent. Startup reads the intent extras and
 * saved search history. It then builds the list from the meal plan or asks EditDietViewModel for
 * that day's entries. Observers and channel receivers keep the Compose state lists in step with
 * the view models. Picking a recipe or search result opens the edit screen with the date, meal
 * type and food as JSON. A back press returns the meal plan JSON and a save flag.
 */
package com.miratec.record.diet.search

import com.miratec.common.ui.ComposeBaseActivity
import android.app.Activity
import android.content.Intent
import android.icu.util.Calendar
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.Observer
import cn.belvatix.be.model.fasting.FastingRecipeInfo
import cn.belvatix.be.model.fasting.NewFastingDietInfo
import cn.belvatix.be.model.fasting.diet.FastingFood
import cn.belvatix.be.model.fasting.food.SearchResultFood
import com.drake.channel.receiveEvent
import com.drake.channel.receiveTagLive
import com.drake.channel.sendTag
import com.miratec.base.theme.manropeSemiBold
import com.miratec.base.theme.fastingColor
import com.miratec.base.user.UserBindingRepository
import com.miratec.base.user.UserRepository
import com.miratec.common.ad.IFstAdManager
import com.miratec.common.ad.adinterface.NativeViewType
import com.miratec.common.ad.sensor.AdSource
import com.miratec.common.exceptionhandler.registerProgressErrorHandler
import com.miratec.common.ext.go
import com.miratec.common.ui.clickableWithoutInteraction
import com.miratec.record.R
import com.miratec.record.diet.EditDietViewModel
import com.miratec.record.diet.getTypeNameForSensors
import com.miratec.record.diet.toNewFastingDietInfo
import com.miratec.sensor.SensorsUtil
import com.miratec.util.GsonUtil
import com.miratec.util.time.TimeUtil
import com.miratec.util.toast
import com.miratec.widgets.MiratecProgressDialog
import com.miratec.widgets.request.registerDialogProgress
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import javax.inject.Inject

@AndroidEntryPoint(ComposeBaseActivity::class)
class SearchDietActivity : Hilt_SearchDietActivity() {

    internal val viewModel: SearchDietViewModel by viewModels()
    private val dietViewModel: EditDietViewModel by viewModels()

    /**
     * Search history, most recent first, kept to ten entries by saveHistory and persisted as a
     * JSON array.
     */
    val history = mutableStateListOf<String>()
    val diet = mutableStateOf("")
    /**
     * Text seen at the previous autoSearch poll; equal to diet only when the text has not changed
     * for one poll interval.
     */
    var lastDiet = ""

    /**
     * Defaults to the start of today and is replaced by the "timeInMills" extra when present.
     */
    private var selectTimestamp = TimeUtil.getDateBeginTimeInMillis(Calendar.getInstance().timeInMillis)
    private var timeType = NewFastingDietInfo.TimeType.BREAKFAST.value
    /**
     * Entries shown for the current meal; in meal plan mode it mirrors meal with list positions as
     * timestamps.
     */
    var dietData = mutableStateListOf<NewFastingDietInfo>()
    /**
     * Every entry of the selected day across meal types; deleteDiet edits this list and saves it
     * as a whole.
     */
    private var dietAllData: MutableList<NewFastingDietInfo>? = null
    /**
     * Meal plan foods; new foods are inserted at index 0, so the newest comes first.
     */
    private var meal: MutableList<FastingFood> = mutableListOf()

    private var fromMealPlan = false

    @Inject
    lateinit var fstAdManager: IFstAdManager

    @Inject
    lateinit var userBindingRepository: UserBindingRepository

    @Inject
    lateinit var userRepository: UserRepository

    /**
     * Index in this list is the ad position passed to addNativeAd.
     */
    private val nativeAdList = mutableListOf<FrameLayout>()

    internal val progressDialog by lazy { MiratecProgressDialog(this) }

    /**
     * Search result that gotoEditAddActivityByNewFood opens; nothing happens there while it is
     * null.
     */
    var searchResultFood: SearchResultFood? = null

    /**
     * True only when the stored "new_food_ab" state is exactly "A".
     */
    var useNewDataSource = false

    // Runs the search for the text typed last; the search field posts it 500 ms after a keystroke.
    internal val searchRunnable = Runnable { viewModel.searchRecipes(diet.value, "onInput") }

    // Time of the last non-blank keystroke in the search field.
    internal var inputStartTime = 0L

    @Composable
    override fun getFixTitleBar() = Unit

    override fun doOnContentView() {
        useNewDataSource = userBindingRepository.getStringState("new_food_ab") == "A"
        if (intent != null && intent.getBooleanExtra("create_meal_plan_add_food", false)) {
            fromMealPlan = true
            // If the JSON cannot be parsed into a list, meal stays empty and the screen starts
            // with no foods.
            GsonUtil.fromJsonArray(intent.getStringExtra("content"), FastingFood::class.java)?.let { meal.addAll(it) }
        }
        // The current values act as defaults, so missing extras keep today's date and breakfast.
        intent?.let { selectTimestamp = it.getLongExtra("timeInMills", selectTimestamp) }
        intent?.let { timeType = it.getIntExtra("type", timeType) }
        GsonUtil.fromJsonArray(userBindingRepository.getStringState("diet_search_history_key"), String::class.java)?.let {
            if (it.isNotEmpty()) {
                history.addAll(it)
            }
        }
        // Meal plan mode never loads day records; its list comes only from the intent content.
        if (fromMealPlan) {
            syncMealFood()
        } else {
            dietViewModel.getDietData(selectTimestamp, timeType)
        }
        if (!userRepository.isPrime) {
            fstAdManager.loadNativeAd(this, AdSource.DietActivityContent, fstAdManager.getGlobalAdListener())
        }
    }

    // In meal plan mode the list position doubles as the entry's timestamp.
    private fun syncMealFood() {
        dietData.clear()
        dietData.addAll(meal.mapIndexed { index, item -> item.toNewFastingDietInfo().apply { timestamp = index } })
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        registerDialogProgress(viewModel)
        // Besides the shared handling, errors from the search view model also dismiss this
        // activity's own progress dialog.
        registerProgressErrorHandler(viewModel, Observer { progressDialog.dismiss() })
        registerDialogProgress(dietViewModel)
        registerProgressErrorHandler(dietViewModel)
        // The result is always RESULT_OK; "content" is attached only in meal plan mode and
        // "source" only after clickSave was set.
        onBackPressedDispatcher.addCallback {
            setResult(Activity.RESULT_OK, Intent().apply {
                if (fromMealPlan) {
                    putExtra("content", GsonUtil.gson.toJson(meal))
                }
                if (clickSave) {
                    putExtra("source", true)
                }
            })
            finish()
        }
        // Also fires after this screen's own saves, because the dietSave observer sends the same
        // tag.
        receiveTagLive("update_diet") {
            dietViewModel.getDietData(selectTimestamp, timeType)
        }
        receiveEvent<String>("create_meal_plan_add_food") {
            val product = GsonUtil.gson.fromJson(it, FastingFood::class.java)
            // Insert at the front, then resync so every timestamp equals the new list position.
            meal.add(0, product)
            syncMealFood()
        }
        // A null list clears the displayed entries instead of keeping stale ones.
        dietViewModel.dietData.observe(this) {
            dietData.clear()
            it?.let { list -> dietData.addAll(list) }
        }
        dietViewModel.dietAllData.observe(this) {
            dietAllData = it?.toMutableList()
        }
        dietViewModel.dietSave.observe(this) {
            toast(R.string.common_text_saved)
            sendTag("update_diet")
        }
        // Each new portion result opens the edit screen for the currently selected search result.
        viewModel.foodPortionItem.observe(this) {
            gotoEditAddActivityByNewFood()
        }
        viewModel.searchHistory.observe(this) {
            saveHistory(it, history)
        }
    }

    @Composable
    override fun getForeground() {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .background(fastingColor.whiteBackgroundColor)
                .clickableWithoutInteraction {
                    // Tapping any empty area removes focus from the focused field.
                    currentFocus?.clearFocus()
                }
        ) {
            SearchDietActivityGetForegroundConstraintLayout2(this, 0, {}, this@SearchDietActivity)
                .invoke(currentComposer, 0)
        }
    }

    // Ad containers are cached per position and detached from their old parent before reuse.
    internal fun addNativeAd(position: Int): View {
        if (nativeAdList.size > position) {
            nativeAdList[position].parent?.let {
                (it as ViewGroup).removeView(nativeAdList[position])
            }
            return nativeAdList[position]
        } else {
            val nativeAdContainer = FrameLayout(this)
            fstAdManager.showNativeAdWithRecycle(
                nativeAdContainer, NativeViewType.Small, AdSource.DietActivityContent, position)
            nativeAdList.add(nativeAdContainer)
            return nativeAdContainer
        }
    }

    // Polls the input every 300 ms and triggers a search once the text has stopped changing.
    internal suspend fun autoSearch() {
        // Pushes the text only when it was unchanged across a 300 ms poll and differs from the
        // view model's term. Example: typing "eg" then "egg" and pausing gives one poll with
        // lastDiet "eg" and no push, then a poll with both "egg", which calls
        // setSearchDiet("egg").
        if (diet.value == lastDiet && lastDiet != viewModel.getSearchDiet()) {
            viewModel.setSearchDiet(lastDiet)
        }
        lastDiet = diet.value
        delay(300L)
        // The recursion never ends by itself; it stops only when the calling coroutine is
        // cancelled.
        autoSearch()
    }

    @Composable
    fun OnlineToast(modifier: Modifier = Modifier) {
        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopStart,
        ) {
            Box(
                modifier = Modifier
                    .padding(
                        start = 20.dp,
                        top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding() + 103.dp,
                        end = 20.dp
                    )
                    .fillMaxWidth()
                    .clickableWithoutInteraction { }
                    .background(
                        color = fastingColor.black.copy(alpha = 0.5f),
                        shape = RoundedCornerShape(10.dp)
                    )
                    .padding(horizontal = 10.dp, vertical = 20.dp),
            ) {
                Text(
                    text = stringResource(id = R.string.search_page_online_toast_desc),
                    style = manropeSemiBold.copy(color = fastingColor.whiteForce, fontSize = 13.sp)
                )
            }
        }
    }

    /**
     * In meal plan mode the item is removed from both lists by position, and syncMealFood
     * renumbers timestamps so later positions still match. Otherwise the first day entry is
     * removed whose non-blank key equals timeStamp, or whose timestamp equals adapterPos within
     * the current meal type. The whole day is then saved, which triggers the toast and reload. If
     * dietAllData has not arrived yet, nothing happens.
     */
    internal fun deleteDiet(adapterPos: Int, timeStamp: String) {
        if (fromMealPlan) {
            dietData.removeAt(adapterPos)
            meal.removeAt(adapterPos)
            syncMealFood()
        } else {
            dietAllData?.run {
                firstOrNull {
                    (!it.key.isNullOrBlank() && it.key == timeStamp) || (it.timestamp == adapterPos && it.timeType == timeType)
                }?.let {
                    dietAllData?.remove(it)
                    dietViewModel.saveDietData(dietAllData!!, selectTimestamp)
                }
            }
        }
    }

    internal fun addDiet(basicRecipeInfo: FastingRecipeInfo) {
        // A meal plan holds at most 20 foods; the edit screen is not opened beyond that.
        if (fromMealPlan && meal.size >= 20) {
            toast(getString(R.string.add_food_to_recipe_toast))
            return
        }
        // Sends the recipe as JSON with the NORMAL_DIET source; the meal plan flag tells the edit
        // screen which mode to use.
        this.go("/record/EditAddActivity", {
            it.putLong("timeInMills", selectTimestamp)
            it.putString("content", GsonUtil.gson.toJson(basicRecipeInfo))
            it.putInt("type", timeType)
            it.putInt("source", NewFastingDietInfo.Type.NORMAL_DIET.value)
            it.putBoolean("create_meal_plan_add_food", fromMealPlan)
        })
        SensorsUtil.traceEvent(
            "ClickDietContent",
            "foodType" to basicRecipeInfo.name,
            "source" to getTypeNameForSensors(timeType),
        )
    }

    /**
     * Moves a repeated term to the front and drops the oldest when the list is full. Example: with
     * ten entries, a new term removes index 9 and is inserted at 0, keeping ten. An existing term
     * at index 4 is removed first, leaving nine, then reinserted at 0.
     */
    internal fun saveHistory(text: String, historyData: MutableList<String>) {
        if (historyData.contains(text)) {
            historyData.remove(text)
        }
        if (historyData.size == 10) {
            historyData.removeAt(9)
        }
        historyData.add(0, text)
        userBindingRepository.saveState(
            "diet_search_history_key",
            GsonUtil.gson.toJson(historyData)
        )
    }

    internal fun gotoEditAddActivityByNewFood() {
        if (fromMealPlan && meal.size >= 20) {
            toast(getString(R.string.add_food_to_recipe_toast))
            return
        }
        // May hold portions of an earlier food, so it is checked against the selected food below.
        val portionItem = viewModel.foodPortionItem.value
        searchResultFood?.let { food ->
            go("/record/EditAddActivity", {
                it.putLong("timeInMills", selectTimestamp)
                it.putString("content", GsonUtil.gson.toJson(food))
                // Portions are passed only when they belong to the selected food (same fdcId) and
                // the list is not empty; otherwise the edit screen gets the food alone.
                if (portionItem?.fdcId == food.fdcId && !portionItem?.foodPortions.isNullOrEmpty()) {
                    it.putString("list", GsonUtil.gson.toJson(portionItem?.foodPortions))
                }
                it.putInt("type", timeType)
                // USDA_DIET marks the content as a search result rather than a recipe, unlike
                // addDiet.
                it.putInt("source", NewFastingDietInfo.Type.USDA_DIET.value)
                it.putBoolean("create_meal_plan_add_food", fromMealPlan)
            })
            SensorsUtil.traceEvent(
                "ClickDietContent",
                "foodType" to food.description,
                "source" to getTypeNameForSensors(timeType),
            )
        }
    }

    /**
     * Read by the back press callback to add "source" = true to the result.
     */
    var clickSave = false

    /**
     * Setters for Compose state holders; assigning value makes every composable that reads the
     * state recompose.
     */
    companion object {
        fun updateSearchTextFieldValue(state: MutableState<TextFieldValue>, value: TextFieldValue) {
            state.value = value
        }

        fun updateNetEnable(state: MutableState<Boolean>, enable: Boolean) {
            state.value = enable
        }

        fun updateShowDetail(state: MutableState<Boolean>, show: Boolean) {
            state.value = show
        }
    }
}

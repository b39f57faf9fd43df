/*
 * Shows a paged food list in Compose and opens the diet editor when an item is tapped. Arguments
 * set the meal type, day timestamp and meal-plan flag; initView then reads a stored A/B flag that
 * picks one of the view model's two pagers and builds the Compose content. Tapping an item from
 * the new source may first ask the view model for that food's portions, and both the answer and a
 * failure lead to gotoEditAddActivityByNewFood. That method reads the item stored in
 * searchResultFood at click time. For non-prime users, native ad views are placed between list
 * rows, cached by slot, and released through the ad manager in onDestroyView.
 */
package com.miratec.record.diet.common

import com.miratec.common.ui.BaseFragment
import android.icu.util.Calendar
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.viewModels
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemsIndexed
import cn.belvatix.be.model.fasting.FastingRecipeInfo
import cn.belvatix.be.model.fasting.NewFastingDietInfo
import cn.belvatix.be.model.fasting.food.SearchResultFood
import com.miratec.base.theme.FastingTheme
import com.miratec.base.user.UserBindingRepository
import com.miratec.base.user.UserRepository
import com.miratec.common.ad.IFstAdManager
import com.miratec.common.ad.adinterface.NativeViewType
import com.miratec.common.ad.sensor.AdSource
import com.miratec.common.exceptionhandler.NetworkExceptionHandler
import com.miratec.common.exceptionhandler.registerProgressErrorHandler
import com.miratec.common.ext.go
import com.miratec.common.ui.NoDataComposeView
import com.miratec.common.ui.NoInternetComposeView
import com.miratec.common.ui.clickableWithoutInteraction
import com.miratec.common.util.isNetSystemUsable
import com.miratec.record.R
import com.miratec.record.databinding.FragmentCommonDietBinding
import com.miratec.record.diet.DietItem
import com.miratec.record.diet.EditDietRecordActivity
import com.miratec.record.diet.NewDietItem
import com.miratec.record.diet.getTypeNameForSensors
import com.miratec.sensor.SensorsUtil
import com.miratec.util.GsonUtil
import com.miratec.util.toast
import com.miratec.util.time.TimeUtil
import com.miratec.widgets.MiratecProgressDialog
import com.miratec.widgets.request.registerDialogProgress
import com.belvatix.android.common_network.vm.NetWorkException
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class CommonDietFragment :
    Hilt_CommonDietFragment<FragmentCommonDietBinding>() {

    val viewModel: CommonDietViewModel by viewModels()

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var userBindingRepository: UserBindingRepository

    /**
     * Defaults to the start of the current day; the "timeInMills" argument can override it, and it
     * is forwarded to the editor unchanged.
     */
    private var selectTimestamp =
        TimeUtil.getDateBeginTimeInMillis(Calendar.getInstance().timeInMillis)

    /**
     * Meal slot, defaulting to breakfast; it is sent to the editor as "type" and used to label
     * tracking events.
     */
    private var timeType = NewFastingDietInfo.TimeType.BREAKFAST.value

    /**
     * When true, the editor is not opened once the host EditDietRecordActivity already holds 20
     * meals, and the flag is passed on to the editor.
     */
    private var fromMealPlan = false

    /**
     * Item last tapped in the new-source list, kept so the editor can be opened after the portion
     * request finishes.
     */
    private var searchResultFood: SearchResultFood? = null

    @Inject
    lateinit var fstAdManager: IFstAdManager

    /**
     * Set once in initView and read while composing to choose which pager is shown and which
     * paging handle the view model keeps.
     */
    private var useNewDataSource = false

    /**
     * Each key falls back to the current default when missing; a missing
     * "create_meal_plan_add_food" gives false.
     */
    override fun initArgument(arguments: Bundle?) {
        arguments?.apply {
            timeType = getInt("type", timeType)
        }
        arguments?.apply {
            selectTimestamp = getLong("timeInMills", selectTimestamp)
        }

        arguments?.apply {
            fromMealPlan =
                getBoolean("create_meal_plan_add_food")
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        // Only the stored value "A" selects the new pager; any other value keeps the older one.
        useNewDataSource = userBindingRepository.getStringState("new_food_ab") == "A"

        // Preloads a native ad for the same AdSource that the list's ad slots use; prime users
        // never load one.
        if (!userRepository.isPrime) {
            fstAdManager.loadNativeAd(
                requireContext(), AdSource.DietActivityContent, fstAdManager.getGlobalAdListener()
            )
        }

        binding.root.setContent {
            FastingTheme {
                CommonFoodComposeView()
            }
        }
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        registerDialogProgress(viewModel)
        // When loading the food portions fails, the editor is opened without them
        registerProgressErrorHandler(viewModel, object : NetworkExceptionHandler(
            requireContext()
        ) {
            // Failure still opens the editor, only without portions, because
            // gotoEditAddActivityByNewFood adds them only when they match the tapped food.
            override fun handleNetworkException(exception: NetWorkException) {
                gotoEditAddActivityByNewFood()
            }

            override fun handleOtherException(e: Throwable) {
                gotoEditAddActivityByNewFood()
            }
        })
        // Success path: a new portion result for a non-branded food opens the editor with its
        // portions.
        viewModel.foodPortionItem.observe(this) {
            gotoEditAddActivityByNewFood()
        }
    }

    /**
     * Created on first use and shown or dismissed on every recomposition, depending on the refresh
     * state.
     */
    private val progressDialog: MiratecProgressDialog by lazy {
        MiratecProgressDialog(requireContext())
    }

    @Composable
    fun CommonFoodComposeView() {
        Box(modifier = Modifier.fillMaxSize()) {
            // Both pagers are collected on every composition, but only the active one's handle is
            // passed to the view model.
            val list = viewModel.recipesPager.collectAsLazyPagingItems()
            val newList = viewModel.recipesPagerNew.collectAsLazyPagingItems()
            if (useNewDataSource) {
                viewModel.saveNewPagingHandle(newList)
            } else {
                viewModel.savePagingHandle(list)
            }


            var netEnable by remember {
                mutableStateOf(true)
            }

            when {
                // The dialog stays up while either pager is refreshing, not only the one on
                // screen.
                newList.loadState.refresh == LoadState.Loading ||
                        list.loadState.refresh == LoadState.Loading -> {
                    progressDialog.show()
                }

                else -> {
                    progressDialog.dismiss()
                }
            }

            // Connectivity is checked again on each recomposition, so the offline view can go away
            // once the network is back.
            netEnable = isNetSystemUsable(LocalContext.current)
            if (netEnable) {
                // The empty view appears only after the active pager's refresh has stopped
                // loading; for example, zero items with refresh NotLoading shows it, while zero
                // items during Loading shows the list area.
                if (
                    (useNewDataSource && newList.itemCount == 0 && newList.loadState.refresh != LoadState.Loading)
                    || (!useNewDataSource && list.itemCount == 0 && list.loadState.refresh != LoadState.Loading)
                ) {
                    NoDataComposeView(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(horizontal = 20.dp),
                        textId = R.string.diet_searchtext3,
                        imageId = R.drawable.search_empty_nodata
                    )
                } else {
                    val listState = rememberLazyListState()
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(), state = listState
                    ) {
                        if (useNewDataSource) {
                            itemsIndexed(newList) { index, item ->
                                item?.apply {
                                    // A native ad before every fourth item within the first 80
                                    if (!userRepository.isPrime
                                        && index < 80
                                        && index % 4 == 3
                                    ) {
                                        AndroidView(factory = {
                                            addNativeAd(index / 4)
                                        }, modifier = Modifier.fillMaxWidth())
                                    }

                                    NewDietItem(Modifier
                                        .fillMaxWidth()
                                        .clickableWithoutInteraction {
                                            // Stored before the request so that the observer and
                                            // error handler can read it later.
                                            searchResultFood = item
                                            // Non-branded foods need their portions fetched by
                                            // fdcId first; branded items open the editor at once
                                            // without a portion list.
                                            if (searchResultFood?.dataType != SearchResultFood.DataType.BRANDED.value) {
                                                viewModel.getNewRecipeById(item.fdcId.toLong())
                                            } else {
                                                gotoEditAddActivityByNewFood()
                                            }
                                        },
                                        data = item,
                                        index = index)
                                }
                            }
                        } else {
                            itemsIndexed(list) { index, item ->
                                item?.apply {
                                    // Same ad rule as the new list: indices 3, 7, …, 79 map to
                                    // slots 0 to 19, so at most 20 ad views are built.
                                    if (!userRepository.isPrime
                                        && index < 80
                                        && index % 4 == 3
                                    ) {
                                        AndroidView(factory = {
                                            addNativeAd(index / 4)
                                        }, modifier = Modifier.fillMaxWidth())
                                    }

                                    DietItem(
                                        LocalContext.current,
                                        Modifier
                                            .fillMaxWidth()
                                            .clickableWithoutInteraction {
                                                addDiet(item)
                                            },
                                        data = item,
                                        index = index
                                    )
                                }
                            }
                        }
                    }
                }
            } else {
                // Retry checks the network again and then refreshes paging through the view model.
                NoInternetComposeView(modifier = Modifier.fillMaxSize()) {
                    netEnable = isNetSystemUsable(requireContext())
                    viewModel.refresh()
                }
            }
        }
    }


    /**
     * Ad container views indexed by slot, reused when the lazy list recomposes a row instead of
     * loading a new ad.
     */
    private val nativeAdList: MutableList<FrameLayout> = mutableListOf()
    /**
     * With three cached views, position 2 returns the cached view. With two cached views, a new
     * frame is filled by the ad manager and added to the end of the cache.
     */
    private fun addNativeAd(position: Int): View {
        return if (nativeAdList.size > position) {
            // A View can have only one parent, so the cached frame is detached from its old
            // AndroidView host before a new host adds it.
            if (nativeAdList[position].parent != null) {
                (nativeAdList[position].parent as ViewGroup).removeView(nativeAdList[position])
            }
            nativeAdList[position]
        } else {
            FrameLayout(requireContext())
                .let { fl ->
                    fstAdManager.showNativeAdWithRecycle(
                        fl, NativeViewType.Small, AdSource.DietActivityContent, position
                    )
                    nativeAdList.add(fl)
                    fl
                }
        }
    }


    /**
     * Releases both the preloaded ad and the slot ads before the view hierarchy goes away.
     */
    override fun onDestroyView() {
        fstAdManager.clearNativeAd(
            AdSource.DietActivityContent
        )
        fstAdManager.clearNativeAdWithRecycle()
        super.onDestroyView()
    }

    private fun addDiet(
        fastingRecipeInfo: FastingRecipeInfo?
    ) {
        // Meal-plan additions stop at 20 meals in the host activity; a toast is shown and nothing
        // is opened.
        if (fromMealPlan && activity is EditDietRecordActivity &&
            (activity as EditDietRecordActivity).getMealSize() >= 20
        ) {
            toast(getString(R.string.add_food_to_recipe_toast))
            return
        }

        // A null item does nothing; otherwise the whole recipe is sent to the editor as Gson JSON,
        // with source NORMAL_DIET.
        fastingRecipeInfo?.apply {
            go("/record/EditAddActivity") {
                it.putLong("timeInMills", selectTimestamp)
                it.putString("content", GsonUtil.gson.toJson(this@apply))
                it.putInt("type", timeType)
                it.putInt("source", NewFastingDietInfo.Type.NORMAL_DIET.value)
                it.putBoolean("create_meal_plan_add_food", fromMealPlan)
            }
            SensorsUtil.traceEvent(
                "ClickDietContent",
                "foodType" to this.name,
                "source" to getTypeNameForSensors(timeType)
            )
        }
    }

    /**
     * Reached from a branded tap, a portion result or a failed portion request, and uses the same
     * 20-meal cap as addDiet.
     */
    private fun gotoEditAddActivityByNewFood() {
        if (fromMealPlan && activity is EditDietRecordActivity &&
            (activity as EditDietRecordActivity).getMealSize() >= 20
        ) {
            toast(getString(R.string.add_food_to_recipe_toast))
            return
        }
        // Read before navigating; it may be null or hold the portions of another food after a
        // failure.
        val value = viewModel.foodPortionItem.value
        // If nothing was tapped in the new list, searchResultFood is null and no editor is opened.
        searchResultFood?.let { item ->
            go("/record/EditAddActivity")
            {
                it.putLong("timeInMills", selectTimestamp)
                it.putString(
                    "content",
                    GsonUtil.gson.toJson(item)
                )
                // Portions are attached only when the result has the tapped food's fdcId and a
                // non-empty list, so results from an earlier food are never forwarded.
                if (value != null && value.fdcId == item.fdcId) {
                    if (!value.foodPortions.isNullOrEmpty()) {
                        it.putString(
                            "list",
                            GsonUtil.gson.toJson(value.foodPortions)
                        )
                    }
                }
                it.putInt("type", timeType)
                // Marks the item as a USDA food, unlike addDiet, which sends NORMAL_DIET.
                it.putInt("source", NewFastingDietInfo.Type.USDA_DIET.value)

                it.putBoolean("create_meal_plan_add_food", fromMealPlan)
            }
            SensorsUtil.traceEvent(
                "ClickDietContent",
                "foodType" to item.description,
                "source" to getTypeNameForSensors(timeType)
            )
        }
    }
}

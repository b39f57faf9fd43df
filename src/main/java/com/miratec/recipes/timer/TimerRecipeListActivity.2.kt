/*
 * Shows a paged list of timer recipes with a row of tag chips above it, and opens a recipe's
 * detail page or, for users without prime, a prime page first. The activity reads prime status and
 * requests tags at content setup. Events on named channels update prime status or refresh the
 * list. Compose collects the view model's pager and tag LiveData. One effect handles auth and
 * billing failures on the first refresh, and another re-aligns the stored tab position after each
 * refresh. Taps on tags and recipes go back to the view model or to the router.
 */
package com.miratec.recipes.timer

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.LoadState
import cn.belvatix.be.model.fasting.diet.FastingDietPlan
import cn.belvatix.be.model.sa.ClientSaNames
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemsIndexed
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.drake.channel.receiveTagLive
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.miratec.base.theme.Manrope
import com.miratec.base.theme.fastingColor
import com.miratec.base.user.UserRepository
import com.miratec.common.exceptionhandler.MiratecApiResponseException
import com.miratec.common.exceptionhandler.logout
import com.miratec.common.exceptionhandler.registerProgressErrorHandler
import com.miratec.common.ext.go
import com.miratec.common.util.PrimeStatusType
import com.miratec.common.ui.ComposeBaseActivity
import com.miratec.common.ui.NoInternetComposeView
import com.miratec.common.ui.TitleBar
import com.miratec.common.util.isNetSystemUsable
import com.miratec.iap.IAPHelper
import com.miratec.recipes.R
import com.miratec.recipes.viewmodel.TimerRecipeViewModel
import com.miratec.widgets.MiratecGlideImage
import com.miratec.widgets.MiratecPageLoadErrorView
import com.miratec.widgets.MiratecPageLoadingView
import com.miratec.widgets.MiratecProgressDialog
import com.miratec.widgets.request.registerDialogProgress
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The base class is given in the annotation, so Hilt generates Hilt_TimerRecipeListActivity on top
 * of ComposeBaseActivity and injects fields before the base class's setup hooks run.
 */
@AndroidEntryPoint(ComposeBaseActivity::class)
class TimerRecipeListActivity : Hilt_TimerRecipeListActivity() {

    /**
     * Filled in by Hilt; only read in doOnContentView to seed the prime flag.
     */
    @Inject
    lateinit var userRepository: UserRepository

    /**
     * Activity-scoped, so the pager and tags survive configuration changes.
     */
    val viewModel: TimerRecipeViewModel by viewModels()

    /**
     * Held as Compose state so every visible recipe item recomposes when prime status changes; set
     * from the repository, the "update_prime" event and a successful subscribe result.
     */
    private var isPrime = mutableStateOf(false)

    /**
     * Lazy, so the dialog is built against the live activity on its first show or dismiss call.
     */
    private val progressDialog by lazy { MiratecProgressDialog(this) }

    @Composable
    override fun getStatusBarColor(): Color {
        return fastingColor.normalSecondaryBackground
    }


    @Composable
    override fun getFixTitleBar() {
        TitleBar(
            color = fastingColor.normalSecondaryBackground,
            backIcon = { painterResource(id = R.drawable.icon_back_arrow) },
            backPress = { finish() }
        )
    }

    /**
     * Sets prime status before the tag request, so the first composed items already know whether
     * the user is prime; tags arrive later through viewModel.tags.
     */
    override fun doOnContentView() {
        isPrime.value = userRepository.isPrime()
        viewModel.getRecipesTags()
    }

    /**
     * Progress and error handlers are bound to the view model here, so its requests drive the
     * shared dialog and error handling.
     */
    override fun registerObserver(savedInstanceState: Bundle?) {
        registerDialogProgress(viewModel)
        registerProgressErrorHandler(viewModel)

        // This event only ever sets the flag to true; nothing on this screen sets it back to
        // false.
        receiveTagLive("update_prime") { isPrime.value = true }
        // Another screen can ask for this list to reload without touching the paging items
        // directly.
        receiveTagLive("meal_plan_list_refresh") { viewModel.doRefresh() }
    }

    @Composable
    override fun loadPageContent() {

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(fastingColor.normalBackgroundColor)
        ) {

            var netReady by remember { mutableStateOf(true) }

            // Recomputed on every recomposition of the Box, so the remembered true is only a
            // starting value and the retry button can also set it.
            netReady = LocalContext.current.isNetSystemUsable()

            val recipesFlowData = viewModel.recipesPager.collectAsLazyPagingItems()
            // Gives the view model the same LazyPagingItems instance that drives the list.
            viewModel.savePagingHandle(recipesFlowData)


            // Keyed on Unit, so this runs once when the Box enters composition and reads the
            // refresh state as it stands at that moment; any exception is swallowed.
            LaunchedEffect(key1 = Unit, block = {
                try {
                    val refreshMark = recipesFlowData.loadState.refresh
                    if (refreshMark is LoadState.Error) {
                        val error: MiratecApiResponseException? = refreshMark.error as? MiratecApiResponseException
                        // The code wins over the status when both are set; for example, code null
                        // and status 401 still logs out.
                        when (error?.code ?: error?.status) {
                            401 -> logout()
                            // Any other value, or an error that is not a
                            // MiratecApiResponseException, does nothing.
                            501 -> IAPHelper.syncGoogleIAPOnRun(false)
                        }
                    }

                } catch (e: Exception) {
                }
            })

            if (netReady) {
                val tags = viewModel.tags.observeAsState().value

                // tabIndex is the highlighted chip; tabPosition is the stored position that the
                // refresh effect re-aligns against the loaded list.
                val tabIndex = remember { mutableStateOf(0) }
                var tabPosition = remember { mutableStateOf(0) }

                // Runs on each recomposition, so the dialog stays up for as long as the refresh
                // state is Loading.
                if (recipesFlowData.loadState.refresh == LoadState.Loading) {
                    progressDialog.show()
                } else {
                    progressDialog.dismiss()
                }

                // Keep the selected tab in sync with the list after each refresh
                LaunchedEffect(
                    recipesFlowData.loadState.refresh,
                    block = {
                        if (recipesFlowData.loadState.refresh is LoadState.NotLoading) {
                            val cachedList = recipesFlowData.itemSnapshotList
                            // With zero or one loaded item there is nothing to match against, so
                            // the position resets to 0.
                            if (cachedList.isEmpty() || cachedList.size == 1) {
                                tabPosition.value = 0
                                return@LaunchedEffect
                            }
                            // A zero position takes the highlighted chip's index; for example,
                            // with five items, tabPosition 0 and tabIndex 2, the position becomes
                            // 2.
                            if (tabPosition.value == 0) {
                                tabPosition.value = tabIndex.value
                                return@LaunchedEffect
                            }
                            // A position past the end, for example 3 with three items loaded,
                            // falls back to 0.
                            if (tabPosition.value !in cachedList.indices) {
                                tabPosition.value = 0
                                return@LaunchedEffect
                            }
                            // Finds the first item whose first tag name equals the first tag name
                            // of the item at the stored position. The position can only move
                            // backward, because the stored index always matches itself. For
                            // example, if items 0 and 2 share a tag name and the position is 2,
                            // the position becomes 0.
                            for (index in cachedList.indices) {
                                if (cachedList[index]?.fastingDietPlanTagInfos?.firstOrNull()?.tagName == cachedList[tabPosition.value]?.fastingDietPlanTagInfos?.firstOrNull()?.tagName) {
                                    tabPosition.value = index
                                    return@LaunchedEffect
                                }
                            }
                        }
                    })

                val swipeRefreshState =
                    rememberSwipeRefreshState(isRefreshing = false)
                // A pull refreshes the pager; loading feedback comes from the progress dialog
                // above.
                SwipeRefresh(state = swipeRefreshState, onRefresh = {
                    recipesFlowData.refresh()
                }) {
                    Column(modifier = Modifier.padding(vertical = 16.dp)) {
                        // The chip row is left out until tags arrive.
                        tags?.let {
                            LazyRow(
                                modifier = Modifier.padding(bottom = 12.dp),
                                contentPadding = PaddingValues(horizontal = 12.dp)
                            ) {
                                // Tag ids serve as LazyRow keys, so two tags with the same id
                                // would make Compose throw.
                                itemsIndexed(items = it, key = { _, item -> item.id }) { index, item ->
                                    RecipeCategoryItemView(
                                        modifier = Modifier.padding(horizontal = 4.dp),
                                        imageUrl = "",
                                        tagName = item.tagName,
                                        select = index == tabIndex.value
                                    ) {
                                        // A tap loads the tag's recipes and sets both the
                                        // highlighted tab and the stored position.
                                        TagClickAction(this@TimerRecipeListActivity, item, index, tabIndex)()
                                        tabPosition.value = index
                                    }
                                }
                            }
                        }
                        LazyColumn(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(horizontal = 16.dp),
                            contentPadding = PaddingValues(bottom = 24.dp)
                        ) {
                            // The key mixes the index with the id, so the same recipe on two pages
                            // does not collide; a null placeholder uses -1.
                            itemsIndexed(
                                items = recipesFlowData,
                                key = { index, item -> "$index-${item?.id ?: -1}" }
                            ) { index, item ->
                                item?.let {
                                    TimerRecipeItemView(
                                        modifier = Modifier.padding(vertical = 8.dp),
                                        isPrime = isPrime.value,
                                        item = it,
                                        onItemClick = ::openRecipeDetail
                                    )
                                }
                                // Only the last loaded row adds the footer, which shows a spinner
                                // while the next page loads or a retry view after it fails.
                                if (index >= recipesFlowData.itemSnapshotList.size - 1) {
                                    if (recipesFlowData.loadState.append is LoadState.Loading) {
                                        MiratecPageLoadingView()
                                    }
                                    if (recipesFlowData.loadState.append is LoadState.Error) {
                                        MiratecPageLoadErrorView {
                                            recipesFlowData.retry()
                                        }
                                    }
                                }
                            }
                        }

                    }
                }

            } else {
                // Retry first re-checks connectivity, so a success recomposes into the list, then
                // reloads the pager.
                NoInternetComposeView(modifier = Modifier.fillMaxSize()) {
                    netReady = isNetSystemUsable()
                    recipesFlowData.refresh()
                }
            }

        }
    }

    /**
     * Prime users open the recipe; others go through the prime page first.
     */
    private fun openRecipeDetail(diet: FastingDietPlan) {
        if (isPrime.value) {
            go("/recipes/TimerRecipeDetailActivity", DietBundleWriter(diet))
        } else {
            // The callback only reacts to SubscribePrime, which updates prime status and then
            // opens the detail; any other result leaves the user on the list.
            viewModel.goToPrimePageForResult(
                ClientSaNames.FastingPrimeSource.ListSingleRecipe,
                hostActivity = this
            ) {
                if (it == PrimeStatusType.SubscribePrime) {
                    isPrime.value = true
                    go("/recipes/TimerRecipeDetailActivity", DietBundleWriter(diet))
                }
            }
        }
    }

    /**
     * A tag chip whose border and text weight show whether it is selected; the whole chip is the
     * tap target.
     */
    @Composable
    fun RecipeCategoryItemView(
        modifier: Modifier = Modifier,
        imageUrl: String,
        tagName: String,
        select: Boolean,
        clickSelect: () -> Unit
    ) {
        Surface(
            modifier = modifier,
            shape = RoundedCornerShape(15.dp),
            border = BorderStroke(
                2.dp,
                if (select) fastingColor.themeColor else fastingColor.white
            )
        ) {
            // Clipping before the background keeps the fill inside the rounded border, and
            // clickable comes last so the full 44 dp padded area takes taps.
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(15.dp))
                    .background(fastingColor.normalElementColor)
                    .padding(horizontal = 16.dp)
                    .height(44.dp)
                    .clickable { clickSelect() },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // RoundedCorners(8) runs first and CircleCrop second, so the image finally shows
                // as a circle.
                MiratecGlideImage(
                    imageUrl = imageUrl,
                    modifier = Modifier.size(28.dp),
                    multiTransformation = MultiTransformation(
                        RoundedCorners(8),
                        CircleCrop()
                    )
                )

                Text(
                    modifier = Modifier.padding(start = 8.dp),
                    fontFamily = Manrope,
                    fontSize = 14.sp,
                    color = fastingColor.normalTextColor,
                    fontWeight = if (select) FontWeight.Bold else FontWeight.Normal,
                    textAlign = TextAlign.Start,
                    text = tagName
                )
            }
        }
    }
}

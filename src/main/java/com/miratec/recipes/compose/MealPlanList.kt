/*
 * Builds a meal plan browsing screen in Compose: a top bar, a row of four category chips and a
 * paged, pull-to-refresh list of diet plans. MealPlanList gets RecipeViewModel from the current
 * ViewModelStoreOwner and collects its pager. Tab taps from MealPlanTabRow go back into the view
 * model's recipe type, then the list is refreshed and scrolled to the top. The same LazyListState
 * is passed to RecipeColumn, so scroll progress drives a transition that slides and fades a
 * recommend card at the bottom. Item taps open a detail screen through ARouter and log a tracking
 * event, and a failed network check swaps the list for a view-based NoInternetView.
 */
package com.miratec.recipes.compose

import android.os.Bundle
import android.view.ViewGroup
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.LoadState
import cn.belvatix.be.model.fasting.diet.FastingDietPlan
import com.alibaba.android.arouter.launcher.ARouter
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.miratec.base.theme.fastingColor
import com.miratec.base.theme.manropeExtraBold
import com.miratec.base.theme.manropeMedium
import com.miratec.base.theme.rounded15CornerShape
import com.miratec.common.ui.NoInternetView
import com.miratec.common.ui.clickableWithoutInteraction
import com.miratec.common.util.isNetSystemUsable
import com.miratec.recipes.R
import com.miratec.recipes.viewmodel.RecipeViewModel
import com.miratec.sensor.SensorsUtil
import com.miratec.util.GsonUtil
import kotlinx.coroutines.launch

@Composable
fun MealPlanList(source:String = "",adContainer: ViewGroup,navIconClick:() -> Unit,recommendClick:()->Unit) {
    // Fails with IllegalStateException and this message when composed outside any
    // ViewModelStoreOwner, because the view model below is scoped to that owner.
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    // Owners that supply default creation extras pass them on to the view model factory. Any other
    // owner gets empty extras, so the call still works.
    val extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
        viewModelStoreOwner.defaultViewModelCreationExtras
    } else {
        CreationExtras.Empty
    }
    // Passes a null key and a null factory, so the view model is looked up by class in the owner's
    // store. It therefore survives recomposition and is shared with other callers that use the
    // same owner.
    val recipeViewModel: RecipeViewModel =
        viewModel(
            RecipeViewModel::class.java, viewModelStoreOwner,
            null, null, extras
        )
    val lazyPagingItems = recipeViewModel.recipesPager.collectAsLazyPagingItems()
    var selectedTabIndex by remember { mutableStateOf(0) }
    // Runs on every recomposition and hands the current paging items to the view model.
    recipeViewModel.savePagingHandle(lazyPagingItems)
    val coroutineScope = rememberCoroutineScope()
    val lazyListState = rememberLazyListState()
    val firstVisibleItemIndex by remember {
        derivedStateOf { lazyListState.firstVisibleItemIndex }
    }
    // Wrapping isScrollInProgress in derivedStateOf means only a start or stop of scrolling
    // changes the transition target, not each scroll frame.
    val isInScrolling by remember {
        derivedStateOf { lazyListState.isScrollInProgress }
    }
    // Animate recommend plan item appear and disappear with scroll status
    val transition = updateTransition(targetState = isInScrolling, label = "")
    // While scrolling, the card slides down by its own height of 135dp over 1000 ms, so it ends
    // fully below its slot. When scrolling stops, it slides back to 0dp.
    val panelOffset by transition.animateDp(
        transitionSpec = { tween(1000) },
        label = ""
    ) { scrolling ->
        if (scrolling) 135.dp else 0.dp
    }
    // transitionSpec reads the transition's target, so fading out while scrolling takes 1000 ms
    // and fading back in takes 500 ms.
    val panelAlpha by transition.animateFloat(
        transitionSpec = { if (targetState) tween(1000) else tween(500) },
        label = ""
    ) { scrolling ->
        if (scrolling) 0f else 1f
    }
    Column(
        modifier = Modifier.background(
            colorResource(R.color.white_background_color)
        )
    ) {
        // appBar
        ConstraintLayout(
            modifier = Modifier
                .padding(top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding())
                .fillMaxWidth()
                .height(45.dp)
        ) {
            // Linking the title to both parent edges centers it, while the back arrow and collect
            // icon sit 8dp in from the start and end.
            val (backArrow, title, collect) = createRefs()
            //navigation icon
            Image(
                painter = painterResource(id = R.drawable.ic_back_left_arrow),
                contentDescription = "",
                modifier = Modifier
                    .clickableWithoutInteraction {
                        navIconClick.invoke()
                    }
                    .constrainAs(backArrow) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start, margin = 8.dp)
                        bottom.linkTo(parent.bottom)
                    }
            )

            //Title text
            Text(
                text = stringResource(id = R.string.all_meal_plan_title),
                modifier =
                Modifier.constrainAs(title) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                },
                style = manropeExtraBold.copy(
                    color = fastingColor.textMain,
                    fontSize = 18.sp
                )
            )

            //collect icon
            Image(
                painter = painterResource(id = R.drawable.recipe_collection_normal),
                contentDescription = "",
                modifier =
                RecipeCollectionClickable()(Modifier)
                    .constrainAs(collect) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end, margin = 8.dp)
                        bottom.linkTo(parent.bottom)
                    }
            )
        }

        //top tab layout
        MealPlanTabRow(selectedTabIndex) {
            // Tapping the already selected tab returns early, so it causes no refresh, no scroll
            // and no reset of the recommend exposure flag.
            if (selectedTabIndex == it) return@MealPlanTabRow
            // Resetting this flag lets the recommend card exposure event fire again after a tab
            // change.
            recipeViewModel.recommendExplored = false
            selectedTabIndex = it
            // The tab index is passed as the type value. The type is set before refresh, so the
            // reload runs after the type has changed.
            recipeViewModel.setRecipeType(FastingDietPlan.Type.fromValue(it))
            lazyPagingItems.refresh()
            // scrollToItem suspends, so it runs in the composition-bound scope, which is cancelled
            // if the screen leaves composition.
            coroutineScope.launch { lazyListState.scrollToItem(0) }
        }

        //column
        var netEnable by remember { mutableStateOf(true) }
        // The network check runs again on every recomposition and overwrites whatever netEnable
        // held before, including a value set by the reload button.
        netEnable = isNetSystemUsable(LocalContext.current)
        if (netEnable) {
            // The empty view is used only on the Shared Plan (2) and My Plan (3) tabs, and
            // whenever the item count is zero. On All and Recommend, an empty list still renders
            // the column.
            if (lazyPagingItems.itemCount == 0 && (selectedTabIndex == 2 || selectedTabIndex == 3)) {
                //empty view
                RecipeEmptyView(buttonClick = MealPlanListCreateRecipeClick)
            } else {
                Box {
                    if (lazyPagingItems.itemCount != 0) {
                        // The create item draws inside the same Box as the list. The 85dp top
                        // padding given to the list on tab 3 leaves room for it above the first
                        // row.
                        if (selectedTabIndex == 3) {
                            // create plan item
                            MyPlanCreateItem(onClick = MealPlanListCreateRecipeClickAlt)
                        }
                    }

                    //recipe column
                    RecipeColumn(lazyPagingItems,
                        lazyListState,
                        selectedTabIndex,
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(
                                start = 20.dp,
                                top = if (selectedTabIndex == 3) 85.dp else 0.dp,
                                end = 20.dp,
                                bottom = 30.dp
                            ),
                        adContainer,
                        onItemClick = remember(source) {
                            {
                                // Inside apply, the single-argument with(Bundle) is the Postcard
                                // member, not Kotlin's scope function, so the extras reach the
                                // destination. The clicked plan goes as JSON under "content".
                                ARouter.getInstance().build("/recipes/RecipeDetailActivity").apply {
                                    with(Bundle().apply {
                                        putString("content", GsonUtil.gson.toJson(it))
                                    })
                                }.navigation()
                                // Plans whose category is SharedPlan or PrivatePlan are reported
                                // as "User". Every other category is reported as "System".
                                SensorsUtil.traceEvent(
                                    "ClickRecipeCard",
                                    "source" to source,
                                    "type" to if (it.category == FastingDietPlan.Category.SharedPlan.value
                                        || it.category == FastingDietPlan.Category.PrivatePlan.value
                                    ) "User" else "System"
                                )
                            }
                        })

                    // The card appears only on All (0) and Recommend (1). It leaves composition
                    // once the alpha reaches exactly 0, so a fully faded card takes no clicks.
                    if (selectedTabIndex <= 1 && panelAlpha != 0f) {
                        // The overlay image is dropped as soon as the alpha falls to 0.8 or below,
                        // which hides it early in the fade-out. It returns only near the end of
                        // the fade-in.
                        if (panelAlpha > 0.8)
                            Image(painter = painterResource(id = R.drawable.meal_plan_bottom_card_overlay),
                                contentDescription = "",
                                modifier = Modifier
                                    .align(Alignment.BottomCenter)
                                    .padding(bottom = 10.dp)
                                    .height(175.dp)
                                    .fillMaxWidth(),
                                contentScale = ContentScale.FillBounds
                            )
                        //recommendItem
                        RecommendItem(
                            Modifier
                                .clip(rounded15CornerShape)
                                .align(Alignment.BottomCenter)
                                .alpha(panelAlpha)
                                .offset(y = panelOffset)
                                .padding(start = 20.dp, end = 20.dp, bottom = 30.dp)
                                .height(135.dp)
                                .fillMaxWidth(), buttonClick = recommendClick
                        )
                        // The event is sent once per tab selection while the card is composed.
                        // Later recompositions see the flag set and skip it.
                        if (!recipeViewModel.recommendExplored) {
                            recipeViewModel.recommendExplored = true
                            SensorsUtil.traceEvent("CustomizedPlanCardExpo", "source" to source)
                        }
                    }
                }
            }
        } else {
            //noInternetView
            AndroidView(factory = {
                NoInternetView(it).apply {
                    // The reload tries the pager again and flips netEnable to true so the list
                    // shows. The next recomposition replaces that value with the real network
                    // check.
                    setReloadClick {
                        //try reload paging and recover ui
                        lazyPagingItems.refresh()
                        netEnable = true
                    }
                }
            }, modifier = Modifier.fillMaxSize())
        }
    }
}

@Composable
fun MealPlanTabRow(selectedIndex: Int, tabSelectedListener: (Int) -> Unit) {
    // The list order sets the tab indices used above: 0 All, 1 Recommend, 2 Shared Plan, 3 My
    // Plan.
    val tabList = listOf(
        stringResource(id = R.string.general_all),
        stringResource(id = R.string.general_recommend),
        stringResource(id = R.string.meal_plan_sharedplan),
        stringResource(id = R.string.meal_plan_myplan)
    )
    // The indicator and divider are empty, so the chip colors below are the only sign of which tab
    // is selected.
    ScrollableTabRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 5.dp),
        selectedTabIndex = selectedIndex,
        edgePadding = 8.dp,
        indicator = {},
        divider = {}
    ) {
        tabList.forEachIndexed { index, s ->
            val isSelected = selectedIndex == index
            // Keying remember on the listener and index keeps each chip's click lambda stable
            // until the listener changes.
            MealPlanTypeChip(text = s,
                onClick = remember(tabSelectedListener, index) { { tabSelectedListener.invoke(index) } },
                containerColor = if (isSelected) colorResource(id = R.color.theme_color)
                else colorResource(id = R.color.text_main_opacity_10),
                textStyle = manropeMedium.copy(
                    color = if (isSelected) colorResource(id = R.color.white_force)
                    else colorResource(id = R.color.text_main_opacity_50),
                    fontSize = 13.sp
                ))
        }
    }
}

/**
 * Chip with a rounded colored background. Modifier order matters here: the start padding comes
 * before clip and background, so the itemSpace gap stays uncolored and unclickable. The clickable
 * area matches the colored shape, and the inner padding sets the text inset.
 */
@Composable
fun MealPlanTypeChip(
    text: String,
    onClick: () -> Unit,
    itemSpace: Dp = 10.dp,
    containerColor: Color = Color.Transparent,
    textStyle: TextStyle = TextStyle(
        fontSize = 13.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = FontFamily.Monospace
    )
) {
    Box(
        Modifier
            .padding(start = itemSpace)
            .fillMaxWidth()
            .clip(rounded15CornerShape)
            .background(containerColor)
            .clickable { onClick.invoke() }
            .padding(vertical = 7.dp, horizontal = 10.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // align(Center) inside the Box overrides the Box's TopStart content alignment for this
        // text.
        Text(
            text = text,
            modifier = Modifier.align(Alignment.Center),
            style = textStyle
        )
    }
}

@Composable
fun RecipeColumn(
    dataList: LazyPagingItems<FastingDietPlan>,
    lazyListState: LazyListState,
    selectedIndex: Int,
    modifier: Modifier = Modifier,
    adContainer: ViewGroup,
    onItemClick: (FastingDietPlan) -> Unit,
) {
    // The initial false only sets the first frame. From then on, the paging refresh state sets the
    // indicator.
    val swipeStrategy = rememberSwipeRefreshState(false)
    // A pull calls refresh on the paging items directly, the same refresh that tab changes and the
    // reload button use.
    SwipeRefresh(state = swipeStrategy, onRefresh = {
        dataList.refresh()
    }) {
        // Reassigned on each recomposition of the content, so the spinner follows any paging
        // refresh, including ones started by a tab change, and not only pulls.
        swipeStrategy.isRefreshing = dataList.loadState.refresh is LoadState.Loading
        LazyColumn(modifier, lazyListState) {
            // RecipeColumnContent returns a function that is applied to this LazyColumn's
            // LazyListScope to emit the rows.
            RecipeColumnContent(dataList, selectedIndex, onItemClick, adContainer)(this)
        }
    }
}

/*
 * Builds the foreground of the diet search screen inside a ConstraintLayout: a search bar pinned
 * to the top, then either a chip list of past searches when the query is blank, or a result area.
 * The result area holds an optional online-search bar, a paged list or empty or offline view, a
 * timed tip overlay and a plate view of picked foods. The class wraps a composable lambda and is
 * run as a (Composer, Int) function whose invoke either executes that lambda or skips the group.
 * Data comes from the activity's viewModel paging flows, and useNewDataSource picks which pager is
 * saved, shown and checked for emptiness. Remembered MutableState objects carry text, network, tip
 * and detail flags between passes and are handed to small helper objects that read or change them.
 */
package com.miratec.record.diet.search

import androidx.compose.foundation.*
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.*
import androidx.compose.foundation.shape.*
import androidx.compose.foundation.text.*
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.ui.focus.*
import androidx.compose.ui.graphics.*
import androidx.compose.ui.platform.*
import androidx.compose.ui.res.*
import androidx.compose.ui.text.*
import androidx.compose.ui.text.input.*
import androidx.compose.ui.unit.*
import androidx.constraintlayout.compose.*
import androidx.paging.*
import androidx.paging.compose.*

import com.miratec.base.theme.*
import com.miratec.common.ui.*
import com.miratec.common.ui.clickableWithoutInteraction
import com.miratec.common.util.*
import com.miratec.record.R
import com.miratec.record.diet.*
import com.miratec.util.*
import com.miratec.sensor.SensorsUtil
import com.orhanobut.logger.Logger

import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.delay

/**
 * Carries the ConstraintLayoutScope and the activity that the content reads on every pass, and is
 * invoked with a Composer and change flags like any two-argument composable function.
 */
@OptIn(ExperimentalLayoutApi::class)
class SearchDietActivityGetForegroundConstraintLayout2(
    private val scope: ConstraintLayoutScope,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val activity: SearchDietActivity,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Runs with scope and activity as receivers, so createRef, constrainAs, viewModel, diet,
     * history, window and progressDialog all resolve against those two objects.
     */
    private val content: @Composable () -> Unit = {
        with(scope) {
            with(activity) {
                // Every ref and constraint below is declared again on each pass; the ConstraintLayout
                // that calls this compares the helpers before and after (the hash is internal to it).
                scope.reset()

                // Remembered so the same requester survives recompositions; it is attached to the
                // text field below and passed with the keyboard controller to FocusRequestDelay.
                val requester = remember { FocusRequester() }
                val keyboardController = LocalSoftwareKeyboardController.current
                // Both paging flows are collected on every pass whatever the source, so both
                // pagers keep their state; only one of them is saved and displayed.
                val recipesPager = viewModel.recipesPager.collectAsLazyPagingItems()
                val recipesPager2 = viewModel.recipesPagerNew.collectAsLazyPagingItems()
                // The handle of the active pager is given to the viewModel again on each
                // composition, chosen by useNewDataSource at that moment.
                if (useNewDataSource) {
                    viewModel.saveNewPagingHandle(recipesPager2)
                }else{
                    viewModel.savePagingHandle(recipesPager)
                }

                // Reference of the top search bar; the history title, the online bar and the
                // result box all link to its bottom.
                val helpWalkToKroe = createRef()
                // Starts as an empty TextFieldValue and is changed only through the helpers that
                // receive this state; searchText reads it by delegation.
                val searchTextState = remember { mutableStateOf(TextFieldValue("")) }
                val searchText by searchTextState
                // Status bar height is added as top padding inside the background, so the colored
                // bar extends under the system bar while its content sits below it.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(color = fastingColor.normalBackgroundColor)
                        .constrainAs(
                            helpWalkToKroe
                        ) {
                            top.linkTo(parent.top)
                            centerHorizontallyTo(parent)
                        }
                        .padding(
                            start = 20.dp,
                            end = 20.dp,
                            top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding(),
                        ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) gives the field all width left after the cancel text;
                    // RoundedCornerShape(50) means 50 percent corners, so at 40dp height the ends
                    // are fully round.
                    Row(
                        modifier = Modifier
                            .padding(top = 10.dp, end = 8.dp, bottom = 10.dp)
                            .height(40.dp)
                            .weight(1f)
                            .background(
                                color = fastingColor.white,
                                shape = RoundedCornerShape(50)
                            ),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_black_search),
                            contentDescription = "",
                            modifier = Modifier.padding(start = 15.dp)
                        )

                        // Keyed on Unit, so focusing the field and showing the keyboard runs once
                        // when the bar enters composition, not on recomposition.
                        LaunchedEffect(Unit) {
                            FocusRequestDelay(requester, keyboardController).run()
                        }
                        // keyed on a fresh object, so it runs after every composition
                        LaunchedEffect(Any()) {
                            viewModel.getCurrentDietPage()
                        }

                        // On each edit: trace the event, pass the value to SearchTextChanged, then
                        // clear searchFoodCentral so the online-searching text and progress dialog
                        // stop applying; blank or whitespace-only text schedules nothing.
                        BasicTextField(
                            value = searchText,
                            onValueChange = {
                                SensorsUtil.traceEvent("search_page_input")
                                SearchTextChanged(activity, searchTextState)(it)
                                viewModel.searchFoodCentral = false
                                if (it.text.isNotBlank()) {
                                    viewModel.recordSearchHistory(it.text)
                                    // Removing the pending runnable before posting debounces
                                    // typing: keystrokes 200 ms apart keep resetting the timer,
                                    // and the search runs once, 500 ms after the last one.
                                    window.decorView.removeCallbacks(searchRunnable)
                                    window.decorView.postDelayed(searchRunnable, (0.5 * 1000).toLong())
                                    // Holds the time of the most recent non-blank edit, which is
                                    // when the delayed search was last scheduled.
                                    inputStartTime = System.currentTimeMillis()
                                }

                            },
                            singleLine = true,
                            textStyle = manropeMedium.copy(
                                color = fastingColor.textMain,
                                fontSize = 13.sp,
                            ),
                            keyboardOptions = KeyboardOptions(
                                keyboardType = KeyboardType.Text,
                                imeAction = ImeAction.Search,
                            ),
                            keyboardActions = KeyboardActions(
                                onSearch = {
                                    SensorsUtil.traceEvent("search_page_onRecipes_click")
                                    Logger.d("onClick_onRecipes")
                                    viewModel.searchRecipes(diet.value, "onRecipes")
                                    viewModel.recordSearchHistory(diet.value)
                                }
                            ),
                            modifier = Modifier
                                .padding(horizontal = 15.dp)
                                .weight(1f)
                                .focusRequester(requester),
                            decorationBox = { innerTextField ->
                                if (diet.value.isEmpty()) {
                                    // The hint depends on diet.value, not on searchText, so it
                                    // follows whatever the activity's diet holds.
                                    Text(
                                        text = stringResource(id = R.string.diet_searchtip),
                                        style = manropeMedium.copy(
                                            color = fastingColor.textSub1,
                                            fontSize = 13.sp,
                                        ),
                                    )
                                }
                                innerTextField()
                            }
                        )

                        // The clear icon is shown only while diet.value is non-empty; its click
                        // handling comes from ClearSearchTextModifier with the same text state.
                        if (diet.value.isNotEmpty()) {
                            Image(
                                painter = painterResource(id = R.drawable.ic_close),
                                contentDescription = "",
                                modifier = Modifier
                                    .padding(end = 10.dp)
                                    .size(20.dp)
                                    .let { ClearSearchTextModifier(activity, searchTextState)(it) }
                            )
                        }

                    }
                    // Cancel text whose click behavior is built by BackClickable through composed,
                    // so the modifier is created per use site during composition.
                    Text(
                        text = stringResource(id = R.string.common_button_cancel),
                        modifier = Modifier
                            .composed(factory = BackClickable(activity)),
                        style = manropeMedium.copy(
                            color = fastingColor.textMain.copy(alpha = 0.5f),
                            fontSize = 14.sp,
                        ),
                    )
                }
                // Blank here includes whitespace-only input, so "  " shows history instead of
                // results; with empty history this branch adds nothing below the bar.
                if (diet.value.isBlank()) {
                    if (history.isNotEmpty()) {
                        // These refs exist only in this branch, so the set of constrained items
                        // changes between passes; scope.reset at the top clears the previous set
                        // first.
                        val (watchHistory, clearHisotry, flowRowLayout) = createRefs()
                        Text(
                            modifier = Modifier
                                .constrainAs(watchHistory) {
                                    top.linkTo(helpWalkToKroe.bottom)
                                    start.linkTo(parent.start)
                                    width = Dimension.wrapContent
                                }
                            ,
                            text = stringResource(id = R.string.watch_history),
                            style = manropeSemiBold.copy(
                                color = fastingColor.textMain,
                                fontSize = 14.sp,
                            ),
                        )

                        Image(
                            modifier = Modifier
                                .composed(factory = ClearHistoryClickable(activity))
                                .constrainAs(clearHisotry){
                                    top.linkTo(helpWalkToKroe.bottom)
                                    end.linkTo(parent.end)
                                },
                            contentDescription = "",
                            painter = painterResource(id = R.drawable.ic_diet_delete)
                        )

                        // The chip row starts 20dp below the title and wraps chips onto new lines
                        // when a row is full.
                        FlowRow(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 20.dp)
                                .constrainAs(
                                    flowRowLayout
                                ) {
                                    top.linkTo(watchHistory.bottom, 20.dp)
                                    width = Dimension.fillToConstraints
                                },
                        ) {
                            // One pill per history entry, drawn in list order.
                            history.forEachIndexed { index, value ->
                                Column(
                                    verticalArrangement = Arrangement.SpaceBetween,
                                    horizontalAlignment = Alignment.CenterHorizontally
                                ) {
                                    Text(
                                        text = value,
                                        style = manropeSemiBold.copy(
                                            color = fastingColor.textMain,
                                            fontSize = 12.sp,
                                        ),
                                        modifier = Modifier
                                            .background(
                                                color = Color(0xFFF0F9F5),
                                                shape = RoundedCornerShape(34.dp)
                                            )
                                            .clickableWithoutInteraction {
                                                // A chip tap stores the chip's value through
                                                // SearchTextChanged, then searches with
                                                // searchText.text as read right after that call,
                                                // tagged as a history search.
                                                SensorsUtil.traceEvent("search_page_history_click")
                                                SearchTextChanged(activity, searchTextState)(TextFieldValue(value))
                                                viewModel.searchRecipes(searchText.text, "onHistory")
                                            }
                                            .padding(horizontal = 14.dp, vertical = 10.dp),
                                        maxLines = 1,
                                    )
                                }
                            }
                        }
                    }
                } else {
                    // Refs for the online-search bar and the result box, created only when there
                    // is query text.
                    val (searchFoodCentralBar, searchResult) = createRefs()

                    // Starts true and is overwritten with the system network check later on each
                    // pass.
                    val netState = remember {
                        mutableStateOf(true)
                    }
                    var isNetAvaliable by netState

                    // Runs during composition on every pass: the dialog shows only while the
                    // online flag is set and the new pager's refresh is loading, and is dismissed
                    // in every other case, the old source included.
                    if(viewModel.searchFoodCentral && recipesPager2.loadState.refresh is LoadState.Loading){
                        progressDialog.show()
                    }else {
                        progressDialog.dismiss()
                    }

                    val onlineTipState = remember {
                        mutableStateOf(false)
                    }
                    var showOnlineTip by onlineTipState

                    // Restarts whenever the flag changes: on true it waits 3000 ms, then hides the
                    // tip; if the tip is hidden sooner, the restart cancels the pending delay.
                    LaunchedEffect(key1 = showOnlineTip) {
                        if (showOnlineTip) {
                            delay(3000)
                            showOnlineTip = false
                        }
                    }

                    // The online-search bar exists only with the new data source; the result box
                    // below links to it only in that case.
                    if (useNewDataSource) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(45.dp)
                                .constrainAs(searchFoodCentralBar, ConstrainBelowSearch(helpWalkToKroe)),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Same test as the progress dialog, so the searching text replaces the
                            // info icon and link exactly while the dialog is up.
                            if (viewModel.searchFoodCentral && recipesPager2.loadState.refresh is LoadState.Loading) {
                                Text(
                                    text = stringResource(id = R.string.search_page_onlinesearching_toast_title),
                                    modifier = Modifier.padding(start = 20.dp),
                                    style = manropeSemiBold.copy(
                                        color = fastingColor.themeColor,
                                        fontSize = 12.sp,
                                    ),
                                )
                            } else {
                                // The icon gets its click behavior from ShowTipModifier, which
                                // receives the tip state that the effect above resets after 3
                                // seconds.
                                Image(
                                    painter = painterResource(id = R.drawable.ic_info),
                                    contentDescription = "",
                                    modifier = Modifier
                                        .padding(start = 20.dp)
                                        .let { ShowTipModifier(onlineTipState)(it) }
                                )
                                Text(
                                    text = buildBmstyleAnnotated(stringResource(id = R.string.search_page_online_toast_title)),
                                    modifier = Modifier
                                        .padding(start = 7.dp)
                                        // The flag is set before the search. It also switches the
                                        // bar above to the searching text.
                                        .let { SearchOnlineModifier(activity)(it) },
                                    style = manropeSemiBold.copy(
                                        color = fastingColor.textMain.copy(alpha = 0.5f),
                                        fontSize = 12.sp,
                                    ),
                                )
                            }
                        }
                    }

                    // Context for the network check just below.
                    val context = LocalContext.current
                    // Overwritten on every recomposition, so the value set by the retry only holds
                    // until the next pass reads the system state again.
                    isNetAvaliable = isNetSystemUsable(context)

                    // Top link follows useNewDataSource because searchFoodCentralBar is only
                    // placed with the new source; height fills what the constraints leave.
                    Box(modifier = Modifier
                        .fillMaxWidth()
                        .constrainAs(
                            searchResult,
                        ) {
                            if (useNewDataSource) top.linkTo(searchFoodCentralBar.bottom) else top.linkTo(helpWalkToKroe.bottom)
                            height = Dimension.fillToConstraints
                        }
                    ) {
                        if (isNetAvaliable) {
                            // && binds tighter than ||, so this is (new source, zero items, not
                            // loading) or (old source, zero items, not loading). With the new
                            // source at 0 items and refresh NotLoading the empty view shows; while
                            // refresh is Loading the list branch runs instead.
                            if (useNewDataSource && recipesPager2.itemCount == 0 && recipesPager2.loadState.refresh !is LoadState.Loading
                                || !useNewDataSource && recipesPager.itemCount == 0 && recipesPager.loadState.refresh !is LoadState.Loading) {
                                NoDataComposeView(
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .padding(horizontal = 20.dp), R.string.diet_searchtext3,
                                    R.drawable.search_empty_nodata
                                )
                            } else {
                                // Remembered list state, so the scroll position survives
                                // recomposition while this branch stays in the composition.
                                val lazyListState = rememberLazyListState()
                                // Keyed on the list state; each time scrolling starts, focus is
                                // cleared from the activity's focused view.
                                LaunchedEffect(lazyListState) {
                                    snapshotFlow { lazyListState.isScrollInProgress }.collect { scrolling ->
                                        if (scrolling) currentFocus?.clearFocus()
                                    }
                                }

                                LazyColumn(
                                    state = lazyListState,
                                    modifier = Modifier
                                        .fillMaxSize()
                                ) {
                                    // One row per loaded result of the active source; null
                                    // placeholders of pages not loaded yet are skipped.
                                    RecipeListContent(activity, recipesPager2, recipesPager)(this)
                                    // Trailing 40dp gap after the results.
                                    item { Spacer(modifier = Modifier.height(40.dp)) }
                                }
                            }
                        } else {
                            // Offline view whose retry gets netState; the next pass replaces that
                            // value with the system check again.
                            NoInternetComposeView(
                                modifier = Modifier.fillMaxSize(),
                                clickListener = NetRetryAction(activity, netState)
                            )
                        }
                    }

                    // Declared after the result box, so it is drawn over it; a tap anywhere hides
                    // the tip before the 3 second timer does.
                    if (showOnlineTip) {
                        OnlineToast(
                            modifier = Modifier
                                .fillMaxSize()
                                .clickableWithoutInteraction {
                                    showOnlineTip = false
                                })
                    }

                    // Detail flag toggled through ShowDetailChange; detail only shows when this
                    // flag is set and dietData is non-empty.
                    val showDetailState = remember { mutableStateOf(false) }
                    var isShowOnlineFailed by showDetailState
                    // Cleared whenever dietData is empty, so the empty state only shows after
                    // showDetailListener sets it while data exists.
                    if (activity.dietData.isEmpty()) {
                        isShowOnlineFailed = false
                    }

                    // Set true on the first pass that finds dietData non-empty; nothing in this
                    // file sets it back to false, so canSave stays true afterwards.
                    var showOnlineSearchFail by remember { mutableStateOf(false) }
                    if (activity.dietData.isNotEmpty()) {
                        showOnlineSearchFail = true
                    }

                    // Shows at most the first 20 picked foods: a list of 35 passes indices 0 to
                    // 19, a list of 3 passes all three.
                    DietPlateView(
                        modifier = Modifier
                            .fillMaxSize(),
                        showDetail = isShowOnlineFailed && activity.dietData.isNotEmpty(),
                        canSave = showOnlineSearchFail,
                        list = activity.dietData.subList(
                            0,
                            minOf(activity.dietData.size, 20)
                        ),
                        showDetailListener = ShowDetailChange(showDetailState),
                        deleteListener = DeleteDietReference(activity),
                        clickSaveListener = SaveAndExit(activity),
                    )
                }
            }
        }
    }

    /**
     * The low flag bits decide skipping: when changed and 0b1011 equals 2 and the composer may
     * skip, the previous output is kept; with changed 0, or when the composer is not skipping, the
     * content runs with zero flags.
     */
    override fun invoke(
        it: Composer,
        changed: Int
    ) {
        if (changed and 0b1011 != 2 || !it.skipping) {
            // the composable content is compiled to a (Composer, Int) function and run with the given composer
            @Suppress("UNCHECKED_CAST")
            (content as (Composer, Int) -> Unit).invoke(it, 0)
        } else {
            // Skips the rest of this group so the composer reuses what the last pass produced.
            it.skipToGroupEnd()
        }
    }


}

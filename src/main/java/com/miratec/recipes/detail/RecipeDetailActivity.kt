/*
 * Shows one diet plan that arrives as JSON under the "content" extra: a header, a nutrition
 * summary, the plan's meals grouped by meal type into tabs and pages, and a notes footer. The
 * activity parses the plan into RecipeDetailViewModel. The view model's state (plan, prime flag,
 * reward flags, star flag) drives the Compose tree built in getForeground, and the composables
 * below it only render values and report clicks through lambdas. Scrolling fades in a white top
 * bar and pins a copy of the meal tab strip. That pinned strip, the inline strip and the pager
 * share one scroll state and one selected index. For users without prime, ads are loaded at start,
 * offered from the locked nutrition summary and on back, and cleared on destroy.
 */
package com.miratec.recipes.detail

import com.miratec.prime.ui.PrimeNormalActivity as PrimePageActivity
import com.miratec.common.ui.ComposeBaseActivity
import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.progressRequest
import cn.belvatix.be.model.fasting.NewFastingDietInfo
import cn.belvatix.be.model.fasting.diet.FastingDietPlan
import cn.belvatix.be.model.fasting.diet.FastingMealPlan
import cn.belvatix.be.model.sa.ClientSaNames
import coil.compose.rememberAsyncImagePainter
import com.drake.channel.receiveTagLive
import com.miratec.base.theme.fastingColor
import com.miratec.base.theme.manropeExtraBold
import com.miratec.base.theme.manropeMedium
import com.miratec.base.theme.rubikMedium
import com.miratec.base.user.UserBindingRepository
import com.miratec.base.user.UserRepository
import com.miratec.common.ad.AdInfo
import com.miratec.common.ad.FstAdListener
import com.miratec.common.ad.IFstAdManager
import com.miratec.common.ad.sensor.AdPlatformType
import com.miratec.common.ad.sensor.AdSource
import com.miratec.common.ad.sensor.AdType
import com.miratec.common.exceptionhandler.registerProgressErrorHandler
import com.miratec.common.ui.clickableWithoutInteraction
import com.miratec.common.util.ScreenUtils
import com.miratec.recipes.R
import com.miratec.recipes.create.CreateRecipeActivity
import com.miratec.recipes.compose.RecipeDetailAddJournal
import com.miratec.recipes.compose.RecipeDetailMealFood
import com.miratec.recipes.compose.RecipeDetailMealInstru
import com.miratec.recipes.compose.RecipeDetailMealTabItem
import com.miratec.recipes.compose.RecipeNutritionProgress
import com.miratec.recipes.viewmodel.RecipeDetailViewModel
import com.miratec.sensor.SensorsUtil
import com.miratec.util.GsonUtil
import com.miratec.util.toast
import com.miratec.widgets.request.registerDialogProgress
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint(ComposeBaseActivity::class)
class RecipeDetailActivity : Hilt_RecipeDetailActivity() {

    /**
     * Set in doOnContentView; the edit icon launches it, and its callback replaces the view
     * model's plan with the edited one.
     */
    private lateinit var editMealPlanLauncher: ActivityResultLauncher<Intent>
    /**
     * Activity-scoped view model, so the plan, prime flag and reward flags survive configuration
     * changes while this activity instance lives.
     */
    private val viewModel by viewModels<RecipeDetailViewModel>()

    /**
     * Injected but not read in this class body.
     */
    @Inject
    lateinit var userBindingRepository: UserBindingRepository

    /**
     * Source of the prime check used for the back behaviour and ad loading, and of the current
     * user id that decides whether the edit icon is shown.
     */
    @Inject
    lateinit var userRepository: UserRepository

    /**
     * Loads, shows and clears the two ad slots, MealPlanReturn (interstitial) and MealPlanAnalysis
     * (reward video).
     */
    @Inject
    lateinit var fstAdManager: IFstAdManager

    private var hasReward: Boolean = false

    /**
     * Parses the incoming plan and registers the edit result handler. registerForActivityResult
     * must be called before the activity reaches STARTED, so it cannot be moved to a click handler
     * or a later callback.
     */
    override fun doOnContentView() {
        // Gson yields null for a missing extra, and in that case the screen finishes with no plan.
        // finish() does not return from this method, so the launcher below is still registered.
        GsonUtil.gson.fromJson(intent.getStringExtra("content"), FastingDietPlan::class.java)?.let {
            viewModel.setDietPlan(it)
        } ?: finish()
        // The launcher expects CreateRecipeActivity to return the edited plan as JSON under the
        // same "content" key used to open this screen.
        editMealPlanLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // A cancelled edit or any non-OK result leaves the current plan untouched. A
                // missing or null extra on an OK result is also ignored, because the let block is
                // skipped.
                if (it.resultCode == Activity.RESULT_OK) {
                    GsonUtil.gson.fromJson(it.data?.getStringExtra("content"), FastingDietPlan::class.java)
                        ?.let { plan ->
                            viewModel.setDietPlan(plan)
                        }
                }
            }
    }

    /**
     * Wires back handling, progress and error display, the prime broadcast and the view model's
     * result events.
     */
    override fun registerObserver(savedInstanceState: Bundle?) {
        // This overrides the default back behaviour. Non-prime users are shown the return
        // interstitial behind a progress request, and the screen finishes when it is dismissed or
        // when none is shown; prime users simply finish.
        onBackPressedDispatcher.addCallback {
            // The prime status is read at the moment back is pressed, so a purchase made while on
            // this screen changes which branch runs.
            if (!userRepository.isPrime()) {
                viewModel.progressRequest.requestWithProgress(this) {
                    showMealPlanReturnAd()
                }
            } else {
                finish()
            }
        }
        // Both helpers are given the same view model whose progressRequest wraps the ad calls
        // below.
        registerDialogProgress(viewModel)
        registerProgressErrorHandler(viewModel)
        // A "update_prime" tag event flips the view model's prime flag, which unlocks the locked
        // sections in the running screen without reopening it.
        receiveTagLive("update_prime") {
            viewModel.setPrime(true)
        }
        // A delete result shows the saved toast and closes the screen, since the plan it showed no
        // longer exists.
        viewModel.delete.observe(this) {
            toast(R.string.common_text_saved)
            finish()
        }
        // A successful save, such as from the add-to-journal dialog, only shows a toast and keeps
        // the screen open.
        viewModel.dietSave.observe(this) {
            toast(R.string.common_text_saved)
        }
    }

    /**
     * Ads are preloaded only for users without prime; prime users never load either slot.
     */
    override fun initData(savedInstanceState: Bundle?) {
        if (!userRepository.isPrime()) {
            // Preloads the interstitial that the back callback shows for the MealPlanReturn
            // source.
            fstAdManager.loadInterstitialAutoAd(this, AdSource.MealPlanReturn)
            // The reward load suspends, so it runs in lifecycleScope and is cancelled if the
            // activity is destroyed first.
            lifecycleScope.launch {
                // The load result is stored on the view model, and getForeground passes it to
                // RecipeDetailNutri as rewardLoad.
                viewModel.rewardAdLoadResult.value =
                    fstAdManager.loadRewardVideoAuto(this@RecipeDetailActivity, AdSource.MealPlanAnalysis)
            }
        }
    }

    /**
     * Releases both ad slots before the base class tears down, whether or not they were loaded.
     */
    override fun onDestroy() {
        fstAdManager.clearInterstitialAd(AdSource.MealPlanReturn)
        fstAdManager.clearRewardAd(AdSource.MealPlanAnalysis)
        super.onDestroy()
    }

    /**
     * Empty body, so no title bar is drawn here; the back, star and edit row is drawn inside
     * getForeground instead.
     */
    @Composable
    override fun getFixTitleBar() {
    }

    /**
     * Builds the whole page in one Box. Children drawn later sit on top: the list first, then the
     * pinned tab, the fading backdrop, the icon row, and the add-to-journal button.
     */
    @Composable
    override fun getForeground() {
        Box(modifier = Modifier.fillMaxSize()) {
            // Top inset in dp. The icon row, the pinned tab and the header timer are pushed down
            // by it so they clear the status bar.
            val stateBarHeight = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
            // Each value below is delegated to view model state, so a change in any of them
            // recomposes this Box.
            val isPrime by viewModel.isPrime
            // Null until the plan LiveData first emits, so every use below falls back to empty
            // lists, zeros or defaults.
            val dietPlan by viewModel.fstDietPlan.observeAsState()
            val rewardLoad by viewModel.rewardAdLoadResult
            val hasReward by viewModel.hasReward
            val mealHasReward by viewModel.mealHasReward
            // Scroll distance after which the header and the fixed tab take over
            val maxScrollOffset by remember {
                // Values are in pixels because they are compared with
                // firstVisibleItemScrollOffset. For example, with density 3 and a 72 px status
                // bar, prime or rewarded users get 240 - 72 = 168 px and others 390 - 72 = 318 px.
                derivedStateOf {
                    // Reading the delegated isPrime and hasReward inside derivedStateOf registers
                    // them as dependencies, so the threshold updates when prime or the reward
                    // changes even though remember has no keys.
                    if (isPrime || hasReward) {
                        (80 * Resources.getSystem().displayMetrics.density).toInt() - ScreenUtils.getStatusBarHeight(this@RecipeDetailActivity)
                    } else {
                        (130 * Resources.getSystem().displayMetrics.density).toInt() - ScreenUtils.getStatusBarHeight(this@RecipeDetailActivity)
                    }
                }
            }
            // Splits the meals by their mealType value. A meal whose type matches none of the four
            // values lands in no list and is not shown.
            val breakfastList = dietPlan?.mealPlans?.filter { it.mealType == NewFastingDietInfo.TimeType.BREAKFAST.value } ?: emptyList()
            val lunchList = dietPlan?.mealPlans?.filter { it.mealType == NewFastingDietInfo.TimeType.LUNCH.value } ?: emptyList()
            val dinnerList = dietPlan?.mealPlans?.filter { it.mealType == NewFastingDietInfo.TimeType.DINNER.value } ?: emptyList()
            val snackList = dietPlan?.mealPlans?.filter { it.mealType == NewFastingDietInfo.TimeType.SNACK.value } ?: emptyList()
            // Only shared and private plans count as user plans. A null plan also yields true,
            // because both comparisons are false.
            val isSystemRecipe = !(dietPlan?.category == FastingDietPlan.Category.SharedPlan.value
                    || dietPlan?.category == FastingDietPlan.Category.PrivatePlan.value)
            // The three helpers check the meal types in the same breakfast, lunch, dinner, snack
            // order. Tab index, pager page and meal-list index therefore point at the same meal
            // type.
            val mealTypeCount = getMealPlanTypeCount(breakfastList, lunchList, dinnerList, snackList)
            val mealTypeTabName = getMealPlanTypeTabName(breakfastList, lunchList, dinnerList, snackList)
            val mealTypeList =
                getMealPlanTypeList(breakfastList, lunchList, dinnerList, snackList)
            val lazyState = rememberLazyListState()
            // Opacity of the white top-bar backdrop. It is 0 at the top and grows linearly with
            // the header's scroll offset, for example 84 px of 168 gives 0.5, then stays at 1 once
            // past the threshold or past the header item.
            val topBarAlpha by remember {
                derivedStateOf {
                    val fistItemOffset = lazyState.firstVisibleItemScrollOffset
                    val fistItemIndex = lazyState.firstVisibleItemIndex
                    when {
                        fistItemIndex > 0 -> 1f
                        fistItemOffset >= maxScrollOffset -> 1f
                        else -> fistItemOffset.toFloat() / maxScrollOffset.toFloat()
                    }
                }
            }
            // The pinned tab appears once the list is past the nutrition item (index 1), or once
            // that item has scrolled at least maxScrollOffset. That is roughly when the inline tab
            // inside item 2 reaches the top bar.
            val showFixTab by remember {
                derivedStateOf {
                    val fistItemOffset = lazyState.firstVisibleItemScrollOffset
                    val fistItemIndex = lazyState.firstVisibleItemIndex
                    if (fistItemIndex > 1) true
                    else (fistItemOffset >= maxScrollOffset && fistItemIndex == 1)
                }
            }
            // One horizontal scroll state shared by the inline tab strip, the pinned tab strip and
            // the settled-page collector, so all three stay at the same position.
            val scrollerState = rememberScrollState()
            // Index of the highlighted tab. Tab clicks set it directly, and pager swipes set it
            // when a page settles.
            var selectedTab by remember {
                mutableStateOf(0)
            }
            val coroutineScope = rememberCoroutineScope()
            // The page count lambda reads mealTypeCount, so the pager follows a plan change that
            // adds or removes meal types.
            val pagerState = rememberPagerState { mealTypeCount }
            // Keyed on pagerState, so one collector runs for the life of this pager. snapshotFlow
            // emits the current settled page first, then each change.
            LaunchedEffect(pagerState) {
                snapshotFlow {
                    pagerState.settledPage
                }.collect {
                    // When maxValue is 0 the tab strip cannot scroll, which holds for the two-tab
                    // equal-width row and for a strip that fits. In that case only the selected
                    // tab is updated from pager swipes.
                    if (scrollerState.maxValue > 0) {
                        // The settled page index scales the tab strip's scroll, e.g. page 2 with
                        // maxValue 300 scrolls to 600, and animateScrollTo clamps that to the
                        // strip's end.
                        scrollerState.animateScrollTo(it * scrollerState.maxValue)
                    }
                    // Runs for every settled page, including the initial page 0, so the highlight
                    // always matches the page that came to rest.
                    selectedTab = it
                }
            }
            // The 70 dp bottom padding equals the add-to-journal button's 50 dp height plus its 10
            // dp top and bottom padding, so the last item is not hidden behind it. User plans have
            // no button and no padding.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .background(fastingColor.white)
                    .padding(bottom = if (isSystemRecipe) 70.dp else 0.dp),
                state = lazyState,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Item 0 is the header; the scroll thresholds above depend on it being first.
                item {
                    RecipeDetailTop(modifier = Modifier.fillMaxWidth(), dietPlan, isSystemRecipe, stateBarHeight)
                }
                // Item 1 is the nutrition summary. It is locked unless the user is prime or the
                // view model reports a reward, and while locked it offers both the prime page and
                // the reward ad.
                item {
                    RecipeDetailNutri(dietPlan?.carbs ?: 0, dietPlan?.protein ?: 0, dietPlan?.fat ?: 0, !isPrime && !hasReward,
                        rewardLoad,
                        primeLockListener = {
                            viewModel.goToPrimePage(ClientSaNames.FastingPrimeSource.InfoAllDeRecipe, this@RecipeDetailActivity) {
                                // This block starts the prime page with InfoMealPlanDetail as its
                                // source, while goToPrimePage is given InfoAllDeRecipe.
                                startActivity(
                                    PrimePageActivity.buildIntent(this@RecipeDetailActivity, ClientSaNames.FastingPrimeSource.InfoMealPlanDetail)
                                )
                            }
                        }, adLockListener = {
                            showRewardAd()
                        })
                }
                // Item 2 holds the inline meal tab strip and the pager. The meals use their own
                // lock, mealHasReward, separate from the nutrition summary's reward.
                item {
                    RecipeDetailMealPlan(mealTypeCount, selectedTab, mealTypeTabName, scrollerState, pagerState, onClick = {
                        coroutineScope.launch {
                            // The jump is immediate rather than animated. The settled-page
                            // collector then runs too and may scroll the tab strip.
                            pagerState.scrollToPage(it)
                            selectedTab = it
                        }
                    }, mealTypeList, isSystemRecipe, !isPrime && !mealHasReward, primeLockListener = {
                        viewModel.goToPrimePage(ClientSaNames.FastingPrimeSource.InfoAllDeRecipe, this@RecipeDetailActivity) {
                            startActivity(
                                PrimePageActivity.buildIntent(this@RecipeDetailActivity, ClientSaNames.FastingPrimeSource.InfoMealPlanDetail)
                            )
                        }
                    })
                }
                // Item 3 shows the plan's note, which may be null.
                item {
                    RecipeDetailFooter(modifier = Modifier, dietPlan?.note)
                }
            }
            // The pinned copy is drawn over the list, aligned with the top, and only while the
            // inline tab is scrolled under the top bar.
            if (showFixTab) {
                // With several meal types the pinned strip is interactive and shares scrollerState
                // and selectedTab with the inline strip. With exactly one type only a static title
                // is pinned.
                if (mealTypeCount > 1) {
                    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                        // The 45 dp plus status-bar top padding places the strip directly below
                        // the 45 dp icon row.
                        RecipeDetailMealTab(
                            modifier = Modifier
                                .padding(top = 45.dp + stateBarHeight)
                                .fillMaxWidth()
                                .background(fastingColor.white),
                            mealTypeCount, selectedTab, mealTypeTabName, scrollerState, onClick = {
                                coroutineScope.launch {
                                    // Scrolls the strip by the same page-index scaling the
                                    // settled-page collector uses, then moves the pager and
                                    // updates the highlight. The order means the highlight changes
                                    // only after both scrolls finish.
                                    scrollerState.animateScrollTo(it * scrollerState.maxValue)
                                    pagerState.scrollToPage(it)
                                    selectedTab = it
                                }
                            })
                    }
                } else {
                    // Shows the first and only tab name, matching the single-title layout used
                    // inline.
                    RecipeDetailMealSingleTab(
                        modifier = Modifier
                            .padding(top = 45.dp + stateBarHeight)
                            .fillMaxWidth()
                            .background(fastingColor.white)
                            .height(30.dp)
                            .padding(start = 20.dp), mealTypeTabName[0]
                    )
                }
            }
            // White backdrop covering the status bar and the 45 dp icon row. It is invisible at
            // the top of the list and fades in through topBarAlpha; the icons above it stay fully
            // opaque.
            Box(modifier = Modifier
                .fillMaxWidth()
                .height(45.dp + stateBarHeight)
                .alpha(topBarAlpha)
                .background(fastingColor.white))
            // Icon row laid out under the status bar. The back arrow's finish() does not go
            // through the back dispatcher callback, so this path requests no return ad.
            Row(
                Modifier
                    .padding(top = stateBarHeight)
                    .fillMaxWidth()
                    .height(45.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
            ) {
                //返回
                Image(
                    painter = painterResource(id = R.drawable.ic_back_left_arrow), contentDescription = "", modifier = Modifier
                        .padding(start = 20.dp)
                        .clickableWithoutInteraction {
                            finish()
                        })
                // Pushes the star and edit icons to the right edge.
                Spacer(modifier = Modifier.weight(1f))
                //收藏
                val isStar by viewModel.isStar
                // The star icon reflects the view model's isStar state and switches drawable when
                // it changes.
                Image(
                    painter = painterResource(id = if (isStar) R.drawable.recipe_collection_clicked else R.drawable.recipe_collection_normal),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(end = 10.dp)
                        .clickableWithoutInteraction {
                            // Sends the negation of the current star state for this plan's id;
                            // nothing happens before the plan has loaded.
                            dietPlan?.let { viewModel.starMealPlan(it.id, !isStar) }
                        }
                )
                //编辑
                if (dietPlan?.userId == userRepository.getUserId()) {
                    // Shown only when the plan's userId equals the signed-in user's id, so only a
                    // plan's owner can open the editor.
                    Image(
                        painter = painterResource(id = R.drawable.ic_recipe_edit), contentDescription = "",
                        modifier = Modifier
                            .padding(end = 20.dp)
                            .size(28.dp)
                            .clickableWithoutInteraction {
                                // The whole current plan goes out as JSON under "content", the
                                // same key the launcher callback reads back on RESULT_OK.
                                editMealPlanLauncher.launch(Intent(this@RecipeDetailActivity, CreateRecipeActivity::class.java).also {
                                    it.putExtra("content", GsonUtil.gson.toJson(dietPlan))
                                })
                            })
                }
            }
            // The add-to-journal button appears only for system plans and is aligned to the bottom
            // over the list, which reserves 70 dp for it.
            if (isSystemRecipe) {
                Box(
                    modifier = Modifier
                        .fillMaxSize(), contentAlignment = Alignment.BottomCenter
                ) {
                    RecipeDetailAddJournal(
                        Modifier
                            .padding(horizontal = 20.dp, vertical = 10.dp)
                            .height(50.dp)
                            .fillMaxWidth(), isPrime
                    ) {
                        // Prime users get the journal dialog; other users are routed to the prime
                        // page with AddMealPlan as the source.
                        if (isPrime) {
                            openAddJournalDialog()
                        } else {
                            viewModel.goToPrimePage(ClientSaNames.FastingPrimeSource.AddMealPlan, this@RecipeDetailActivity) {
                                startActivity(
                                    PrimePageActivity.buildIntent(this@RecipeDetailActivity, ClientSaNames.FastingPrimeSource.AddMealPlan)
                                )
                            }
                        }
                        // The click event is traced in both branches, whether or not the dialog
                        // opens.
                        SensorsUtil.traceEvent("ClickAddToJournal")
                    }
                }
            }
        }
    }

    /**
     * Header: cover image, fasting-window timer over it, an author or category row overlapping the
     * image's lower edge, and a serving and preparation-time strip below. System plans get a
     * taller image (280 dp against 225 dp) and a deeper overlap.
     */
    @Composable
    fun RecipeDetailTop(modifier: Modifier = Modifier, dietPlan: FastingDietPlan?, isSystemRecipe: Boolean, stateBarHeight: Dp) {
        ConstraintLayout(modifier = modifier) {
            val (topImg, timer, name, serving, cost) = createRefs()
            // A non-empty planUrl is loaded asynchronously with the local placeholder; a null or
            // empty URL shows the placeholder only.
            Image(
                modifier = Modifier
                    .constrainAs(topImg) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        height = Dimension.wrapContent
                        width = Dimension.fillToConstraints
                    }
                    .height(if (isSystemRecipe) 280.dp else 225.dp),
                painter =
                if (dietPlan?.planUrl?.isNotEmpty() == true) rememberAsyncImagePainter(
                    dietPlan.planUrl, contentScale = ContentScale.Crop, placeholder = painterResource(R.drawable.diet_bg_loadpic)
                ) else painterResource(id = R.drawable.diet_bg_loadpic),
                contentScale = ContentScale.Crop, contentDescription = "",
            )
            // The timer box is centred on the image, and its bottom padding equal to the
            // status-bar height shifts the visible ring up by half that. For example, a 24 dp
            // inset moves it 12 dp up.
            Box(
                modifier = Modifier
                    .constrainAs(timer) {
                        top.linkTo(topImg.top)
                        bottom.linkTo(topImg.bottom)
                        centerHorizontallyTo(topImg)
                        height = Dimension.wrapContent
                        width = Dimension.wrapContent
                    }
                    .padding(bottom = stateBarHeight)
            ) {
                // Shows the plan's fast length with an "H" suffix only when its fasting window is
                // monitored, for example 18 becomes "18H"; otherwise it shows "16H".
                RecipeTimerProgress(size = 94F, lineWidth = 10f, radius = 48f, text = if (dietPlan?.fastingWindow?.monitor == true) (dietPlan.fastingWindow.fastTime.toString() + "H") else "16H")
            }
            Row(modifier = Modifier.constrainAs(name) {
                start.linkTo(topImg.start)
                end.linkTo(topImg.end)
                width = Dimension.fillToConstraints
                // The negative top margin pulls the row 30 dp (system) or 20 dp (user) up over the
                // bottom of the image.
                top.linkTo(topImg.bottom, if (isSystemRecipe) (-30).dp else (-20).dp)
                height = Dimension.wrapContent
            }, horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
                // Local toggle that shows the plan-name bubble below.
                var showWeight by remember {
                    mutableStateOf(false)
                }
                // Without a target, the label depends on category alone. Categories 2 and 3 get a
                // clickable "F" that toggles showWeight, other categories get "J", and a null
                // category gets a plain "F".
                if (dietPlan?.target == null) {
                    dietPlan?.category?.let {
                        if (it == 3 || it == 2) {
                            SecondaryText(text = "F", modifier = Modifier.clickable {
                                showWeight = !showWeight
                            })
                        } else {
                            SecondaryText(text = "J")
                        }
                    } ?: SecondaryText(text = "F")
                } else {
                    // Maps each known target to a badge drawable and a display name. "GL" uses
                    // userNamePrefix with every ":" removed, for example "Team:" becomes "Team".
                    // Unknown targets map to -1 and null.
                    val (resId, user) = when (dietPlan.target) {
                        "WL" -> R.drawable.ic_diet_plan_weight_left to dietPlan.userName
                        "MD" -> R.drawable.ic_diet_plan_metabolic_diseases to dietPlan.userName
                        "IF" -> R.drawable.ic_diet_plan_firm to dietPlan.userName
                        "GL" -> R.drawable.ic_diet_plan_hea to dietPlan.userNamePrefix?.replace(":", "")
                        else -> -1 to null
                    }
                    // A known target shows its badge and name, with "Chef Crew" when that name is
                    // null. Otherwise the admin user id shows "Chef Crew" and any other author
                    // shows "K".
                    if (resId != -1) {
                        Column(
                            modifier = Modifier
                                .padding(start = 10.dp, end = 10.dp)
                                .width(30.dp),
                        ) {
                            Image(
                                modifier = Modifier
                                    .height(15.dp)
                                    .width(30.dp), painter = painterResource(id = resId), contentDescription = "", contentScale = ContentScale.Crop,
                            )
                            // The 12 dp spacer under the 15 dp badge lifts the badge relative to
                            // the text beside it in the centred row.
                            Spacer(modifier = Modifier.height(12.dp))
                        }
                        SecondaryText(text = user ?: "Chef Crew")
                    } else if (dietPlan.userId == AppConstants.Admin.ADMIN_USER_ID) {
                        SecondaryText(text = "Chef Crew", modifier = Modifier.padding(start = 10.dp, end = 10.dp))
                    } else {
                        SecondaryText(text = "K", modifier = Modifier.padding(start = 10.dp, end = 10.dp))
                    }
                    // When showWeight is true, a dark rounded bubble shows the plan name, or an
                    // empty string when the name is null.
                    if (showWeight) {
                        Column(modifier = Modifier.padding(start = 10.dp)) {
                            Spacer(modifier = Modifier.height(15.dp))
                            Box(
                                modifier = Modifier.background(
                                    fastingColor.textMain.copy(alpha = 0.8f), RoundedCornerShape(10.dp)
                                )
                            ) {
                                SecondaryText(dietPlan.name.orEmpty(), fontSize = 13.sp, color = fastingColor.white, modifier = Modifier.padding(PaddingValues(horizontal = 15.dp, vertical = 12.dp)))
                            }
                        }
                    }
                }
                // Only the Starred and WeeklyPlan categories get a badge; any other category adds
                // nothing.
                if (isSystemRecipe) {
                    when (dietPlan?.category) {
                        FastingDietPlan.Category.Starred.value -> {
                            dietPlan.let {
                                LocalRecipeType("Starred") {
                                    LoadingRecipeType(
                                        id = R.drawable.ic_recipe_collection,
                                        text = "Starred",
                                        color = fastingColor.orangeRed,
                                    )
                                }
                            }
                        }

                        // The weekly badge is followed by a thin 2 dp by 18 dp divider inside the
                        // same block.
                        FastingDietPlan.Category.WeeklyPlan.value -> {
                            dietPlan.let {
                                LocalRecipeType("WeeklyPlan") {
                                    LoadingRecipeType(
                                        id = R.drawable.ic_recipe_week,
                                        text = "Weekly plan",
                                        color = fastingColor.orange,
                                    )
                                    Spacer(
                                        modifier = Modifier
                                            .width(2.dp)
                                            .height(18.dp)
                                            .background(fastingColor.textMain.copy(alpha = 0.10f))
                                    )
                                }
                            }
                        }
                    }
                }
            }
            // Thin horizontal divider below the name row, spanning the layout width.
            Spacer(modifier = Modifier
                .height(0.5.dp)
                .fillMaxWidth()
                .background(fastingColor.textMain.copy(alpha = 0.1f))
                .constrainAs(serving) {
                    top.linkTo(name.bottom)
                    bottom.linkTo(cost.top)
                    centerVerticallyTo(parent)
                    height = Dimension.value(0.5.dp)
                    width = Dimension.fillToConstraints
                })
            // Left half of the strip below the name row, showing the serving count with its icon.
            Column(
                modifier = Modifier
                    .background(fastingColor.textMain.copy(alpha = 0.05f))
                    .constrainAs(serving) {
                        top.linkTo(name.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(cost.start)
                        height = Dimension.wrapContent
                        width = Dimension.wrapContent
                    },
                verticalArrangement = Arrangement.Center,
            ) {
                Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(PaddingValues(horizontal = 15.dp, vertical = 7.5.dp))) {
                    Image(painter = painterResource(id = R.drawable.ic_recipe_serving), contentDescription = "", modifier = Modifier.size(25.dp))
                    // The serving value is printed with toString, so it appears exactly as stored.
                    boldText(text = dietPlan?.serving.toString(), fontSize = 20.sp, modifier = Modifier.padding(start = 10.dp))
                    // Singular label only for exactly one serving.
                    mediumText(text = if (dietPlan?.serving == 1) "serving" else "servings", fontSize = 12.sp, modifier = Modifier.padding(start = 5.dp))
                }
            }
            // Thin divider placed after the serving block and stretched to the parent's end.
            Spacer(modifier = Modifier
                .width(0.5.dp)
                .background(fastingColor.textMain.copy(alpha = 0.1f))
                .constrainAs(cost) {
                    top.linkTo(name.bottom)
                    start.linkTo(serving.end)
                    end.linkTo(parent.end)
                    bottom.linkTo(serving.bottom)
                    height = Dimension.value(0.5.dp)
                    width = Dimension.fillToConstraints
                })
            // Right half of the strip. It is bounded by the serving block's bottom, and
            // fillToConstraints gives it the same height as that block.
            Column(
                modifier = Modifier
                    .background(fastingColor.textMain.copy(alpha = 0.05f))
                    .constrainAs(cost) {
                        top.linkTo(name.bottom)
                        bottom.linkTo(serving.bottom)
                        start.linkTo(serving.end)
                        end.linkTo(parent.end)
                        height = Dimension.fillToConstraints
                        width = Dimension.wrapContent
                    },
                verticalArrangement = Arrangement.Center,
            ) {
                Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(PaddingValues(horizontal = 15.dp, vertical = 7.5.dp))) {
                    Image(painter = painterResource(id = R.drawable.ic_recipe_time), contentDescription = "", modifier = Modifier.size(25.dp))
                    // preparationTime is in minutes and is converted to seconds before formatting,
                    // for example 45 becomes 2700. A null plan or an empty formatted result shows
                    // "0m".
                    boldText(text = dietPlan?.let {
                        Utils.convertSecondToHMS(
                            (it.preparationTime).times(60)
                        )
                    }.orEmpty().ifEmpty { "0m" }, fontSize = 20.sp, modifier = Modifier.padding(start = 10.dp))
                    // Singular label only for exactly one minute.
                    mediumText(text = if (dietPlan?.preparationTime == 1) "minute" else "minutes", fontSize = 12.sp, modifier = Modifier.padding(start = 5.dp))
                }
            }
        }
    }

    /**
     * Nutrition summary. When locked it shows the lock content with the prime and reward-ad
     * listeners and the reward load state, passing an empty lambda as the first listener;
     * otherwise it shows the carbs, protein and fat progress in a 125 dp row.
     */
    @Composable
    fun RecipeDetailNutri(carbs: Int, protein: Int, fat: Int, lock: Boolean, rewardLoad: Boolean, primeLockListener: () -> Unit, adLockListener: () -> Unit) {
        if (lock) {
            ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
                // The content builder's result is invoked immediately inside this
                // ConstraintLayout's scope, which is passed in as the first argument.
                NutriConstraintLayoutContent(this, {}, primeLockListener, rewardLoad, this@RecipeDetailActivity, adLockListener)()
            }
        } else {
            RecipeNutritionProgress(
                Modifier
                    .padding(horizontal = 25.dp)
                    .fillMaxWidth()
                    .height(125.dp)
                    .padding(top = 10.dp), carbs, protein, fat
            )
        }
    }

    /**
     * Inline meal section. With one meal type it shows a static title and that type's meals in a
     * column. With more it shows the tab strip and a pager, one page per type, whose page index
     * reads allList at the same position as the tab names.
     */
    @Composable
    fun RecipeDetailMealPlan(
        count: Int, select: Int, tabNameList: List<String>, state: ScrollState, pagerState: PagerState, onClick: (Int) -> Unit,
        allList: List<List<FastingMealPlan>>, isSystemRecipe: Boolean, lock: Boolean, primeLockListener: () -> Unit
    ) {
        if (count == 1) {
            RecipeDetailMealSingleTab(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(30.dp)
                    .padding(start = 20.dp),
                tabNameList[0]
            )
            // Consecutive meals are separated by a 7.5 dp grey band; no band is placed before the
            // first meal.
            allList[0].forEachIndexed { index, fastingMealPlan ->
                if (index != 0) {
                    Spacer(
                        modifier = Modifier
                            .height(7.5.dp)
                            .fillMaxWidth()
                            .background(fastingColor.textMain.copy(alpha = 0.05f))
                    )
                }
                RecipeDetailOneMealPlan(fastingMealPlan, isSystemRecipe, lock, primeLockListener)
            }
        } else {
            // The tab strip receives the selected index and scroll state from getForeground, so
            // its highlight and position match the pinned strip.
            RecipeDetailMealTab(modifier = Modifier.fillMaxWidth(), count = count, select = select, list = tabNameList, state = state, onClick = onClick)
            // Pages are laid out top-aligned, so pages of different heights start at the same
            // line.
            HorizontalPager(
                modifier = Modifier.fillMaxWidth(),
                state = pagerState,
                verticalAlignment = Alignment.Top
            ) { page ->
                Column {
                    allList[page].forEachIndexed { index, fastingMealPlan ->
                        if (index != 0) {
                            Spacer(
                                modifier = Modifier
                                    .height(7.5.dp)
                                    .fillMaxWidth()
                                    .background(fastingColor.textMain.copy(alpha = 0.05f))
                            )
                        }
                        RecipeDetailOneMealPlan(fastingMealPlan, isSystemRecipe, lock, primeLockListener)
                    }
                }
            }
        }
    }

    /**
     * One meal: picture card, per-meal nutrition row, divider, food list, divider, then
     * instructions and steps.
     */
    @Composable
    fun RecipeDetailOneMealPlan(mealplan: FastingMealPlan, isSystemRecipe: Boolean, lock: Boolean, primeLockListener: () -> Unit) {
        RecipeDetailMealPic(
            modifier = Modifier
                .padding(start = 20.dp, top = 15.dp, end = 20.dp)
                .height(220.dp)
                .fillMaxWidth(), mealplan, isSystemRecipe
        )
        RecipeDetailMealNutri(
            modifier = Modifier
                .padding(start = 20.dp, top = 15.dp, end = 20.dp, bottom = 20.dp)
                .fillMaxWidth()
                .clickableWithoutInteraction {
                    // A tap on the nutrition row does anything only while locked, when it calls
                    // the prime listener.
                    if (lock) {
                        primeLockListener()
                    }
                }, carbs = mealplan.carbs, protein = mealplan.protein, fat = mealplan.fat, lock = lock
        )
        Spacer(
            modifier = Modifier
                .background(fastingColor.textMain.copy(alpha = 0.15f))
                .height(0.5.dp)
                .fillMaxWidth()
        )
        val foods = mealplan.fastingFoods
        RecipeDetailMealFood(foods, isSystemRecipe)
        Spacer(
            modifier = Modifier
                .background(fastingColor.textMain.copy(alpha = 0.15f))
                .height(0.5.dp)
                .fillMaxWidth()
        )
        RecipeDetailMealInstru(
            mealplan.instructions, mealplan.steps
        )
    }

    /**
     * Meal picture card with rounded corners, a time badge top right, a type or name badge top
     * left, and, for system plans, a dark name band along the bottom.
     */
    @Composable
    fun RecipeDetailMealPic(modifier: Modifier, mealplan: FastingMealPlan, isSystemRecipe: Boolean) {
        ConstraintLayout(modifier = modifier) {
            val (mealType, mealName, mealPic, mealTime) = createRefs()
            // An empty pictureUrl shows the placeholder only; otherwise the URL loads
            // asynchronously over it.
            Image(
                modifier = Modifier
                    .constrainAs(mealPic) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        height = Dimension.fillToConstraints
                        width = Dimension.fillToConstraints
                    }
                    .fillMaxSize()
                    .clip(RoundedCornerShape(13.dp)),
                contentScale = ContentScale.Crop,
                painter = if (mealplan.pictureUrl.isNotEmpty()) rememberAsyncImagePainter(
                    mealplan.pictureUrl,
                    placeholder = painterResource(id = R.drawable.diet_bg_loadpic)
                ) else painterResource(id = R.drawable.diet_bg_loadpic),
                contentDescription = "",
            )
            Box(modifier = Modifier
                .constrainAs(mealTime) {
                    top.linkTo(mealPic.top)
                    end.linkTo(mealPic.end)
                    width = Dimension.wrapContent
                    height = Dimension.wrapContent
                }
                .padding(end = 15.dp, top = 15.dp)
                .background(fastingColor.black.copy(alpha = 0.5f), shape = RoundedCornerShape(10.dp))) {
                // When either time is null the fixed text "12:00 am - 3:00 am" is shown. Otherwise
                // both times are joined with " - ".
                val hours = if (mealplan.startTime == null || mealplan.endTime == null) {
                    "12:00 am - 3:00 am"
                } else {
                    // Inserts a space and lowercases the marker, for example "8:00AM" becomes
                    // "8:00 am".
                    val startTime = mealplan.startTime.replace("AM", " am").replace("PM", " pm")
                    val endTime = mealplan.endTime.replace("AM", " am").replace("PM", " pm")
                    "$startTime - $endTime"
                }
                mediumText(text = hours, fontSize = 14.sp, modifier = Modifier.padding(10.dp), color = fastingColor.white)
            }
            Surface(
                modifier = Modifier
                    .constrainAs(mealType) {
                        top.linkTo(mealPic.top)
                        start.linkTo(mealPic.start)
                    }
                    .padding(15.dp),
                shape = RoundedCornerShape(10.dp),
                color = fastingColor.orange
            ) {
                // System plans label the badge with the raw mealType value; user plans label it
                // with the meal's name.
                if (isSystemRecipe) {
                    mediumText(text = mealplan.mealType.toString(), modifier = Modifier.padding(horizontal = 15.dp, vertical = 10.dp), color = fastingColor.white)
                } else {
                    mediumText(text = mealplan.name, modifier = Modifier.padding(horizontal = 15.dp, vertical = 10.dp), color = fastingColor.white)
                }
            }
            // The bottom name band is drawn only for system plans. Inside it, a null name leaves
            // the 79 dp band empty.
            if (isSystemRecipe) {
                Box(
                    modifier = Modifier
                        .constrainAs(mealName) {
                            bottom.linkTo(mealPic.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            width = Dimension.fillToConstraints
                            height = Dimension.wrapContent
                        }
                        .height(79.dp)
                        .background(
                            fastingColor.black.copy(alpha = 0.5f),
                            shape = RoundedCornerShape(bottomStart = 13.dp, bottomEnd = 13.dp)
                        ),
                ) {
                    mealplan.name?.let {
                        thinText(
                            text = it, fontSize = 20.sp, color = fastingColor.white, modifier = Modifier.padding(horizontal = 20.dp, vertical = 15.dp)
                        )
                    }
                }
            }
        }
    }

    /**
     * Three equal-width columns, in the order carbs, protein, fat, each with its colour dot, value
     * or lock, and title.
     */
    @Composable
    fun RecipeDetailMealNutri(modifier: Modifier, carbs: Int, protein: Int, fat: Int, lock: Boolean) {
        Row(
            modifier = modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
        ) {
            Column(modifier = Modifier
                .weight(1f)
                .fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                RecipeDetailMealNutriItem(fastingColor.carbsColor, carbs, stringResource(id = R.string.custom_cont9), lock)
            }
            Column(modifier = Modifier
                .weight(1f)
                .fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                RecipeDetailMealNutriItem(fastingColor.proteinColor, protein, stringResource(id = R.string.custom_cont8), lock)
            }
            Column(modifier = Modifier
                .weight(1f)
                .fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                RecipeDetailMealNutriItem(fastingColor.fatColor, fat, stringResource(id = R.string.custom_cont10), lock)
            }
        }
    }

    /**
     * One nutrient column. While locked, a lock icon replaces the value; unlocked shows the number
     * with a "%" suffix, for example 30 becomes "30%". The title is always shown.
     */
    @Composable
    fun RecipeDetailMealNutriItem(color: Color, num: Int, title: String, lock: Boolean) {
        Box(modifier = Modifier
            .size(12.dp)
            .background(color, CircleShape))
        if (lock) {
            Image(
                painter = painterResource(id = R.drawable.ic_meal_plan_lock), contentDescription = "", modifier = Modifier
                    .padding(top = 6.5.dp)
                    .width(15.dp)
                    .height(19.dp)
            )
        } else {
            Text(
                text = "$num%", modifier = Modifier.padding(top = 12.5.dp),
                style = rubikMedium.copy(color = fastingColor.textMain, fontSize = 14.sp)
            )
        }
        Text(
            text = title, modifier = Modifier.padding(top = 6.dp),
            style = manropeMedium.copy(color = fastingColor.textMain.copy(alpha = 0.8f), fontSize = 13.sp)
        )
    }

    /**
     * Static meal-type title. The modifier adds its own 20 dp start padding after the caller's,
     * and both callers also pass 20 dp, so the text sits 40 dp from the edge.
     */
    @Composable
    fun RecipeDetailMealSingleTab(modifier: Modifier = Modifier, text: String) {
        Text(
            text = text, modifier = modifier
                .height(30.dp)
                .padding(start = 20.dp),
            style = manropeExtraBold.copy(color = fastingColor.textMain, fontSize = 16.sp)
        )
    }

    /**
     * Meal tab strip. Two tabs split the width equally and never scroll. Three or more sit in a
     * horizontally scrolling row using the shared state, with a minimum width of 118 dp for three
     * and 105 dp for more.
     */
    @Composable
    fun RecipeDetailMealTab(modifier: Modifier = Modifier, count: Int, select: Int, list: List<String>, state: ScrollState, onClick: (Int) -> Unit) {
        // The equal-width layout indexes list[0] and list[1] directly, so it relies on count being
        // the size of the tab-name list.
        if (count == 2) {
            Row(modifier = modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                RecipeDetailMealTabItem(Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .clickableWithoutInteraction {
                        onClick(0)
                    }, list[0], select == 0)
                RecipeDetailMealTabItem(Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .clickableWithoutInteraction {
                        onClick(1)
                    }, list[1], select == 1)
            }
        } else {
            // With four tabs at 105 dp each the row needs at least 420 dp. On a narrower screen
            // the scroll state's maxValue becomes positive, and the settled-page collector uses
            // it.
            Row(
                modifier = modifier.horizontalScroll(state),
                horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
            ) {
                list.forEachIndexed { index, value ->
                    RecipeDetailMealTabItem(Modifier
                        .widthIn(min = if (count == 3) 118.dp else 105.dp)
                        .clickableWithoutInteraction {
                            onClick(index)
                        }, value, select == index)
                }
            }
        }
        // Grey divider under the strip in every layout.
        Spacer(
            modifier = Modifier
                .background(fastingColor.textMain.copy(alpha = 0.15f))
                .height(0.5.dp)
                .fillMaxWidth()
        )
    }

    /**
     * The dialog's result goes to saveRecipeToBodyStatus; a successful save then shows the toast
     * through the dietSave observer.
     */
    private fun openAddJournalDialog() {
        RecipeAddJournalDialog().withCallback {
            viewModel.saveRecipeToBodyStatus(it)
        }.show(supportFragmentManager)
    }

    /**
     * The ad is shown only through the progress request.
     */
    private fun showRewardAd() {
        // Both listener callbacks are empty, so the screen itself does nothing when the ad loads
        // or is dismissed.
        viewModel.progressRequest.requestWithProgress(this) {
            fstAdManager.showRewardVideoAutoAd(this@RecipeDetailActivity, AdSource.MealPlanAnalysis, object : FstAdListener {
                override fun onAdLoaded(type: AdType, adPlatformType: AdPlatformType, source: AdSource) {}

                override fun onAdDismiss(type: AdType, adPlatformType: AdPlatformType, source: AdSource, info: AdInfo?) {}
            })
        }
    }

    /**
     * Counts the non-empty meal-type lists, from 0 to 4. For example, breakfast and dinner only
     * give 2, which sets the page count and picks the tab layout.
     */
    private fun getMealPlanTypeCount(
        br: List<FastingMealPlan>, lu: List<FastingMealPlan>,
        di: List<FastingMealPlan>, sn: List<FastingMealPlan>
    ): Int {
        var count = 0
        if (br.isNotEmpty()) {
            count += 1
        }
        if (lu.isNotEmpty()) {
            count += 1
        }
        if (di.isNotEmpty()) {
            count += 1
        }
        if (sn.isNotEmpty()) {
            count += 1
        }
        return count
    }

    /**
     * Tab names for the non-empty lists in breakfast, lunch, dinner, snack order. For example,
     * lunch and snack only give the lunch and snack strings at indexes 0 and 1.
     */
    private fun getMealPlanTypeTabName(
        br: List<FastingMealPlan>, lu: List<FastingMealPlan>,
        di: List<FastingMealPlan>, sn: List<FastingMealPlan>
    ): List<String> {
        val newList = arrayListOf<String>()
        if (br.isNotEmpty()) {
            newList.add(getString(R.string.diet_breakfast))
        }
        if (lu.isNotEmpty()) {
            newList.add(getString(R.string.diet_lunch))
        }
        if (di.isNotEmpty()) {
            newList.add(getString(R.string.diet_dinner))
        }
        if (sn.isNotEmpty()) {
            newList.add(getString(R.string.diet_snack))
        }
        return newList
    }

    /**
     * The non-empty meal lists in the same order as the tab names. With lunch and snack only, page
     * 1 shows the snack list under the snack tab.
     */
    private fun getMealPlanTypeList(
        br: List<FastingMealPlan>, lu: List<FastingMealPlan>,
        di: List<FastingMealPlan>, sn: List<FastingMealPlan>
    ): List<List<FastingMealPlan>> {
        val newList = arrayListOf<List<FastingMealPlan>>()
        if (br.isNotEmpty()) {
            newList.add(br)
        }
        if (lu.isNotEmpty()) {
            newList.add(lu)
        }
        if (di.isNotEmpty()) {
            newList.add(di)
        }
        if (sn.isNotEmpty()) {
            newList.add(sn)
        }
        return newList
    }
}

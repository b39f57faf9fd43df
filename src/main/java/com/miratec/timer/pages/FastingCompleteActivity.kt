/*
 * Shows the end-of-fast screen: it loads one fasting record by the id passed in the intent, shows
 * its total hours and the number of fasts, and lets the user move the start and end times on two
 * wheel pickers and pick a mood with tags. The view model holds all shared state (timestamps,
 * fastingTime, hasChanged, initSuccess, showEndWheel). The wheel listeners write to it and the
 * composables read it. The wheels are built only after initSuccess fires, start first and then
 * end. Back presses and a successful save both leave through finishCheckAd, which sends events and
 * may show an interstitial ad before finishing.
 */
package com.miratec.timer.pages

import android.icu.util.Calendar
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.progressRequest
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.drake.channel.sendTag
import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity
import com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout
import com.miratec.base.theme.fastingColor
import com.miratec.base.theme.manropeBold
import com.miratec.base.theme.manropeSemiBold
import com.miratec.base.user.UserRepository
import com.miratec.common.ad.AdErrorInfo
import com.miratec.common.ad.AdInfo
import com.miratec.common.ad.FstAdListener
import com.miratec.common.ad.IFstAdManager
import com.miratec.common.ad.sensor.AdPlatformType
import com.miratec.common.ad.sensor.AdSource
import com.miratec.common.ad.sensor.AdType
import com.miratec.common.dialog.appdialog.DiscardDialog
import com.miratec.common.exceptionhandler.registerProgressErrorHandler
import com.miratec.common.ui.clickableWithoutInteraction
import com.miratec.database.model.MoodModel
import com.miratec.sensor.SensorsUtil
import com.miratec.timer.R
import com.miratec.timer.viewmodels.FastingCompleteViewModel
import com.miratec.util.time.TimeUtil
import com.miratec.util.time.toIntTimestamp
import com.miratec.util.time.toLongTimestamp
import com.miratec.util.toast
import com.miratec.widgets.request.registerDialogProgress
import cn.belvatix.be.model.fasting.FastingMoodInfo
import cn.belvatix.be.model.fasting.FastingPlan
import com.miratec.common.ui.ComposeBaseActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

/**
 * @Description: 用户结束断食页面
 */
@AndroidEntryPoint(ComposeBaseActivity::class)
class FastingCompleteActivity : Hilt_FastingCompleteActivity() {
    /**
     * Holds every value the page shows or edits. The wheel listeners below change its timestamps
     * and fastingTime in place, and the composables read the same fields, so both sides stay in
     * step without extra wiring.
     */
    internal val viewModel: FastingCompleteViewModel by viewModels()
    /**
     * Read once on first use and then kept for the life of the activity. Both wheels and both
     * selection listeners use it to choose 12- or 24-hour handling.
     */
    private val is24Hour: Boolean by lazy { TimeUtil.is24Hour(this) }
    /**
     * Null until initSuccess has been observed and initStartWheel has run. Each initSuccess
     * emission replaces it with a new instance.
     */
    internal var startWheelLayout: DatimeWheelLayout? = null
    /**
     * Like startWheelLayout, this is null until initEndWheel runs. showEndWheel is set only after
     * it has been assigned.
     */
    internal var endWheelLayout: DatimeWheelLayout? = null

    /**
     * Used by doOnContentView to preload the interstitial and by finishCheckAd to show it. Both
     * calls happen only for users who are not prime.
     */
    @Inject
    lateinit var fstAdManager: IFstAdManager

    /**
     * Supplies the user id for the new mood record. isPrime decides whether ads are involved at
     * all.
     */
    @Inject
    lateinit var userRepository: UserRepository

    /**
     * Runs the loading steps: query the record, create an empty mood record, and preload an ad.
     */
    override fun doOnContentView() {
        // A missing intent or a missing "content" extra both end up as id 0, which is still passed
        // to the query.
        val lastTimelineId = intent?.getIntExtra("content", 0) ?: 0
        viewModel.querySpecifiedInfo(lastTimelineId)
        // The new mood record starts with the current time (converted with toIntTimestamp), two
        // zero fields, an empty text and a null last field. The mood and tag callbacks fill it in
        // later.
        viewModel.moodModel = (
            MoodModel(
                userRepository.userId,
                System.currentTimeMillis().toIntTimestamp(),
                0,
                0,
                "",
                null
            )
        )
        // The ad is only preloaded here. finishCheckAd decides later whether it is shown.
        if (userRepository.isPrime().not()) {
            fstAdManager.loadInterstitialAutoAd(this, AdSource.EndFasting)
        }
    }

    /**
     * Wires the progress and error UI to the view model and routes every exit path through
     * finishCheckAd.
     */
    override fun registerObserver(savedInstanceState: Bundle?) {
        registerDialogProgress(viewModel)
        registerProgressErrorHandler(viewModel)
        // This callback takes over the back press entirely, so the activity closes only through
        // finishCheckAd and never by the default back handling.
        onBackPressedDispatcher.addCallback {
            // hasChanged is set only by the wheel listeners when a new time is accepted. A page
            // the user has not edited closes without asking.
            if (viewModel.hasChanged) {
                // The result callback ignores its three arguments and always leaves through
                // finishCheckAd.
                DiscardDialog().showForResult(supportFragmentManager) { _, _, _ ->
                    finishCheckAd()
                }
            } else {
                finishCheckAd()
            }
        }
        // The wheels need the loaded timestamps for their ranges and starting values, so they are
        // built only once loading has succeeded. The start wheel is built before the end wheel.
        viewModel.initSuccess.observe(this) {
            initStartWheel()
            initEndWheel()
        }
        // The "update_fasting" tag is sent before finishCheckAd sends "fasting_completed", so
        // listeners receive the update first.
        viewModel.saveSuccess.observe(this) {
            sendTag("update_fasting")
            finishCheckAd()
        }
    }

    @Composable
    override fun getFixTitleBar() {
    }

    /**
     * The Box stacks its children in order: background image, scrolling content, save button, then
     * confetti. Each later child draws over the earlier ones.
     */
    @Composable
    override fun getForeground() {
        Box(modifier = Modifier
            .fillMaxSize()
            .background(fastingColor.normalBackgroundColor)
            .clickableWithoutInteraction {  }
        ) {
            // Starts at 0, the same as the scroll state's starting value. The first flow emission
            // therefore does not clear focus when the page opens.
            var lastScrollValue by remember { mutableStateOf(0) }
            val scrollState = rememberScrollState()
            // Drop the input focus once the page is scrolled
            LaunchedEffect(scrollState) {
                // snapshotFlow emits each new scroll offset. When the value differs from the one
                // last seen, the focused view loses focus and the value is remembered.
                snapshotFlow { scrollState.value }.collect {
                    if (it != lastScrollValue) {
                        currentFocus?.clearFocus()
                        lastScrollValue = it
                    }
                }
            }

            // Drawn first, so it sits behind the scrolling column as a header background.
            Image(
                painter = painterResource(id = R.drawable.endfasting_top_bg),
                contentDescription = "",
                contentScale = ContentScale.FillWidth,
                modifier = Modifier.fillMaxWidth()
            )

            // The 90dp bottom padding equals the save button's 20dp padding plus 50dp height plus
            // 20dp padding, so the last item can scroll clear of the button.
            Column(Modifier
                .padding(bottom = 90.dp)
                .fillMaxSize()
                .verticalScroll(scrollState)) {
                EndFastingTopView()
                Row(
                    modifier = Modifier
                        .padding(start = 20.dp, end = 20.dp, top = 20.dp)
                        .fillMaxWidth(),
                ) {
                    // Each card takes weight 1f, so the two cards split the row width equally.
                    // Both are 134dp tall.
                    FastingHourView(modifier = Modifier
                        .weight(1f)
                        .height(134.dp)
                        .background(fastingColor.white, RoundedCornerShape(15.dp)))
                    // The 15dp start padding sits inside this card's weighted width, which creates
                    // the gap between the two cards.
                    FastingTimesView(modifier = Modifier
                        .padding(start = 15.dp)
                        .weight(1f)
                        .height(134.dp)
                        .background(fastingColor.white, RoundedCornerShape(15.dp)))
                }

                FastingFeelView(modifier = Modifier
                    .padding(20.dp)
                    .fillMaxWidth()
                    .height(90.dp))

                FastingMoodEditView(modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .fillMaxWidth()
                    .background(fastingColor.white, RoundedCornerShape(15.dp)))

            }

            // A full-size overlay that pins the save button to the bottom, above the scrolling
            // content.
            Box(modifier = Modifier
                .fillMaxSize(),
                contentAlignment = Alignment.BottomCenter) {
                Box(modifier = Modifier
                    .padding(20.dp)
                    .fillMaxWidth()
                    .height(50.dp)
                    .background(fastingColor.themeColor, RoundedCornerShape(50))
                    .clickableWithoutInteraction(ForegroundSaveClick(this@FastingCompleteActivity)),
                    contentAlignment = Alignment.Center
                ) {
                    Text(text = stringResource(id = R.string.common_button_save),
                        style = manropeBold.copy(
                            color = fastingColor.whiteForce,
                            fontSize = 16.sp
                        )
                    )
                }
            }

            // Declared last, so the confetti draws above every other child.
            val composition1 by rememberLottieComposition(
                LottieCompositionSpec.Asset("end_fasting_confetti_fullscreen.json")
            )

            // With no iteration count given, the composition plays through once and stops on its
            // last frame.
            val progress1 by animateLottieCompositionAsState(composition1)
            LottieAnimation(
                composition1,
                progress1,
                modifier = Modifier
                    .fillMaxSize()
            )
        }
    }

    /**
     * Top section of the page.
     */
    @Composable
    private fun EndFastingTopView(){
        ConstraintLayout(modifier = Modifier
            .fillMaxWidth()) {
            // Close, share, title and the edit-time card; the layout's own content block reports
            // helper changes after this pass.
            EndFastingTopViewContent(this, {}, this@FastingCompleteActivity)()
        }
    }

    /**
     * Editable fasting start and end times.
     */
    @Composable
    internal fun EditFastingTimeView(modifier: Modifier = Modifier) {
        // The 20dp bottom padding is applied before the caller's own modifiers take effect inside
        // the layout.
        ConstraintLayout(modifier = modifier
            .padding(bottom = 20.dp)
        ) {
            // Its figures are worked out from the timestamps the view model loads first, as the wheels are.
            if (viewModel.initSuccess.observeAsState(false).value) {
                EditFastingTimeConstraintLayoutContent(this, {}, this@FastingCompleteActivity)()
            }
        }
    }

    /**
     * Custom fasting progress indicator.
     */
    @Composable
    fun FastingProgress(
        modifier: Modifier = Modifier,
        progress: Float, // 0.0 ~ 1.0
        progressBgColor: Color,
        progressColor: Color
    ) {
        // The padding is outside the size, so the drawing area is 75dp square and the whole view
        // is 85dp, unless the caller's modifier constrains it.
        Canvas(modifier = modifier
            .padding(5.dp)
            .size(75.dp)) {
            // The same 4dp width is used for the corner legs and for the progress arc.
            val strokeWidth = 4.dp.toPx()
            // Using the smaller side keeps the arc square if the canvas is not.
            val arcSize = size.minDimension
            // Fixed in dp and not scaled with arcSize, so the arc's starting angle depends on the
            // canvas size.
            val cornerRadius = 35.dp.toPx()
            // With a 75dp canvas the leg is 15dp, so each leg runs from 35dp to 50dp away from its
            // corner along the edge.
            val legLength = arcSize * 0.2f
            // 左上
            drawPath(
                path = Path().apply {
                    // Two short strokes near the top-left corner: one along the top edge and one
                    // along the left edge, each starting cornerRadius from the corner.
                    moveTo(cornerRadius, 0f)
                    lineTo(cornerRadius + legLength, 0f)

                    moveTo(0f, cornerRadius)
                    lineTo(0f, cornerRadius + legLength)
                },
                color = progressBgColor,
                style = Stroke(width = strokeWidth)
            )

            // 右上
            drawPath(
                path = Path().apply {
                    // Mirrors the top-left legs: the top stroke runs leftward from arcSize -
                    // cornerRadius, and the right-edge stroke runs down from cornerRadius.
                    moveTo(arcSize - cornerRadius, 0f)
                    lineTo(arcSize - cornerRadius - legLength, 0f)

                    moveTo(arcSize, cornerRadius)
                    lineTo(arcSize, cornerRadius + legLength)
                },
                color = progressBgColor,
                style = Stroke(width = strokeWidth)
            )

            // 右下
            drawPath(
                path = Path().apply {
                    // The right-edge stroke runs upward from arcSize - cornerRadius, and the
                    // bottom stroke runs leftward.
                    moveTo(arcSize, arcSize - cornerRadius)
                    lineTo(arcSize, arcSize - cornerRadius - legLength)

                    moveTo(arcSize - cornerRadius, arcSize)
                    lineTo(arcSize - cornerRadius - legLength, arcSize)
                },
                color = progressBgColor,
                style = Stroke(width = strokeWidth)
            )

            // 左下
            drawPath(
                path = Path().apply {
                    // The left-edge stroke runs upward from arcSize - cornerRadius, and the bottom
                    // stroke runs rightward from cornerRadius.
                    moveTo(0f, arcSize - cornerRadius)
                    lineTo(0f, arcSize - cornerRadius - legLength)

                    moveTo(cornerRadius, arcSize)
                    lineTo(cornerRadius + legLength, arcSize)
                },
                color = progressBgColor,
                style = Stroke(width = strokeWidth)
            )

            // 转为角度（顺时针）
            val startDegrees = 270f + (360f / (arcSize * 4)) * (cornerRadius * 1)
            // A progress of 0.5 gives a 180 degree sweep and 1.0 a full circle. Values outside 0
            // to 1 are not clamped here.
            val sweepDegrees = 360f * progress

            // Compose measures angles clockwise from 3 o'clock, so 270 is 12 o'clock. startDegrees
            // adds cornerRadius as a share of the square's perimeter. With a 75dp canvas that is
            // 270 + 360 / 300 * 35 = 312 degrees. The round cap rounds both ends of the arc.
            drawArc(
                color = progressColor,
                startAngle = startDegrees,
                sweepAngle = sweepDegrees,
                useCenter = false,
                topLeft = Offset(0f, 0f),
                size = Size(arcSize, arcSize),
                style = Stroke(
                    width = strokeWidth,
                    cap = StrokeCap.Round
                )
            )
        }
    }

    /**
     * Display the total time of fasting.
     */
    @Composable
    private fun FastingHourView(modifier: Modifier = Modifier) {
        Column(
            modifier = modifier,
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // Fixed 50dp icon with 10dp above and below it, matching the times card.
            Image(painter = painterResource(id = R.drawable.ic_logs_timer),
                contentDescription = "",
                modifier = Modifier
                    .padding(vertical = 10.dp)
                    .size(50.dp))
            // fastingTime is divided by 3600 and rounded to whole hours. For example, 59400 gives
            // 16.5, which roundToInt turns into 17. Because this reads the state's value, the text
            // recomposes whenever a wheel listener changes fastingTime.
            Text(modifier = Modifier,
                text = "${viewModel.fastingTime.value.toFloat().div(3600).roundToInt()} ${stringResource(id = R.string.common_unit_hours)}",
                style = manropeBold.copy(
                    color = fastingColor.textMain,
                    fontSize = 18.sp
                )
            )
            Text(modifier = Modifier.padding(top=10.dp),
                text = stringResource(id = R.string.trends_total),
                style = manropeSemiBold.copy(
                    color = fastingColor.textMain.copy(alpha = 0.5f),
                    fontSize = 14.sp,
                ),
            )
        }
    }

    /**
     * Display the number of times fasting has been completed.
     */
    @Composable
    private fun FastingTimesView(modifier: Modifier = Modifier) {
        Column(
            modifier = modifier,
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            Image(painter = painterResource(id = R.drawable.endfasting_times_ico),
                contentDescription = "",
                modifier = Modifier
                    .padding(vertical = 10.dp)
                    .size(50.dp))
            // Only counts greater than 1 use the second unit string. A count of 0 or 1 uses the
            // first.
            Text(modifier = Modifier,
                text = "${viewModel.fastingCount.value} ${stringResource(id = if (viewModel.fastingCount.value> 1) R.string.common_unit_time2 else R.string.common_unit_time1)}",
                style = manropeBold.copy(
                    color = fastingColor.textMain,
                    fontSize = 18.sp
                )
            )
            Text(modifier = Modifier.padding(top=10.dp),
                text = stringResource(id = R.string.general_fasting_times),
                style = manropeSemiBold.copy(
                    color = fastingColor.textMain.copy(alpha = 0.5f),
                    fontSize = 14.sp
                ),
            )
        }
    }

    /**
     * Pager to pick the mood first and then its tags.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun FastingFeelView(modifier: Modifier = Modifier) {
        // Scope for the pager moves started from the mood and back callbacks, which run outside
        // composition.
        val coroutineScope = rememberCoroutineScope()
        // Exactly two pages: faces on page 0 and tags on page 1.
        val pagerState = rememberPagerState { 2 }
        // Starts as Unknown on each new composition. The companion accessors read and write this
        // state.
        val moodState = remember { mutableStateOf(FastingMoodInfo.Mood.Unknown.value) }
        // Delegated read, so the tag page recomposes with the right face and tag set when the mood
        // changes.
        var moodIco by moodState
        // A remembered holder around the tag list. Page 1 reads tags.element on each composition,
        // so it always shows whatever list the holder currently contains. The reset and tag
        // callbacks receive the holder itself, not just the list.
        val tags = remember { Ref.ObjectRef<SnapshotStateList<Int>>().apply { element = mutableStateListOf() } }
        // With user scrolling off, the page changes only through the callbacks passed to the two
        // pages.
        HorizontalPager(modifier = modifier, state = pagerState, userScrollEnabled = false) { index ->
            when (index) {
            // The chosen mood is held in this composable's state and in the mood record. The pager
            // then moves to the tag page for that mood.
            0 -> FastingFeelImageView(
                modifier = Modifier.fillMaxWidth(),
                moodSelect = FastingFeelViewMoodSelected(this@FastingCompleteActivity, coroutineScope, moodState, pagerState)
            )
            // Going back clears the mood and its tags; each tag callback stores the whole
            // selection in the mood record.
            1 -> FastingFeelTagView(modifier = Modifier.fillMaxWidth(), mood = moodIco, tags = tags.element,
                backClick = FastingFeelViewReset(coroutineScope, tags, this@FastingCompleteActivity, pagerState, moodState),
                tagsCallback = FastingFeelViewTagsChanged(this@FastingCompleteActivity, tags))
            else -> {
                return@HorizontalPager
            }
        }
        }
    }

    @Composable
    fun FastingFeelImageView(modifier: Modifier = Modifier, moodSelect: (Int) -> Unit) {
        // Page 0 of the pager. It reports a mood through moodSelect and holds no state of its own.
        ConstraintLayout(modifier = modifier) {
            // One face per mood, from starving to awesome; a tap reports that mood.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The order here is the on-screen order. Drawable 1 to 5 are paired with Starving,
                // Struggling, Calm, Good and Awesome actions.
                listOf(
                    R.drawable.end_fasting_emoji_1 to FastingFeelStarvingAction(moodSelect),
                    R.drawable.end_fasting_emoji_2 to FastingFeelStrugglingAction(moodSelect),
                    R.drawable.end_fasting_emoji_3 to FastingFeelCalmAction(moodSelect),
                    R.drawable.end_fasting_emoji_4 to FastingFeelGoodAction(moodSelect),
                    R.drawable.end_fasting_emoji_5 to FastingFeelAwesomeAction(moodSelect),
                ).forEach { (icon, action) ->
                    Image(
                        painter = painterResource(id = icon),
                        contentDescription = "",
                        modifier = Modifier
                            .size(50.dp)
                            .clickableWithoutInteraction(action)
                    )
                }
            }
        }
    }

    @Composable
    fun FastingFeelTagView(modifier: Modifier = Modifier, mood: Int, tags: List<Int>, backClick: () -> Unit, tagsCallback: (List<Int>) -> Unit) {
        ConstraintLayout(modifier = modifier) {
            // Two references: the face on the left and the column of tag chips placed 5dp after
            // it.
            val (face, tagRows) = createRefs()
            // A local copy of the incoming tags, rebuilt whenever the tags argument changes. The
            // chip colors read this copy.
            val selected = remember(tags) { tags.toMutableStateList() }
            // The picked face leads back to the faces; moods below Good take the four negative
            // tags, Good and Awesome the four positive ones.
            Image(
                painter = painterResource(id = when (mood) {
                    // Each known mood maps to its own face. Awesome and any other value fall
                    // through to the fifth face.
                    FastingMoodInfo.Mood.Starving.value -> R.drawable.end_fasting_emoji_1
                    FastingMoodInfo.Mood.Struggling.value -> R.drawable.end_fasting_emoji_2
                    FastingMoodInfo.Mood.Calm.value -> R.drawable.end_fasting_emoji_3
                    FastingMoodInfo.Mood.Good.value -> R.drawable.end_fasting_emoji_4
                    else -> R.drawable.end_fasting_emoji_5
                }),
                contentDescription = "",
                modifier = Modifier
                    .size(50.dp)
                    .constrainAs(face) { start.linkTo(parent.start); centerVerticallyTo(parent) }
                    .clickableWithoutInteraction(backClick)
            )
            // The split is by the mood value compared with Good. Any value below Good, including
            // Starving, Struggling and Calm, gets Hungry, Cranky, Tired and Confused. Good and
            // higher get Proud, Determined, Energized and Happy, shown in that order.
            val tagItems = if (mood < FastingMoodInfo.Mood.Good.value) listOf(
                Triple(R.string.timer_end_title_mood1, FastingMoodInfo.Mood.Hungry.value, FastingFeelTagToggle1(selected, tagsCallback)),
                Triple(R.string.timer_end_title_mood2, FastingMoodInfo.Mood.Cranky.value, FastingFeelTagToggle2(selected, tagsCallback)),
                Triple(R.string.timer_end_title_mood3, FastingMoodInfo.Mood.Tired.value, FastingFeelTagToggle3(selected, tagsCallback)),
                Triple(R.string.timer_end_title_mood4, FastingMoodInfo.Mood.Confused.value, FastingFeelTagToggle4(selected, tagsCallback)),
            ) else listOf(
                Triple(R.string.timer_end_title_mood8, FastingMoodInfo.Mood.Proud.value, FastingFeelTagToggle5(selected, tagsCallback)),
                Triple(R.string.timer_end_title_mood6, FastingMoodInfo.Mood.Determined.value, FastingFeelTagToggle6(selected, tagsCallback)),
                Triple(R.string.timer_end_title_mood7, FastingMoodInfo.Mood.Energized.value, FastingFeelTagToggle7(selected, tagsCallback)),
                Triple(R.string.timer_end_title_mood5, FastingMoodInfo.Mood.Happy.value, FastingFeelTagToggle8(selected, tagsCallback)),
            )
            Column(
                modifier = Modifier.constrainAs(tagRows) { start.linkTo(face.end, 5.dp); centerVerticallyTo(parent) },
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // chunked(2) turns the four tags into two rows of two chips.
                tagItems.chunked(2).forEach { row ->
                    Row {
                        // A chip is drawn as selected when the local copy contains its tag value.
                        row.forEach { (text, tag, toggle) ->
                            FastingFeelTagItemView(stringResource(id = text), tag, selected.contains(tag), toggle)
                        }
                    }
                }
            }
        }
    }

    @Composable
    private fun FastingFeelTagItemView(text: String, tag: Int, select: Boolean, tagSelect: (tag: Int, select: Boolean) -> Unit) {
        // Padding order matters: the outer 15dp start padding lies outside the colored pill, which
        // spaces the chips apart. The inner 10dp by 8dp padding is inside the pill.
        Text(text = text,
            modifier = Modifier
                .padding(start = 15.dp)
                .background(
                    if (select) fastingColor.themeColor else fastingColor.white,
                    RoundedCornerShape(17.dp)
                )
                .padding(horizontal = 10.dp, vertical = 8.dp)
                // A tap asks for the opposite of the chip's state.
                .composed { FastingFeelTagClickable(tagSelect, tag, select)(this, currentComposer, 0) },
            style = manropeSemiBold.copy(
                color = if (select) fastingColor.whiteForce else fastingColor.textMain,
                fontSize = 13.sp
            ),
        )
    }

    @Composable
    private fun FastingMoodEditView(modifier: Modifier = Modifier) {
        ConstraintLayout(modifier = modifier) {

        }
    }

    /**
     * Builds the wheel's date-time from a millisecond timestamp in the device's time zone. It
     * starts from now and overwrites both the date and the time parts.
     */
    private fun getDatimeEntityByTimestamp(time: Long): DatimeEntity {
        val now: DatimeEntity = DatimeEntity.now()
        val date: Calendar = Calendar.getInstance()
        date.timeInMillis = time
        // Calendar.MONTH counts from 0, so 1 is added. For example, a MONTH of 0 becomes month 1
        // for the wheel.
        now.setDate(DateEntity.target(date[Calendar.YEAR], date[Calendar.MONTH] + 1, date[Calendar.DAY_OF_MONTH]))
        now.setTime(TimeEntity.target(date[Calendar.HOUR_OF_DAY], date[Calendar.MINUTE], date[Calendar.SECOND]))
        return now
    }

    /**
     * Builds the start-time wheel from the loaded timestamps. Its listener accepts or rejects each
     * new start time.
     */
    private fun initStartWheel() {
        startWheelLayout = DatimeWheelLayout(this)
        startWheelLayout?.apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setTextColor(context.getColor(R.color.textMain))
            setSelectedTextColor(context.getColor(R.color.textMain))
            setDateMode(2)
            setResetWhenLinkage(false, false)
            setTimeMode(if (is24Hour) 0 else 2)
            // The range runs from the previous fast's end to the moment this wheel is built, and
            // the wheel starts at defaultStartTime. The int timestamps are converted to long
            // before being turned into wheel values.
            setRange(getDatimeEntityByTimestamp(viewModel.lastFastingEndTimestamp.toLongTimestamp()), getDatimeEntityByTimestamp(System.currentTimeMillis()), getDatimeEntityByTimestamp(viewModel.defaultStartTime.toLongTimestamp()))
            // Writes year, month and day as plain numbers with no zero padding, so month 3 shows
            // as "3".
            setDateFormatter(object : DateFormatter {
                override fun formatYear(year: Int): CharSequence {
                    val stringBuilder = StringBuilder()
                    stringBuilder.append(year)
                    return stringBuilder.toString()
                }

                override fun formatMonth(month: Int): CharSequence {
                    val stringBuilder = StringBuilder()
                    stringBuilder.append(month)
                    return stringBuilder.toString()
                }

                override fun formatDay(day: Int): CharSequence {
                    val stringBuilder = StringBuilder()
                    stringBuilder.append(day)
                    return stringBuilder.toString()
                }

            })
            // The listener gets the month as 1-based, so it passes month - 1 to TimeUtil.
            setOnDatimeSelectedListener { year, month, day, hour, minute, second ->
                val anteMeridiem = timeWheelLayout.isAnteMeridiem
                var newHour = hour
                // In 12-hour mode the wheel's 12 is passed to TimeUtil as 0, together with the
                // AM/PM flag read from the time wheel.
                if (!is24Hour && newHour == 12) {
                    newHour = 0
                }
                // Converted with toIntTimestamp so it compares directly with the view model's int
                // timestamps.
                val newStartTimestamp =
                    TimeUtil.getSpecifiedTimeWithMonth(
                        year,
                        month - 1,
                        day,
                        newHour,
                        minute,
                        second,
                        is24Hour,
                        anteMeridiem
                    ).toIntTimestamp()
                // Rejected picks are checked in order: after the current end first, then at or
                // before the previous fast's end. A start equal to the current end is accepted,
                // but one equal to the previous end is rejected.
                when {
                    (newStartTimestamp > viewModel.endTimestamp.value!!.toInt()) -> {
                        // Puts the wheel back on the current start so the shown value matches the
                        // stored one. The !! calls throw if startTimestamp or endTimestamp are
                        // still null.
                        setDefaultValue(getDatimeEntityByTimestamp(viewModel.startTimestamp.value!!.toLongTimestamp()))
                        this@FastingCompleteActivity.toast(getString(R.string.trends_fasting_weight_data_list_add_toast1))
                    }

                    (newStartTimestamp <= viewModel.lastFastingEndTimestamp) -> {
                        // Same revert as above, with the message for overlapping an existing
                        // record.
                        setDefaultValue(getDatimeEntityByTimestamp(viewModel.startTimestamp.value!!.toLongTimestamp()))
                        this@FastingCompleteActivity.toast(getString(R.string.timer_have_record_tips))
                    }

                    else -> {
                        // Moving the start earlier lengthens the fast. For example, an old start
                        // of 1000 and a new start of 400 adds 600 to fastingTime. Moving it later
                        // subtracts the difference.
                        viewModel.fastingTime.value += (viewModel.startTimestamp.value!!.toInt() - newStartTimestamp)
                        viewModel.startTimestamp.value = newStartTimestamp
                        // The expected end follows the new start by defaultExpectDuration. Moving
                        // the end wheel does not change it. finishCheckAd compares it with
                        // endTimestamp.
                        viewModel.expectedEndTimestamp.value = newStartTimestamp + viewModel.defaultExpectDuration
                        viewModel.hasChanged = true
                    }
                }
            }
        }
    }

    /**
     * Built like the start wheel, with defaultEndTime as the starting value and different checks
     * in the listener.
     */
    private fun initEndWheel() {
        endWheelLayout = DatimeWheelLayout(this)
        endWheelLayout?.apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setTextColor(context.getColor(R.color.textMain))
            setSelectedTextColor(context.getColor(R.color.textMain))
            setDateMode(2)
            setResetWhenLinkage(false, false)
            setTimeMode(if (is24Hour) 0 else 2)
            // Uses the same lower bound as the start wheel, and the current time when the wheel is
            // built as the upper bound.
            setRange(getDatimeEntityByTimestamp(viewModel.lastFastingEndTimestamp.toLongTimestamp()), getDatimeEntityByTimestamp(System.currentTimeMillis()), getDatimeEntityByTimestamp(viewModel.defaultEndTime.toLongTimestamp()))
            setDateFormatter(object : DateFormatter {
                override fun formatYear(year: Int): CharSequence {
                    val stringBuilder = StringBuilder()
                    stringBuilder.append(year)
                    return stringBuilder.toString()
                }

                override fun formatMonth(month: Int): CharSequence {
                    val stringBuilder = StringBuilder()
                    stringBuilder.append(month)
                    return stringBuilder.toString()
                }

                override fun formatDay(day: Int): CharSequence {
                    val stringBuilder = StringBuilder()
                    stringBuilder.append(day)
                    return stringBuilder.toString()
                }

            })
            // Applies the same 12-hour and 1-based month handling as the start wheel's listener.
            setOnDatimeSelectedListener { year, month, day, hour, minute, second ->
                val anteMeridiem = timeWheelLayout.isAnteMeridiem
                var newHour = hour
                if (!is24Hour && newHour == 12) {
                    newHour = 0
                }
                val newEndTimestamp =
                    TimeUtil.getSpecifiedTimeWithMonth(
                        year,
                        month - 1,
                        day,
                        newHour,
                        minute,
                        second,
                        is24Hour,
                        anteMeridiem
                    ).toIntTimestamp()
                // The future check uses the time of each pick, not the build time. An end equal to
                // the start passes the second check.
                when {
                    (newEndTimestamp > System.currentTimeMillis().toIntTimestamp()) -> {
                        // Puts the wheel back on the stored end and explains why the pick was
                        // refused.
                        setDefaultValue(getDatimeEntityByTimestamp(viewModel.endTimestamp.value!!.toLongTimestamp()))
                        this@FastingCompleteActivity.toast(getString(R.string.can_not_select_future_time))
                    }

                    (newEndTimestamp < viewModel.startTimestamp.value!!.toInt()) -> {
                        setDefaultValue(getDatimeEntityByTimestamp(viewModel.endTimestamp.value!!.toLongTimestamp()))
                        this@FastingCompleteActivity.toast(getString(R.string.trends_fasting_weight_data_list_add_toast1))
                    }

                    else -> {
                        // Here fastingTime changes by newEnd - oldEnd. For example, moving the end
                        // from 5000 to 5600 adds 600.
                        viewModel.fastingTime.value += (newEndTimestamp - viewModel.endTimestamp.value!!.toInt())
                        viewModel.endTimestamp.value = newEndTimestamp
                        viewModel.hasChanged = true
                    }
                }
            }
        }
        // Set only after the end wheel exists. Because initStartWheel runs first, both wheel
        // fields are set by the time this flag is true.
        viewModel.showEndWheel.value = true
    }

    /**
     * The single exit path for both back presses and saves. It always sends "fasting_completed",
     * even when the user discards changes.
     */
    internal fun finishCheckAd() {
        sendTag("fasting_completed")
        // The finish event is traced when the plan is Unlimited or the goal was reached. For
        // example, an expected end of 1000 and an end of 1200 counts as reached. The !! calls
        // throw if either timestamp is null.
        if (viewModel.currentPlan.value == FastingPlan.PLAN_Unlimited.value || viewModel.expectedEndTimestamp.value!!.toInt() <= viewModel.endTimestamp.value!!.toInt()) {
            SensorsUtil.traceEvent(
                "FinishFasting",
                Pair(
                    "fastingPlan",
                    FastingPlan.fromValue(viewModel.currentPlan.value).name
                )
            )
        }
        if (userRepository.isPrime().not()) {
            // For non-prime users the page closes only when the ad reports a failure or
            // showInterstitialAutoAd returns false. onAdDismiss does nothing here, so closing
            // after a shown ad depends on the ad manager.
            viewModel.progressRequest.requestWithProgress(this) {
                // A false return means no ad was shown, so the page closes at once.
                if (!fstAdManager.showInterstitialAutoAd(
                        this@FastingCompleteActivity,
                        AdSource.EndFasting,
                        object : FstAdListener {
                            override fun onAdLoaded(type: AdType, adPlatformType: AdPlatformType, source: AdSource) {}

                            override fun onAdDismiss(type: AdType, adPlatformType: AdPlatformType, source: AdSource, info: AdInfo?) {}

                            // If showing the ad fails, the page is closed from the error callback.
                            override fun onAdError(type: AdType, adPlatformType: AdPlatformType, source: AdSource, e: AdErrorInfo?) {
                                finish()
                            }
                        })
                ) {
                    finish()
                }
            }
        } else {
            // Prime users skip ads and close immediately.
            finish()
        }
    }

    companion object {
        // The mood picked in FastingFeelView is kept in a composable state; these read and write it.
        internal fun setFastingFeelMood(state: MutableState<Int>, mood: Int) {
            // Writes the mood chosen on the face page into the pager's state.
            state.value = mood
        }

        /**
         * Returns the current value of the same state, which starts as Unknown.
         */
        internal fun getFastingFeelMood(state: MutableState<Int>): Int = state.value
    }
}

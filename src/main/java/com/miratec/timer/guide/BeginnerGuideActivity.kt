/*
 * Shows a three-page onboarding pager with a looping Lottie animation on each page, a segmented
 * progress bar and a close button, and works out how many hours remain until the user's preferred
 * fasting start. doOnContentView reads the user's extended info from UserRepository and stores
 * that hour count in descTime, while getForeground builds the Compose UI. Background colors,
 * compositions and animatables sit in parallel three-entry lists indexed by page number. A
 * LaunchedEffect keyed on the current page reports a page view and plays that page's animation,
 * and getBtnText uses totalPage to tell the last page from the others.
 */
package com.miratec.timer.guide

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import cn.belvatix.be.model.UserExtendInfo

import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.airbnb.lottie.compose.rememberLottieComposition
import com.miratec.base.theme.fastingColor
import com.miratec.base.user.UserRepository
import com.miratec.timer.R
import com.miratec.util.GsonUtil
import com.miratec.util.time.toIntTimestamp
import com.miratec.util.time.toLongTimestamp
import com.miratec.util.time.TimeUtil

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlin.math.roundToInt

import kotlinx.coroutines.delay

@AndroidEntryPoint(BaseGuideActivity::class)
class BeginnerGuideActivity : Hilt_BeginnerGuideActivity() {

    /**
     * Filled by Hilt injection, so it must not be read before the activity has been injected;
     * doOnContentView depends on this.
     */
    @Inject
    lateinit var userRepository: UserRepository

    /**
     * Drives the pager, the progress segments and getBtnText; it must not exceed the three entries
     * of each list in getForeground, which are indexed by page.
     */
    var totalPage = 3

    /**
     * Returns false; page views are instead reported per pager page through reportSensorPage.
     */
    override fun autoTrackScreen(): Boolean {
        return false
    }

    /**
     * Whole hours until the preferred fasting start, wrapped into a 24-hour day; stays 0 when
     * there is no user info or no extended info.
     */
    private var descTime: Int = 0

    override fun doOnContentView() {
        val userInfo = userRepository.userAppInfo
        userInfo?.extendInfo?.apply {
            // extendInfo is a JSON string, parsed here into UserExtendInfo to read the preferred
            // start time.
            val fastStartTime = GsonUtil.gson.fromJson(this, UserExtendInfo::class.java).preferFastingStartTime
            val startTimeInt = TimeUtil.getOffsetTime(fastStartTime.toLongTimestamp()).toIntTimestamp()
            val nowInt = System.currentTimeMillis().toIntTimestamp()
            // The second difference is divided by 3600 and rounded. If the start is 7200 ahead of
            // now the result is 2; if it passed 7200 ago the result is 24 - 2 = 22, so the next
            // day's start is counted.
            descTime = if (startTimeInt > nowInt) {
                ((startTimeInt - nowInt) * 1.0f / 3600).roundToInt()
            } else {
                24 - ((nowInt - startTimeInt) * 1.0f / 3600).roundToInt()
            }
        }
    }

    @Composable
    override fun getForeground() {
        // Background color per page, in page order.
        val bgColorList = listOf(
            Color(0xFFFFF6E2),
            Color(0xFFECFFE2),
            Color(0xFFE2F9FF)
        )
        // Compositions load asynchronously, so .value can still be null when a page first
        // animates.
        val animationList = listOf(
            rememberLottieComposition(LottieCompositionSpec.Asset("guide_page_2.json")),
            rememberLottieComposition(LottieCompositionSpec.Asset("guide_page_3.json")),
            rememberLottieComposition(LottieCompositionSpec.Asset("guide_page_4.json")),
        )
        // One animatable per page, so each page keeps its own progress.
        val animationApiList = listOf(
            rememberLottieAnimatable(),
            rememberLottieAnimatable(),
            rememberLottieAnimatable()
        )

        Box(modifier = Modifier.fillMaxSize()) {
            val scope = rememberCoroutineScope()
            val pagerState = rememberPagerState { totalPage }
            // Keyed on currentPage, so a page change cancels the running effect and starts a new
            // one. animate with IterateForever suspends until then.
            LaunchedEffect(pagerState.currentPage) {
                // 页面曝光埋点
                reportSensorPage(pagerState.currentPage)

                // Only the first page waits 300 ms before its animation starts.
                if (pagerState.currentPage == 0) {
                    delay(300)
                }
                animationApiList[pagerState.currentPage].animate(
                    animationList[pagerState.currentPage].value,
                    iterations = LottieConstants.IterateForever
                )
            }
            HorizontalPager(
                modifier = Modifier.fillMaxSize(),
                state = pagerState,
            ) { index ->
                GuidePage(
                    bgColorList,
                    animationList,
                    animationApiList,
                    this@BeginnerGuideActivity,
                    scope,
                    pagerState,
                    index
                )
            }

            // 进度条
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier
                    .padding(
                        top = 11.dp + WindowInsets.statusBars.asPaddingValues()
                            .calculateTopPadding(),
                        start = 20.dp,
                        end = 20.dp
                    )
                    .fillMaxWidth()
                    .height(5.dp)
            ) {
                // Segments up to and including the current page use the theme color, and later
                // ones use a faint text color. On page 1 of 3, segments 0 and 1 are filled.
                for (index in 0 until totalPage) {
                    Box(
                        Modifier
                            .padding(end = if (index != totalPage - 1) 10.dp else 0.dp)
                            .weight(1f)
                            .fillMaxHeight()
                            .background(
                                if (index <= pagerState.currentPage) fastingColor.themeColor else fastingColor.textMainForce.copy(
                                    alpha = 0.1f
                                ), RoundedCornerShape(2.5.dp)
                            )
                    )
                }
            }

            // Drawn after the pager and progress bar inside the Box, so the close icon sits on top
            // of them and receives taps.
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {
                Spacer(modifier = Modifier.weight(1f))
                Image(
                    painterResource(R.drawable.ic_guide_page_close),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(
                            end = 20.dp,
                            top = 25.dp + WindowInsets.statusBars.asPaddingValues()
                                .calculateTopPadding()
                        )
                        .clickable(remember { MutableInteractionSource() }, indication = null) {
                            finish()
                        }
                )
            }

        }
    }

    /**
     * Returns a separate label for the last page (index totalPage - 1, which is 2 with three
     * pages) and the "next" label for every other page.
     */
    fun getBtnText(cur: Int): String {
        if (cur == totalPage - 1) {
            return getString(R.string.priem_gift_button1)
        }
        return getString(R.string.common_next)
    }

    /**
     * Maps the page index to a screen name for trackViewScreen. Index 0 and index 1 have their own
     * names, and any index from 2 upward falls to the final name.
     */
    private fun reportSensorPage(pageIndex: Int) {
        trackViewScreen(
            when (pageIndex) {
                0 -> "FST_新手引导记录体重页"
                1 -> "FST_新手引导切换计划页"
                else -> "FST_新手引导结束页"
            }
        )
    }
}

package com.miratec.timer.guide

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.constraintlayout.compose.ConstraintLayout
import com.airbnb.lottie.compose.LottieAnimatable
import com.airbnb.lottie.compose.LottieCompositionResult
import kotlinx.coroutines.CoroutineScope

/**
 * One page of the beginner guide pager: the page's background colour under its animation, button
 * and tip (BeginnerGuideForegroundContent). The page drawn is the index the pager hands in, so
 * while a scroll composes two pages each shows its own content.
 */
@Composable
internal fun GuidePage(
    bgColorList: List<Color>,
    animationList: List<LottieCompositionResult>,
    animationApiList: List<LottieAnimatable>,
    activity: BeginnerGuideActivity,
    scope: CoroutineScope,
    pagerState: PagerState,
    page: Int,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(bgColorList[page])
    ) {
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            BeginnerGuideForegroundContent(
                scope = this,
                onHelpersChanged = {},
                compositionList = animationList,
                page = page,
                animList = animationApiList,
                activity = activity,
                coroutineScope = scope,
                pagerState = pagerState,
            ).invoke()
        }
    }
}

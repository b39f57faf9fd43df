/*
 * Builds a subscription screen's content inside a ConstraintLayout scope passed in by the caller.
 * A scrolling column holds a header, a three-page banner that advances by itself, a dot indicator,
 * a nested constrained block and three feature comparison rows. Below it, a panel pinned to the
 * bottom holds the plan cards, a lifetime note or hint line, the pay button and an optional video
 * link. Calling the instance as a composable resets the scope and creates fresh refs. It then
 * compares the scope's helpers hash from before and after building, and calls onHelpersChanged
 * when the hash differs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.miratec.prime.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.miratec.base.theme.manropeBold
import com.miratec.base.theme.manropeExtraBold
import com.miratec.base.theme.manropeMedium
import com.miratec.base.theme.manropeSemiBold
import com.miratec.base.theme.fastingColor
import com.miratec.common.ui.clickableWithoutInteraction
import com.miratec.prime.R
import com.miratec.primebase.entity.model.SkuDetailsModel
import kotlinx.coroutines.delay

/**
 * The scope must belong to the ConstraintLayout this content is placed in, because invoke resets
 * it and creates refs in it. Plan taps report the tapped index in planList to onPlanSelected, the
 * pay button calls gotoPay, and activity supplies the item views, price content, the ad flag and
 * the ad entrance.
 */
class PrimeComposeViewConstraintLayoutContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val activity: PrimeNormalActivity,
    private val unit: String,
    private val isLifetimeSku: Boolean,
    private val hint: String,
    private val planList: List<SkuDetailsModel>,
    private val onPlanSelected: (Int) -> Unit,
    private val gotoPay: () -> Unit
) {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun invoke() {
        // The hash is read before reset so that the check at the end of invoke can tell whether
        // this pass changed the scope's helpers.
        val helpersHashCode = scope.helpersHashCode
        // The reset clears refs left by the previous composition, so createRefs below starts over
        // instead of adding new refs on every recomposition.
        scope.reset()
        with(scope) {
            // There are two refs: the scrolling column and the bottom plan panel it stops above.
            val (constraintRef, bottomPlanRef) = createRefs()
            val scrollState = rememberScrollState()
            // The top is linked to the parent and the bottom to the panel's top, with
            // fillToConstraints height. The column therefore takes only the space left above the
            // panel and scrolls within it, rather than running underneath the panel.
            Column(
                modifier = Modifier.fillMaxWidth()
                    .verticalScroll(scrollState)
                    .constrainAs(constraintRef) {
                        top.linkTo(parent.top)
                        bottom.linkTo(bottomPlanRef.top)
                        height = Dimension.fillToConstraints
                    },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // This spacer is as tall as the status bar inset, so the header row starts just
                // below the status bar.
                Spacer(Modifier.windowInsetsTopHeight(WindowInsets.statusBars))
                Row(
                    modifier = Modifier.fillMaxWidth().padding(top = 20.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(R.string.me_about_app_name),
                        style = manropeBold.copy(color = fastingColor.textMain, fontSize = 21.sp)
                    )
                    // RoundedCornerShape(50) is read as 50 percent, so the gradient background
                    // becomes a pill with fully round ends around the horizontally padded title.
                    Text(
                        text = stringResource(R.string.fasting_prime_title),
                        modifier = Modifier.padding(start = 3.5.dp)
                            .height(30.dp)
                            .background(
                                Brush.verticalGradient(listOf(Color(0xFFFFB200), Color(0xFFFF7D00))),
                                RoundedCornerShape(50)
                            )
                            .padding(horizontal = 12.dp),
                        color = fastingColor.whiteForce,
                        fontSize = 21.sp,
                        fontStyle = FontStyle.Italic,
                        textAlign = TextAlign.Center
                    )
                }
                // The page count of 3 must match the modulo in the auto-advance loop and the
                // repeat(3) of the indicator, or the dots and the wrap-around would fall out of
                // step with the pages.
                val pagerState = rememberPagerState { 3 }
                // Advances the banner pager automatically
                LaunchedEffect(Unit) {
                    // LaunchedEffect(Unit) starts once and is cancelled when this leaves
                    // composition, so the endless loop stops then, at its delay. For example, from
                    // page 2 the next target is (2 + 1) % 3 = 0, which wraps back to the first
                    // page.
                    while (true) {
                        delay(3000L)
                        pagerState.animateScrollToPage((pagerState.currentPage + 1) % 3)
                    }
                }
                // Each page index the pager asks for is passed to a PrimeCarouselPage built with
                // unit.
                HorizontalPager(
                    modifier = Modifier.fillMaxWidth().padding(top = 20.dp),
                    state = pagerState
                ) { PrimeCarouselPage(unit)(it) }
                Row(modifier = Modifier.padding(top = 13.5.dp)) {
                    // Reading currentPage here means the dots recompose when the page changes, and
                    // only the dot at the current index takes the theme color. A gap follows dots
                    // 0 and 1 but not dot 2, giving two 3dp gaps in total.
                    repeat(3) { i ->
                        val color = if (i == pagerState.currentPage) {
                            fastingColor.themeColor
                        } else {
                            colorResource(R.color.indicator_unselected)
                        }
                        Canvas(modifier = Modifier.width(7.dp).height(7.dp)) {
                            drawCircle(color)
                        }
                        if (i != 2) {
                            Spacer(Modifier.width(3.dp))
                        }
                    }
                }
                Text(
                    text = stringResource(R.string.prime_and_what),
                    modifier = Modifier.padding(start = 20.dp, top = 15.dp, end = 20.dp).fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = manropeExtraBold.copy(color = fastingColor.primeSubTitleColor, fontSize = 18.sp)
                )
                ConstraintLayout(
                    modifier = Modifier.padding(start = 20.dp, top = 30.dp, end = 20.dp).fillMaxWidth()
                ) {
                    // The nested layout's content gets an empty callback, so any helper changes
                    // inside it are not reported through onHelpersChanged.
                    PrimeNormalActivityConstrainedContent(this, {}).Content()
                }
                activity.PrimeComposeItemView(
                    Modifier.padding(start = 20.dp, top = 15.dp, end = 20.dp).fillMaxWidth(),
                    stringResource(R.string.prime_remove_ads),
                    R.drawable.ic_free_removeads,
                    R.drawable.ic_prime_removeads,
                    stringResource(R.string.prime_remove_ads1),
                    stringResource(R.string.prime_remove_ads2)
                )
                activity.PrimeComposeItemView(
                    Modifier.padding(start = 20.dp, top = 15.dp, end = 20.dp).fillMaxWidth(),
                    stringResource(R.string.prime_fasting_plan),
                    R.drawable.ic_free_limmitedplan,
                    R.drawable.ic_prime_limmitedplan,
                    stringResource(R.string.prime_fasting_plan1),
                    stringResource(R.string.prime_fasting_plan2)
                )
                // Only this last comparison row adds bottom padding, which keeps a gap between the
                // end of the scrolled content and the pinned panel.
                activity.PrimeComposeItemView(
                    Modifier.padding(start = 20.dp, top = 15.dp, end = 20.dp, bottom = 10.dp).fillMaxWidth(),
                    stringResource(R.string.prime_recipes),
                    R.drawable.ic_free_noanalysis,
                    R.drawable.ic_prime_noanalysis,
                    stringResource(R.string.prime_recipes_1),
                    stringResource(R.string.prime_recipes_2)
                )
            }
            // The panel is linked only to the parent's bottom, so its height comes from its own
            // content and the scroll column's bottom constraint follows it.
            Column(
                modifier = Modifier.fillMaxWidth().constrainAs(bottomPlanRef) {
                    bottom.linkTo(parent.bottom)
                }
            ) {
                // The row is fixed at 146dp. Each plan card has weight 1f, so the cards share the
                // width equally; three plans, for example, get equal thirds of what remains after
                // two 7dp spacers.
                Row(
                    modifier = Modifier.padding(start = 15.dp, top = 5.dp, end = 15.dp)
                        .fillMaxWidth()
                        .height(146.dp)
                ) {
                    // With an empty planList the row stays at 146dp but shows no cards.
                    if (planList.isNotEmpty()) {
                        planList.forEachIndexed { index, model ->
                            ConstraintLayout(
                                modifier = Modifier.weight(1f).clickableWithoutInteraction { onPlanSelected(index) }
                            ) {
                                PrimeNormalActivityPriceContent(activity, model).Content()
                            }
                            // A spacer goes only between cards and never after the last one.
                            if (index != planList.size - 1) {
                                Spacer(Modifier.width(7.dp))
                            }
                        }
                    }
                }
                // The lifetime note and the hint text both use 25dp height and the same padding,
                // so the panel's height is the same in either case.
                if (isLifetimeSku) {
                    Box(
                        modifier = Modifier.padding(horizontal = 20.dp, vertical = 10.dp)
                            .fillMaxWidth()
                            .height(25.dp)
                            .background(Color(0x33FFAF34), RoundedCornerShape(50)),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = stringResource(R.string.cnprime_lifetime2),
                            style = manropeMedium.copy(color = Color(0xFFFF7C00), fontSize = 11.sp)
                        )
                    }
                } else {
                    Text(
                        text = hint,
                        modifier = Modifier.padding(horizontal = 20.dp, vertical = 10.dp)
                            .fillMaxWidth()
                            .height(25.dp),
                        textAlign = TextAlign.Center,
                        style = manropeMedium.copy(color = fastingColor.textMain, fontSize = 12.sp)
                    )
                }
                // The click modifier comes after padding and background, so only the 50dp rounded
                // area responds to taps and calls gotoPay.
                Box(
                    modifier = Modifier.fillMaxWidth()
                        .padding(start = 20.dp, end = 20.dp, bottom = 10.dp)
                        .height(50.dp)
                        .background(Color(0xFFFF4460), RoundedCornerShape(50))
                        .clickableWithoutInteraction { gotoPay() },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(R.string.body_status_diet_button),
                        style = manropeSemiBold.copy(color = fastingColor.whiteForce, fontSize = 18.sp)
                    )
                }
                // The video link is composed only while showAd's value is true. Tapping anywhere
                // across its full width calls the activity's clickAdEntrance.
                if (activity.showAd.value) {
                    Text(
                        text = stringResource(R.string.watch_video_button),
                        modifier = Modifier.padding(bottom = 10.dp)
                            .fillMaxWidth()
                            .clickableWithoutInteraction { activity.clickAdEntrance() },
                        textAlign = TextAlign.Center,
                        style = manropeSemiBold.copy(color = Color(0xFFFF7C00), fontSize = 15.sp)
                    )
                }
            }
        }
        // The callback fires only when building this pass changed the helpers hash, so
        // recompositions that leave the helpers as they were do not notify the caller.
        if (scope.helpersHashCode != helpersHashCode) {
            onHelpersChanged()
        }
    }
}

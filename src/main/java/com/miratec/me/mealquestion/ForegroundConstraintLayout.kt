/*
 * Draws the question flow's foreground inside an enclosing ConstraintLayout: a full-size
 * background image, a back icon, a "current/4" page counter, a progress bar and a four-page pager
 * that the user cannot swipe. The view model's currPage value drives the counter text, the
 * progress fill width and, through a LaunchedEffect, which pager page is shown. Pages change only
 * when currPage changes elsewhere; this code moves the pager to match, then hides the soft
 * keyboard and frees the focus requester shared with page two.
 */
package com.miratec.me.mealquestion

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.miratec.base.theme.fastingColor
import com.miratec.base.theme.manropeBold
import com.miratec.me.R

import kotlin.math.abs

/**
 * Being an extension on ConstraintLayoutScope, this must be called from inside a
 * ConstraintLayout's content so that createRefs and constrainAs resolve.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalComposeUiApi::class)
@Composable
internal fun ConstraintLayoutScope.ForegroundConstraintLayout(
    activity: MealPlanQuestionComposeActivity,
) {
            // Emitted first, so every later child draws on top of this background.
            Image(
                painter = painterResource(id = R.drawable.fst_log_sin_bg),
                contentDescription = "",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillBounds,
            )

            // Five references, one per constrained child below; the fill bar inside the progress
            // track uses its own nested scope.
            val (backIconRef, curRef, totalRef, progressRef, pagerRef) = createRefs()

            // Keeps the back icon clear of the status bar, e.g. a 24dp inset gives 30dp of top
            // padding.
            val topPadding =
                6.dp + WindowInsets.statusBars.asPaddingValues().calculateTopPadding()

            val backIconPainter = painterResource(id = R.drawable.ic_nav_icon_back_default)
            Image(
                modifier = Modifier
                    .padding(start = 20.dp, top = topPadding)
                    .constrainAs(backIconRef, ConstrainToParentStartTop)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                    ) { activity.backPressClick() }
                , contentDescription = null
                , painter = backIconPainter
            )

            Text(
                modifier = Modifier.constrainAs(totalRef) {
                    end.linkTo(parent.end, margin = 20.dp)
                    // The total is pinned 20dp from the right edge and centred on the back icon's
                    // row.
                    centerVerticallyTo(backIconRef)
                },
                text = "/4",
                style = manropeBold.copy(fontSize = 16.sp, color = fastingColor.textMain)
            )

            // Read as state, so a change to currPage recomposes the counter, the progress fill and
            // the effect below.
            val currPage by activity.viewModel.currPage
            val curText = (currPage + 1).toString()
            Text(
                modifier = Modifier.constrainAs(curRef) {
                    // Placed 2dp left of the "/4" text, so currPage 0 reads as "1/4".
                    end.linkTo(totalRef.start, margin = 2.dp)
                    centerVerticallyTo(totalRef)
                },
                text = curText,
                style = manropeBold.copy(fontSize = 16.sp, color = fastingColor.themeColor)
            )

            // Progress track; the filled part follows the current page
            ConstraintLayout(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .fillMaxWidth()
                    .height(6.dp)
                    .background(fastingColor.white, RoundedCornerShape(50))
                    .constrainAs(progressRef) {
                        // Sits directly under the back icon, spanning the width minus 20dp on each
                        // side.
                        top.linkTo(backIconRef.bottom)
                        start.linkTo(parent.start)
                    },
            ) {
                val fillRef = createRef()
                // Fill fraction is (currPage + 1) / 4, e.g. currPage 1 gives 0.5 and currPage 3
                // fills the track.
                Box(
                    modifier = Modifier
                        .fillMaxWidth((currPage + 1) / 4f)
                        .fillMaxHeight()
                        .background(fastingColor.themeColor, RoundedCornerShape(50))
                        .constrainAs(fillRef) {
                            start.linkTo(parent.start)
                        },
                )
            }

            // The page count of 4 must match the "/4" label, the 4f divisor and the four branches
            // in the pager.
            val pagerState = rememberPagerState { 4 }
            val focusRequester = remember { FocusRequester() }
            val focusManager = LocalSoftwareKeyboardController.current

            LaunchedEffect(currPage) {
                val curPage = currPage
                // On first launch both are 0, so nothing scrolls and the keyboard is left alone.
                if(pagerState.currentPage == curPage) return@LaunchedEffect

                // Moving one page animates; a larger jump, e.g. from 0 to 2, snaps without
                // animation.
                if(abs(pagerState.currentPage - curPage) <= 1){
                    pagerState.animateScrollToPage(curPage)
                }else{
                    pagerState.scrollToPage(curPage)
                }
                // The keyboard controller may be null, in which case hiding is skipped.
                focusManager?.hide()
                focusRequester.freeFocus()
            }

            // User swiping is turned off, so this LaunchedEffect is the only thing that changes
            // the page.
            HorizontalPager(
                modifier = Modifier.constrainAs(pagerRef) {
                    top.linkTo(progressRef.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                userScrollEnabled = false,
                state = pagerState,
                // All four pages stay composed: the second page's focus requester is freed after
                // every page change, which throws once its page has left the composition.
                beyondViewportPageCount = 3,
            ) { page ->
                when (page) {
                    0 -> activity.Page1(modifier = Modifier, processPerPage = ProcessPageListOne(activity))
                    // Only page two gets the shared focus requester, the keyboard controller and
                    // the callback that also passes an index.
                    1 -> activity.Page2(
                        modifier = Modifier,
                        focusRequester = focusRequester,
                        keyboardController = focusManager,
                        processPerPage = ProcessPageListWithIndex(activity)
                    )
                    2 -> activity.Page3(modifier = Modifier, processPerPage = ProcessPageListThree(activity))
                    3 -> activity.Page4(modifier = Modifier, processPerPage = ProcessPageListFour(activity))
                }
            }
}

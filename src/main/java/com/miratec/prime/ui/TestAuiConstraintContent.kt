/*
 * Builds a ConstraintLayout body: a confetti image behind a styled title, a five-page horizontal
 * pager under the title, and a row of five dots that marks the current page. Each call to invoke
 * must run inside composition with the supplied scope. It resets the scope, creates four refs and
 * places each child against them. At the end it compares the scope's helper hash with the value
 * taken before the reset, and calls onHelpersChanged after composition if they differ.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.miratec.prime.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.core.content.res.ResourcesCompat
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.miratec.common.util.ToolBmStyle
import com.miratec.prime.R

@ExperimentalPagerApi class TestAuiConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val changedBits: Int,
    private val onHelpersChanged: () -> Unit,
    private val title: String,
    private val dirtyBits: Int
) {
  @Composable
  operator fun invoke() {
    contentTracker.value = Unit
    // Captured before reset so the final check can tell whether this pass changed the helper
    // setup.
    val localHelpersHashCode = scope.helpersHashCode
    // Clears the previous pass's refs and helpers so createRefs starts fresh.
    scope.reset()
    val (imgRef, titleRef, pagerRef, indicatorRef) = scope.createRefs()
    val modifier = Modifier.fillMaxWidth()
    Image(painter = painterResource(id = R.drawable.prime_confetti_1),
        contentDescription = "",
        modifier = scope.run {
          // The top is pinned to the parent and the bottom to the title's bottom, so the image
          // spans from the top through the title.
          modifier.constrainAs(imgRef) {
            top.linkTo(parent.top)
            bottom.linkTo(titleRef.bottom)
          }
        },
        contentScale = ContentScale.FillWidth)
    // The block gives the title its own modifier, shadowing the outer one.
    Unit.let {
      val context = LocalContext.current
      val styleText = ToolBmStyle.getSpannableString(context, title)
      val modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp)
      // The double-bang throws if getSpannableString returns null for this title.
      SpannableText(styleText!!,
          colorResource(id = R.color.text_main).toArgb(),
          28.0F,
          ResourcesCompat.getFont(context, R.font.manrope_extrabold),
          scope.run {
            modifier.constrainAs(titleRef) {
              top.linkTo(parent.top)
              start.linkTo(parent.start)
              end.linkTo(parent.end)
            }
          },
          true)
    }
    val pagerState = rememberPagerState()
    // Keyed on title, so a title change cancels the running scroll coroutine and starts a new one.
    LaunchedEffect(title) { PagerSnippet.pagerScroll(pagerState = pagerState) }
    val modifier1 = Modifier.fillMaxWidth()
    // The page count of 5 must match the indicator loop's range and its last-index check.
    HorizontalPager(count = 5,
        modifier = scope.run {
          modifier1.constrainAs(pagerRef) {
            top.linkTo(titleRef.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
          }
        },
        state = pagerState,
        content = { page ->
          PagerAuiSnippet.pagerScroll(index = page)
        })
    val modifier2 = Modifier
    Row(modifier = scope.run {
      modifier2.constrainAs(indicatorRef) {
        top.linkTo(pagerRef.bottom)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
      }
    }, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
      // One dot per page, the current page highlighted
      for (index in 0 until 5) {
        // Reading currentPage recomposes the dots on each page change; for example, on page 2 the
        // third dot takes the theme colour.
        val dotColor = if (index == pagerState.currentPage) {
          colorResource(id = R.color.theme_color)
        } else {
          colorResource(id = R.color.indicator_unselected)
        }
        Canvas(modifier = Modifier.width(7.dp).height(7.dp)) { drawCircle(color = dotColor) }
        // Spacers go only between dots: five 7dp dots plus four 3dp gaps give a 47dp row.
        if (index != 4) {
          Spacer(modifier = Modifier.width(3.dp))
        }
      }
    }
    // A changed hash means helpers differ from the last pass, so the callback runs once
    // composition is applied.
    if (scope.helpersHashCode != localHelpersHashCode) {
      SideEffect(onHelpersChanged)
    }
  }
}

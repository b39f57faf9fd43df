/*
 * Draws an achievement celebration screen as the content of a ConstraintLayout, packaged as an
 * object that can be called wherever a composable lambda is expected. Each call to invoke records
 * the scope's helper hash, resets the scope and creates fresh references. It then places a
 * backdrop, a close icon, a star banner, a heading, a "see more" button, a pager of achievement
 * images, text for the current page, page dots and a confetti animation. The pager's current page
 * chooses which entry of activity.list the title, category, content and highlighted dot show. The
 * hosting activity supplies that list, looks up each item's image and text, and is finished by
 * both the close icon and the button.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.miratec.achievement.dialog

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.miratec.achievement.R
import com.miratec.base.theme.fastingColor
import com.miratec.base.theme.manropeBold
import com.miratec.base.theme.manropeExtraBold
import com.miratec.base.theme.manropeMedium

/**
 * The scope is shared with the owning ConstraintLayout, and this class adds its constraints to it.
 * onHelpersChanged is how the owner learns that the scope's helpers changed during a pass.
 */
@OptIn(ExperimentalFoundationApi::class)
class ForegroundConstraintContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val activity: AchievementDialogActivity
) : @Composable () -> Unit {
    
    @Composable
    override fun invoke() {
        val helpersHashCode = scope.helpersHashCode
        // Clears the scope's state from the previous pass before createRefs is called again, so
        // each recomposition builds its constraints from scratch.
        scope.reset()
        with(scope) {
            // Ten references come from one createRefs call, one for each constrained child below.
            // The backdrop image takes none.
            val (starRef, closeRef, titleRef, buttonRef, pagerRef, dotRef, confettiRef, achievementTitleRef, categoryRef, contentRef) = createRefs()
            
            // Has no constrainAs and fills the whole layout. Because it is emitted first, every
            // later child is drawn on top of it.
            Image(
                painter = painterResource(id = R.drawable.achievement_celebrate_bg),
                contentDescription = "",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillBounds
            )
            // The top padding adds the status bar inset to 17dp, so the icon sits below the status
            // bar. For example, a 24dp inset gives 41dp from the top.
            Image(
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = "back",
                modifier = Modifier
                    .padding(
                        top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
                                + 17.dp,
                        end = 17.dp
                    )
                    .constrainAs(closeRef) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }
                    // Clickable without ripple or interaction feedback
                    .composed {
                        clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            activity.finish()
                        }
                    }
            )
            // Its bottom edge is the shared anchor for both the heading and the pager.
            Image(
                painter = painterResource(id = R.drawable.achievement_celebrate_star_bg),
                contentDescription = "",
                modifier = Modifier.fillMaxWidth().constrainAs(starRef) {
                    top.linkTo(parent.top)
                },
                contentScale = ContentScale.FillWidth
            )
            // Both this heading and the pager link their top to starRef.bottom, so they start at
            // the same height. The pager is emitted later, so it draws over the heading where they
            // overlap.
            Text(
                text = stringResource(R.string.timer_end_fasting_title4),
                modifier = Modifier
                    .constrainAs(titleRef) {
                        top.linkTo(starRef.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                style = manropeBold
                    .copy(color = fastingColor.ketosis, fontSize = 24.sp),
                textAlign = TextAlign.Center
            )
            // Padding comes before height and background, so the outer box is 90dp tall and the
            // coloured 50dp pill is inset 20dp on every side. RoundedCornerShape(50) is a
            // percentage, which gives fully round ends.
            Box(
                modifier = Modifier
                    .padding(20.dp)
                    .fillMaxWidth()
                    .height(50.dp)
                    .background(fastingColor.ketosis, RoundedCornerShape(50))
                    .constrainAs(buttonRef) {
                        // Only the bottom edge is constrained, so the button sits at the foot of
                        // the layout.
                        bottom.linkTo(parent.bottom)
                    }
                    .composed {
                        clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            activity.finish()
                        }
                    }, contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(
                        R.string.timer_see_more
                    ), style = manropeBold
                        .copy(color = fastingColor.whiteForce, fontSize = 16.sp)
                )
            }
            // The page count is read from activity.list.size through the lambda, and paging starts
            // at the first achievement.
            val pagerState = rememberPagerState(initialPage = 0, initialPageOffsetFraction = 0f) { activity.list.size }
            // The 90dp horizontal content padding narrows each page, so the edges of neighbouring
            // achievements can show beside the centred one.
            HorizontalPager(
                modifier = Modifier.constrainAs(pagerRef) {
                    top.linkTo(starRef.bottom)
                },
                state = pagerState,
                contentPadding = PaddingValues(horizontal = 90.dp, vertical = 0.dp)
            ) { index ->
                val currentActivity = activity.list[index]
                Image(
                    painter = painterResource(id = activity.getAchievementImg(currentActivity)),
                    contentDescription = "",
                    contentScale = ContentScale.FillWidth
                )
            }
            
            // Reads the list at pagerState.currentPage, so the title follows the page the pager
            // treats as current. This requires activity.list to have at least one entry.
            Text(
                text = activity
                    .getAchievementTitle(
                        activity.list[pagerState.currentPage],
                        activity
                    ),
                modifier = Modifier
                    .constrainAs(achievementTitleRef) {
                        top.linkTo(pagerRef.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                style = manropeExtraBold
                    .copy(
                        color = fastingColor.textMain,
                        fontSize = 24.sp
                    )
            )
            // Stacked under the achievement title and centred between the parent's edges. It uses
            // the main text colour at 80% alpha.
            Text(
                text = activity
                    .getAchievementCategoryTitle(
                        activity.list[pagerState.currentPage],
                        activity
                    ),
                modifier = Modifier.constrainAs(categoryRef) {
                    top.linkTo(achievementTitleRef.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                style = manropeMedium
                    .copy(
                        color = fastingColor.textMain
                            .copy(
                                alpha = 0.8f
                            ),
                        fontSize = 16.sp
                    )
            )
            // Padding comes before fillMaxWidth, so the text wraps within the full width minus
            // 20dp on each side and is centred line by line.
            Text(
                text = activity
                    .getAchievementContent(
                        activity.list[pagerState.currentPage]
                    ),
                modifier = Modifier
                    .padding(horizontal = 20.dp).fillMaxWidth()
                    .constrainAs(contentRef) {
                        top.linkTo(categoryRef.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                style = manropeMedium
                    .copy(
                        color = fastingColor.textMain
                            .copy(
                                alpha = 0.5f
                            ),
                        fontSize = 12.sp
                    ),
                textAlign = TextAlign.Center
            )
            // With a single achievement there is nothing to page through, so the dots row is left
            // out. Its reference is then never constrained.
            if (activity.list.size > 1) {
                Row(
                    modifier = Modifier
                        .constrainAs(dotRef) {
                            top.linkTo(contentRef.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    for (index in activity.list.indices) {
                        // Padding comes before clip, so each 8dp circle has 5dp of space around
                        // it. This puts dot centres 18dp apart.
                        Box(
                            modifier = Modifier
                                .padding(5.dp)
                                .clip(CircleShape)
                                .background(
                                    if (pagerState.currentPage == index) {
                                        // Only the dot whose index equals the current page is
                                        // drawn solid. For example, with three achievements on
                                        // page 1, the middle dot is solid and the other two are at
                                        // 30% alpha.
                                        fastingColor.textMain
                                    } else {
                                        fastingColor.textMain
                                            .copy(alpha = 0.3f)
                                    }
                                )
                                .size(8.dp)
                        )
                    }
                }
            }
            // The composition is loaded from the app's assets. The animation state below is driven
            // by it.
            val celebrationComposition by rememberLottieComposition(
                LottieCompositionSpec.Asset("end_fasting_confetti_fullscreen.json")
            )
            
            // Left at the default settings, the progress plays the composition once.
            val celebrationProgress by animateLottieCompositionAsState(
                composition = celebrationComposition,
            )
            // Emitted last, so the full-screen confetti is drawn above every other child.
            LottieAnimation(
                composition = celebrationComposition,
                progress = celebrationProgress,
                modifier = Modifier
                    .fillMaxSize()
                    .constrainAs(confettiRef) {
                        top.linkTo(parent.top)
                    }
            )
        }
        // Compares against the hash taken at the start. The owner is notified only when the
        // helpers in the scope changed during this pass.
        if (scope.helpersHashCode != helpersHashCode) {
            onHelpersChanged()
        }
    }
}

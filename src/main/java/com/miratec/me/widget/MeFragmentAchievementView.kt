/*
 * Draws a rounded achievement card with a title row showing an unlocked count, a badge for the
 * next fasting goal that fills from the bottom as progress grows, a percent bubble, a hint of the
 * time left, a progress bar and an optional row of recently earned badges. Progress is
 * totalFasting, treated as seconds, measured against nextHour, treated as hours. One derived
 * percent drives the bubble, the badge overlay height and the bar width, so all three stay in
 * step. Badge drawables are looked up by names built from nextHour. Most pieces are anchored
 * through ConstraintLayout references to the title or to the locked badge.
 */
package com.miratec.me.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.miratec.base.theme.fastingColor
import com.miratec.base.theme.manropeBold
import com.miratec.base.theme.manropeMedium
import com.miratec.base.theme.manropeSemiBold
import com.miratec.me.R
import kotlin.math.roundToInt

/**
 * recent holds drawable resource ids that are painted directly as icons, so each entry must be a
 * valid drawable id.
 */
@Composable
fun MeFragmentAchievementView(
    modifier: Modifier = Modifier,
    count: Int,
    totalFasting: Int,
    nextHour: Int,
    recent: List<Int>
) {
    // The card grows by a fixed 46dp only when the recent-achievements row is drawn, leaving room
    // for that row at the bottom.
    ConstraintLayout(
        modifier = modifier
            .height(
                if (recent.isEmpty()) {
                    170.dp
                } else {
                    216.dp
                }
            )
            .background(fastingColor.white, RoundedCornerShape(15.dp))
    ) {

        /*
           背景
        */
        Image(
            painter = painterResource(R.drawable.me_achievement_card_bg),
            contentDescription = "",
            modifier = Modifier.fillMaxSize()
        )
        /*
           标题
        */
        val (titleRef, countRef, arrowRef) = createRefs()
        Text(
            text = stringResource(R.string.archivement_title),
            modifier = Modifier.constrainAs(titleRef) {
                top.linkTo(parent.top, 15.dp)
                start.linkTo(parent.start, 10.dp)
            },
            style = manropeBold.copy(
                fontSize = 16.sp,
                color = fastingColor.textMain
            )
        )
        /*
           右箭头
        */
        Image(
            painter = painterResource(R.drawable.ic_grey_right_arrow),
            contentDescription = "",
            modifier = Modifier.constrainAs(arrowRef) {
                // The arrow is vertically centred on the title and pinned to the right edge; the
                // count text is then laid out leftwards from the arrow.
                top.linkTo(titleRef.top)
                bottom.linkTo(titleRef.bottom)
                end.linkTo(parent.end, 16.dp)
            }
        )
        /*
        成就计数
        */
        Text(
            text = "$count / 58",
            modifier = Modifier.constrainAs(countRef) {
                // Anchored to the arrow's start instead of the parent, so the count always sits
                // 5dp left of the arrow whatever its width.
                top.linkTo(titleRef.top)
                bottom.linkTo(titleRef.bottom)
                end.linkTo(arrowRef.start, 5.dp)
            },
            style = manropeMedium.copy(
                fontSize = 16.sp,
                color = fastingColor.textMain.copy(alpha = 0.5f)
            )
        )
        /*
            成就图标
        */
        val context = LocalContext.current
        // Both drawables are resolved by name at runtime from nextHour, for example nextHour 24
        // gives names beginning fasting_24_hours_badge, so a drawable must exist for each goal
        // value passed in.
        val badgeUnUnlockResId = context.resources?.getIdentifier(
            "fasting_${nextHour}_hours_badge_unowend",
            "drawable",
            context.packageName
        )

        val badgeUnlockResId = context.resources?.getIdentifier(
            "fasting_${nextHour}_hours_badge",
            "drawable",
            context.packageName
        )

        // Converts nextHour to seconds before dividing and caps the result at 100, for example
        // totalFasting 54000 and nextHour 24 give 62.5, which rounds to 63.
        val percent = (totalFasting * 100f / nextHour / 3600).roundToInt().coerceAtMost(100)

        val (badgeUnUnlockRef, badgeUnlockRef, percentRef) = createRefs()

        // The greyed badge is the 100dp base image, and the bubble, overlay and goal text are all
        // positioned relative to it.
        badgeUnUnlockResId?.let {
            Image(
                painter = painterResource(it),
                contentDescription = "",
                modifier = Modifier
                    .size(100.dp)
                    .constrainAs(badgeUnUnlockRef) {
                        top.linkTo(titleRef.bottom, 27.dp)
                        start.linkTo(parent.start, 15.dp)
                    }
            )
        }

        badgeUnlockResId?.let {
            // Overlays the coloured badge on the grey one with a height of percent dp out of the
            // 100dp badge, bottom-aligned and cropped, so at 63% the lower 63dp shows in colour
            // and the badge appears to fill upward.
            Image(
                painter = painterResource(it),
                contentDescription = "",
                modifier = Modifier
                    .width(100.dp)
                    .height((percent * 100 / 100).dp)
                    .constrainAs(badgeUnlockRef) {
                        start.linkTo(badgeUnUnlockRef.start)
                        bottom.linkTo(badgeUnUnlockRef.bottom)
                    },
                contentScale = ContentScale.Crop,
                alignment = Alignment.BottomCenter
            )
        }
        /*
            百分比小气泡
        */
        Box(
            modifier = Modifier
                .height(20.dp)
                .background(fastingColor.themeColor, RoundedCornerShape(50))
                .padding(horizontal = 12.dp)
                .constrainAs(percentRef) {
                    // Sits 2dp above the badge, and the negative start margin pulls the bubble
                    // 10dp left of the badge edge.
                    bottom.linkTo(badgeUnUnlockRef.top, 2.dp)
                    start.linkTo(badgeUnUnlockRef.start, margin = (-10).dp)
                },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "$percent%",
                style = manropeBold.copy(
                    fontSize = 12.sp,
                    color = fastingColor.whiteForce
                )
            )
        }
        /*
            fasting for
        */
        val (fastForRef, toastRef, barRef) = createRefs()
        // The hour count is formatted together with the hour unit string and passed as one
        // argument into the fast-for template.
        Text(
            text = stringResource(
                R.string.achievement_fast_for,
                " $nextHour ${stringResource(R.string.common_unit_hour2)}"
            ),
            modifier = Modifier.constrainAs(fastForRef) {
                bottom.linkTo(badgeUnUnlockRef.bottom)
                start.linkTo(badgeUnUnlockRef.end, 15.dp)
            },
            style = manropeSemiBold.copy(
                fontSize = 16.sp,
                color = fastingColor.textMain
            )
        )

        /*
             提示进度
        */
        val left = nextHour * 3600 - totalFasting
        // Under an hour left switches to minutes, so 1500 seconds reads as 25 minutes. Otherwise
        // whole hours are rounded, so 32400 seconds reads as 9 and 5400 seconds rounds to 2. A
        // negative remainder also takes the minutes branch and is clamped to 0.
        val toastContent = if (left < 3600 && left != 0) {
            stringResource(
                R.string.achievement_progress_toast_min,
                (left / 60f).roundToInt().coerceAtLeast(0)
            )
        } else {
            stringResource(
                R.string.achievement_progress_toast,
                (left / 3600f).roundToInt().coerceAtLeast(0)
            )
        }
        Text(
            text = toastContent,
            modifier = Modifier.constrainAs(toastRef) {
                top.linkTo(fastForRef.bottom, 5.dp)
                start.linkTo(fastForRef.start)
            },
            style = manropeMedium.copy(
                fontSize = 12.sp,
                color = fastingColor.textMain.copy(alpha = 0.5f)
            )
        )

        /*
           Bar
        */
        ConstraintLayout(
            modifier = Modifier
                .height(4.dp)
                .background(fastingColor.themeColor.copy(alpha = 0.1f), RoundedCornerShape(50))
                .constrainAs(barRef) {
                    // The track spans from the goal text's start to 20dp from the card's right
                    // edge, and the inner fill takes percent/100 of that width, never more than
                    // the whole track because percent is capped at 100.
                    top.linkTo(toastRef.bottom, 6.dp)
                    start.linkTo(fastForRef.start)
                    end.linkTo(parent.end, 20.dp)
                }
        ) {
            // 进度条填充部分，宽度按百分比
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth(percent / 100f)
                    .background(fastingColor.themeColor, RoundedCornerShape(50))
            )
        }

        /*
         最近获得的成就
      */

        if (recent.isNotEmpty()) {
            // The reference is created only when the row is drawn, which matches the taller card
            // height chosen above.
            val recentRef = createRef()
            Row(modifier = Modifier
                .padding(horizontal = 15.dp, vertical = 7.dp)
                .fillMaxWidth()
                .height(42.dp)
                .background(fastingColor.textMain.copy(alpha = 0.05f), RoundedCornerShape(6.dp))
                .padding(horizontal = 10.dp)
                .constrainAs(recentRef) {
                    // Only the bottom is constrained, and fillMaxWidth with the outer padding
                    // keeps it 15dp in from both card edges.
                    bottom.linkTo(parent.bottom)
                },
                verticalAlignment = Alignment.CenterVertically)
            {
                Text(
                    text = stringResource(R.string.achievement_recently_achieved),
                    style = manropeMedium.copy(
                        fontSize = 12.sp,
                        color = fastingColor.textMain.copy(alpha = 0.5f)
                    )
                )

                // The weighted spacer pushes the badge stack to the right end of the row.
                Spacer(modifier = Modifier.weight(1f))

                Box(
                    contentAlignment = Alignment.TopStart
                ) {
                    // Each 30dp icon is shifted 15dp further right than the one before, so
                    // neighbours overlap by half. Later icons are drawn on top, and three icons
                    // span 60dp.
                    recent.forEachIndexed { index, resId ->
                        Image(
                            painter = painterResource(resId),
                            contentDescription = "",
                            modifier = Modifier
                                .padding(start = (index * 15).dp)
                                .size(30.dp)
                        )
                    }
                }
            }
        }
    }
}

/*
 * Draws one card of a challenge progress strip inside a ConstraintLayoutScope supplied by the
 * caller. The card has a gradient header with a day title and a white body below it. The body
 * shows an emoji for a pending day, or a checkmark with the finished duration and end date for a
 * completed day. The constraint objects from the sibling files place each child relative to the
 * header and body references. invoke resets the scope and creates fresh references before it lays
 * anything out, then reports through onHelpersChanged when the scope's helper hash ends up
 * different from the one read before the reset.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.miratec.challenge

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayoutScope

import cn.belvatix.be.model.FastingChallenge

import com.miratec.base.theme.fastingColor
import com.miratec.base.theme.manropeBold
import com.miratec.base.theme.manropeMedium
import com.miratec.common.util.roundDoubleDotOneBit
import com.miratec.util.time.TimeUtil
import com.miratec.util.time.toLongTimestamp

/**
 * index selects both the title string and the challengeList entry; a card whose index is below
 * count is drawn as completed, and any other card as pending.
 */
class SpringChallengeProgressItemContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val index: Int,
    private val count: Int,
    private val data: FastingChallenge,
) {
    @Composable
    operator fun invoke() {
        // Read before reset so the value from the previous pass can be compared with the one this
        // pass produces; reset has to run before createRefs and createVerticalChain so this pass
        // starts from a cleared scope.
        val helpersHashCode = scope.helpersHashCode
        scope.reset()
        with(scope) {
            // Not every reference gets used: imageRef is only used on the pending path, and
            // checkmarkRef, durationRef and dateRef only on the completed path.
            val (bgRef, durationTitleRef, imageBgRef, imageRef, checkmarkRef, durationRef, dateRef) = createRefs()
            Box(
                modifier = Modifier
                    .width(85.dp)
                    .height(25.dp)
                    .background(
                        brush = Brush.horizontalGradient(
                            listOf(Color(0xFF7DD370), Color(0xFFA0CF72)),
                        ),
                        shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp),
                    )
                    .constrainAs(bgRef, ProgressItemBackgroundConstraint),
            )
            // Indexes 0 to 7 map to challenge_progress1 to challenge_progress8, and any other
            // index, including a negative one, falls back to challenge_progress9; for example,
            // index 3 gives challenge_progress4.
            val title = when (index) {
                0 -> stringResource(R.string.challenge_progress1)
                1 -> stringResource(R.string.challenge_progress2)
                2 -> stringResource(R.string.challenge_progress3)
                3 -> stringResource(R.string.challenge_progress4)
                4 -> stringResource(R.string.challenge_progress5)
                5 -> stringResource(R.string.challenge_progress6)
                6 -> stringResource(R.string.challenge_progress7)
                7 -> stringResource(R.string.challenge_progress8)
                else -> stringResource(R.string.challenge_progress9)
            }
            // remember keyed on bgRef keeps the same constraint object for as long as the
            // reference is unchanged.
            Text(
                text = title,
                modifier = Modifier
                    .constrainAs(durationTitleRef, remember(bgRef) { ProgressItemTitleConstraint(bgRef) }),
                style = manropeBold.copy(
                    color = fastingColor.whiteForce,
                    fontSize = 14.sp,
                ),
            )
            // The 85x70 body sits under the 85x25 header, so together they form a card 95dp tall.
            Box(
                modifier = Modifier
                    .width(85.dp)
                    .height(70.dp)
                    .background(
                        color = fastingColor.white,
                        shape = RoundedCornerShape(
                            bottomEnd = 10.dp,
                            bottomStart = 10.dp,
                        ),
                    )
                    .constrainAs(imageBgRef, remember(bgRef) { ProgressItemBarConstraint(bgRef) }),
            )
            // 进度情况
            if (index >= count) { // 未完成
                Image(
                    painter = painterResource(id = R.drawable.challenge_progress_emoji),
                    contentDescription = null,
                    modifier = Modifier
                        .size(34.5.dp)
                        .constrainAs(imageRef, remember(imageBgRef) { ProgressItemEmojiConstraint(imageBgRef) }),
                )
            } else { // 已完成
                Image(
                    painter = painterResource(id = R.drawable.challenge_progress_checkmark),
                    contentDescription = null,
                    modifier = Modifier
                        .size(26.5.dp)
                        .constrainAs(checkmarkRef, ProgressItemCheckmarkConstraint),
                )
                // When challengeList has no entry at this index, the duration falls back to 0
                // seconds and shows as "0" plus the hour unit. A multiple of 3600 prints whole
                // hours, so 7200 becomes "2". Otherwise the seconds are divided as a double, so
                // 5400 passes 1.5 to roundDoubleDotOneBit, and the unit string is added after a
                // space.
                val fastingDuration = data.challengeList.getOrNull(index)?.finishTimeSecond ?: 0
                val duration = if (fastingDuration % 3600 == 0) {
                    "${fastingDuration / 3600} ${stringResource(id = R.string.common_unit_hours)}"
                } else {
                    roundDoubleDotOneBit(fastingDuration * 1.0 / 3600) + " " +
                            stringResource(id = R.string.common_unit_hours)
                }
                // The packed chain keeps the duration and the date next to each other; a bias of
                // 0.6 moves the pair a little below the centre of the space the chain spans.
                createVerticalChain(durationRef, dateRef, chainStyle = ChainStyle.Packed(0.6f))
                Text(
                    text = duration,
                    modifier = Modifier
                        .constrainAs(
                            durationRef,
                            remember(imageBgRef, dateRef) { ProgressItemDurationConstraint(imageBgRef, dateRef) },
                        ),
                    style = manropeMedium.copy(
                        color = fastingColor.textMain,
                        fontSize = 14.sp,
                    ),
                    textAlign = TextAlign.Center,
                )
                // When the entry or its endTimestamp is missing, 0 is passed to getMonthDay. The
                // date is wrapped in dashes and drawn at 80% of the main text alpha.
                Text(
                    text = "- ${
                        TimeUtil.getMonthDay(
                            data.challengeList.getOrNull(index)
                                ?.endTimestamp?.toLongTimestamp() ?: 0,
                        )
                    } -",
                    modifier = Modifier.constrainAs(
                        dateRef,
                        remember(durationRef, imageBgRef) { ProgressItemDateConstraint(durationRef, imageBgRef) },
                    ),
                    style = manropeMedium.copy(
                        color = fastingColor.textMain.copy(alpha = 0.8f),
                        fontSize = 12.sp,
                    ),
                )
            }
            // Compares the hash after this pass with the one read before the reset. If the helpers
            // registered on the scope have changed, for example when a card moves between the
            // branch that creates a chain and the branch that does not, the owner is told through
            // onHelpersChanged.
            if (this.helpersHashCode != helpersHashCode) {
                onHelpersChanged()
            }
        }
    }
}

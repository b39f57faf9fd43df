/*
 * Draws one fasting-challenge card inside a ConstraintLayout scope that the caller supplies, as a
 * composable function object. Each call first records the scope's helper hash and resets the
 * scope. It then creates fresh references and places the background, an optional status badge, the
 * title, a Lottie animation and the participant count, each linked below the one before. Depending
 * on the challenge status, it lays a dimming mask and a success or fail icon over the card. If the
 * helper hash differs at the end, it calls onHelpersChanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.miratec.challenge

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import cn.belvatix.be.model.FastingChallenge
import cn.belvatix.be.model.Language
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.miratec.base.theme.fastingColor
import com.miratec.base.theme.manropeExtraBold
import com.miratec.base.theme.manropeMedium
import com.miratec.util.LanguageManager
import com.miratec.util.time.toIntTimestamp

/**
 * The scope is shared with the enclosing layout, so the references and constraints made here
 * belong to that layout. The changed argument is not read anywhere in this body.
 */
class ChallengeItemConstraintContent(private val scope: ConstraintLayoutScope, changed: Int, private val onHelpersChanged: () -> Unit, private val challenge:FastingChallenge):@Composable ()-> Unit {
    @Composable
    override  fun invoke(){
        with(scope) {
            // The hash is captured before reset() so the check at the end can tell whether this
            // pass changed the scope's helpers.
            val helpersHashCode = helpersHashCode
            // The scope is reset before createRefs so that references from an earlier composition
            // do not carry over into this one.
            reset()
            // All seven references are created on every pass. The badge, mask and icon references
            // are only given constraints when their status branch runs.
            val (challengeBg, challengeStateBg, challengeTitle, progress, participantsotal, mask, resultIcon) = createRefs()
            // The background fills the parent width, and FillWidth scaling gives it its height.
            // The title, animation and count are placed relative to it or to each other.
            Image(
                painter = painterResource(R.drawable.challenge_event_enter_card),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(15.dp))
                    .constrainAs(challengeBg) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    },
                contentScale = ContentScale.FillWidth
            )


            // The state badge is shown for new, running and expired challenges, and for successful ones that have not ended yet
            val showChallengeState =
                challenge.status == FastingChallenge.Status.DEFAULT.value
                        || challenge.status == FastingChallenge.Status.Activity.value
                        || challenge.status == FastingChallenge.Status.Expired.value
                        || (challenge.status == FastingChallenge.Status.Succsess.value
                        && challenge.endChallengeTime > System.currentTimeMillis().toIntTimestamp())
            // When this is false, no badge is composed and challengeStateBg gets no constraints.
            // The title then moves up, as shown below.
            if (showChallengeState) {

                Box(
                    modifier = Modifier
                        .height(28.dp)
                        .widthIn(min = 60.dp)
                        .background(
                            fastingColor.whiteForce,
                            RoundedCornerShape(14.dp)
                        )
                        .padding(horizontal = 9.dp)
                        .constrainAs(challengeStateBg) {
                            // These offsets (12dp top, 14dp start) set the badge's corner. The
                            // title's 50dp top offset and 14dp start below depend on them.
                            top.linkTo(parent.top, 12.dp)
                            start.linkTo(parent.start, 14.dp)
                        },
                    contentAlignment = Alignment.Center
                ) {

                    // DEFAULT shows "new" and Expired shows "expired". Every other status that
                    // reaches this point shows "joining", which means Activity or a Succsess
                    // challenge whose end time has not passed yet.
                    val state = when (challenge.status) {
                        FastingChallenge.Status.DEFAULT.value -> {
                            stringResource(id = R.string.me_challenge_new)
                        }

                        FastingChallenge.Status.Expired.value -> {
                            stringResource(id = R.string.me_challenge_expired)
                        }

                        else -> {
                            stringResource(id = R.string.me_challenge_joining)
                        }
                    }

                    // Only the DEFAULT status uses the fixed colour literal. All other badge texts
                    // use the theme colour.
                    Text(
                        text = state,
                        style = manropeExtraBold.copy(
                            color =
                            if (challenge.status == FastingChallenge.Status.DEFAULT.value) Color(
                                0xFFFF6A6A
                            )
                            else fastingColor.themeColor,
                            fontSize = 12.sp
                        )
                    )
                }
            }
            //Challenge Title
            Text(
                text = challenge.name ?: "",
                modifier = Modifier.constrainAs(challengeTitle) {
                    // With the badge shown, its top is 12dp and its height 28dp, so it ends at
                    // 40dp, and a 50dp offset leaves a 10dp gap above the title. Without the
                    // badge, the title sits 14dp from the top, matching its 14dp start inset.
                    if (showChallengeState) top.linkTo(challengeBg.top, 50.dp) else top.linkTo(
                        challengeBg.top,
                        14.dp
                    )
                    // The 14dp start inset matches the badge's start, so the badge, title,
                    // animation and count share one left edge.
                    start.linkTo(challengeBg.start, 14.dp)
                },
                style = manropeExtraBold.copy(
                    color = fastingColor.textMainForce,
                    fontSize = 18.sp
                )
            )
            //Challenge Progress
            val currentLocal = LocalContext.current
            // The language code read from the current context chooses which animation asset is
            // loaded.
            val langcode = LanguageManager.getLanguage(currentLocal)
            // Chinese, Traditional Chinese and Japanese load the "_ch" asset, and every other
            // language loads the "_us" asset.
            val isCJK = langcode == Language.CHINESE || langcode == Language.TRADITIONAL_CHINESE ||
                    langcode == Language.JAPANESE
            // The composition is read through a delegate. It can be null while the asset is still
            // loading, and LottieAnimation accepts that.
            val challengeItemComposition by
            rememberLottieComposition(
                LottieCompositionSpec.Asset(
                    if (isCJK) "challenge_user_ch.json"
                    else "challenge_user_us.json"
                )
            )
            // This progress value advances as the loaded composition plays. For expired challenges
            // it is overridden with 0 below.
            val challengeItemProgress by animateLottieCompositionAsState(challengeItemComposition)
            // An expired challenge is held at progress 0f, so it shows the first frame and does
            // not animate.
            LottieAnimation(
                composition = challengeItemComposition,
                progress = if (challenge.status == FastingChallenge.Status.Expired.value) 0f else challengeItemProgress,
                modifier = Modifier
                    .width(60.dp)
                    .height(30.dp)
                    .constrainAs(progress) {
                        // The animation sits 8dp below the title's bottom edge and starts at the
                        // title's start.
                        top.linkTo(challengeTitle.bottom, 8.dp)
                        start.linkTo(challengeTitle.start)
                    }
            )

            //Challenge Total
            Text(
                text = stringResource(
                    id = R.string.me_challenge_participants,
                    challenge.joinCount.toString()
                ),
                modifier = Modifier.constrainAs(participantsotal) {
                    // This text hangs 2dp below the animation, which sits 8dp below the title,
                    // and both share the title's start.
                    top.linkTo(progress.bottom, 2.dp)
                    // The count starts at the title's start and follows the animation downward.
                    start.linkTo(challengeTitle.start)
                },
                style = manropeMedium.copy(
                    color = fastingColor.textMainForce.copy(alpha = 0.6f),
                    fontSize = 13.sp
                )
            )


            //mask
            if (challenge.status != FastingChallenge.Status.DEFAULT.value && challenge.status != FastingChallenge.Status.Activity.value)
                // The mask covers every status other than DEFAULT and Activity, for example
                // Expired, Succsess and Failed. It links to all four parent edges and uses
                // fillToConstraints, so it spans the whole card with the same 15dp corners as the
                // background.
                Box(
                    modifier = Modifier
                        .background(fastingColor.black.copy(alpha = 0.4f), RoundedCornerShape(15.dp))
                        .constrainAs(mask) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end, 0.dp)
                            bottom.linkTo(parent.bottom)
                            // With fillToConstraints, the size comes from the links above rather
                            // than from any content, so the empty Box still gets the card's full
                            // width and height.
                            width = Dimension.fillToConstraints
                            height = Dimension.fillToConstraints
                        }
                )

            //SUCCESS
            if (challenge.status == FastingChallenge.Status.Succsess.value) {
                // The icon is composed after the mask, so it draws on top of the dimming. Linking
                // both top and bottom to the parent centres the 66dp icon vertically, 22dp in from
                // the end.
                Image(
                    painter = painterResource(id = R.drawable.challenge_event_card_success),
                    contentDescription = null,
                    modifier = Modifier
                        .size(66.dp)
                        .constrainAs(resultIcon) {
                            top.linkTo(parent.top, 0.dp)
                            bottom.linkTo(parent.bottom, 0.dp)
                            end.linkTo(parent.end, 22.dp)
                        }
                )
            }
            //FAIL
            else if (challenge.status == FastingChallenge.Status.Failed.value) {

                // This branch reuses resultIcon with the same placement. That is fine because only
                // one of the two branches runs.
                Image(
                    painter = painterResource(id = R.drawable.challenge_event_card_fail),
                    contentDescription = null,
                    modifier = Modifier
                        .size(66.dp)
                        .constrainAs(resultIcon) {
                            top.linkTo(parent.top, 0.dp)
                            bottom.linkTo(parent.bottom, 0.dp)
                            end.linkTo(parent.end, 22.dp)
                        }
                )
            }
            // A hash that differs from the value captured before reset() means this pass changed
            // the scope's helpers, so the caller is told through onHelpersChanged.
            if (scope.helpersHashCode != helpersHashCode) {
                onHelpersChanged()
            }
        }
    }
}

/*
 * Draws the header of a challenge card inside a ConstraintLayout scope supplied by the caller. A
 * day-count badge sits at the top-right, the challenge name fills the space to its left, and a
 * participant animation with a count sits beneath the name. Invoking the object resets the scope,
 * creates six references and constrains each composable to them. It then compares the scope's
 * helpers hash code before and after, and calls onHelpersChanged when the two differ. The
 * suppression lets the file reference members the compiler would otherwise reject as invisible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.miratec.challenge

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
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

// 布局：title 标题，icon 图标，count 完成天数，unit 天数单位，avatar 参与者动画，participants 参与者数量
class SpringChallengeTopLayout(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val challenge: FastingChallenge?
) {
    @Composable
    operator fun invoke() {
        // Captured before reset so the end of the call can tell whether building the constraints
        // below changed the scope's helpers.
        val currentHelpersHashCode = scope.helpersHashCode
        // Clears what the scope collected earlier, so each composition builds its constraints from
        // scratch.
        scope.reset()
        with(scope) {
            // The names only decide which reference each composable is constrained through.
            val (title, icon, count, unit, avatar, participants) = createRefs()
            Image(
                painterResource(R.drawable.ic_spring_challenge_days), contentDescription = null,
                modifier = Modifier
                    .width(59.dp)
                    .height(76.dp)
                    .constrainAs(icon){
                        // The badge is the anchor for the count, the unit and the title's end
                        // edge.
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    })

            // Shows an empty string when the challenge or finishCount is null.
            Text(
                text = challenge?.finishCount?.toString() ?: "",
                modifier = Modifier.constrainAs(count) {
                    // Linking both start and end to the badge centres the count horizontally over
                    // the 59 dp image, 14 dp below its top.
                    top.linkTo(icon.top, margin = 14.dp)
                    start.linkTo(icon.start)
                    end.linkTo(icon.end)
                },
                style = manropeExtraBold.copy(
                    color = fastingColor.whiteForce,
                    fontSize = 20.sp
                ))
            Text(
                text = stringResource(R.string.common_unit_day2),
                modifier = Modifier.constrainAs(unit) {
                    // The negative margin pulls the unit 5 dp up into the count's line height so
                    // the two read as one label.
                    top.linkTo(count.bottom, margin = (-5).dp)
                    start.linkTo(icon.start)
                    end.linkTo(icon.end)
                },
                style = manropeMedium.copy(
                    color = fastingColor.whiteForce,
                    fontSize = 11.sp
                )
            )

            // The 7 dp top padding is applied before constrainAs, so it sits inside the
            // constrained box.
            Text(
                text = challenge?.name ?: "",
                modifier = Modifier
                    .padding(top = 7.dp)
                    .constrainAs(title) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(icon.start)
                        // The width equals the gap between the parent start and the badge start,
                        // so a long name wraps instead of running under the badge.
                        width = Dimension.fillToConstraints
                    },
                style = manropeExtraBold.copy(
                    color = fastingColor.textMain,
                    fontSize = 23.sp
                )
            )

            val options = LottieCompositionSpec.Asset(
                when (LanguageManager.getLanguage(LocalContext.current)) {
                    // Chinese, traditional Chinese and Japanese share one asset, and every other
                    // language gets the other.
                    Language.CHINESE, Language.TRADITIONAL_CHINESE, Language.JAPANESE, -> "challenge_user_ch.json"
                    else -> "challenge_user_us.json"
                }
            )
            val logoComposition by rememberLottieComposition(options)
            // Progress stays at zero until the composition loads, and by default the animation
            // plays once.
            val logoProgress by animateLottieCompositionAsState(
                logoComposition
            )
            LottieAnimation(
                composition = logoComposition,
                progress = logoProgress,
                modifier = Modifier
                    .width(60.dp)
                    .height(30.dp)
                    .constrainAs(avatar) {
                        // Only a vertical link is set; the 60 dp width matches the participants
                        // text's 60 dp start margin.
                        top.linkTo(title.bottom, margin = 12.dp)
                    }
            )

            Text(
                text = stringResource(R.string.me_challenge_participants, challenge?.joinCount?.toString() ?: ""),
                modifier = Modifier.constrainAs(participants) {
                    // The extra 6 dp over the animation's 12 dp margin lowers the text relative to
                    // the 30 dp tall animation.
                    top.linkTo(title.bottom, margin = 18.dp)
                    start.linkTo(parent.start, margin = 60.dp)
                },
                style = manropeMedium.copy(
                    color = fastingColor.textMain.copy(alpha = 0.6f),
                    fontSize = 13.sp
                )
            )
        }
        // 布局变动了，需要重新触发依赖
        if (scope.helpersHashCode != currentHelpersHashCode) {
            // Runs only when the helpers hash differs from the value captured before reset.
            onHelpersChanged()
        }
    }
}

/*
 * Wraps content in an AnimatedVisibility that slides it horizontally across the full screen width
 * when visible changes. Enter and exit offsets come from remembered lambdas keyed on the direction
 * flag and the screen width. Both transitions share a 600 ms FastOutSlowIn tween whose start is
 * pushed back by 60 ms per delay step, so callers can stagger several views by passing increasing
 * delay values.
 */
package com.miratec.signin.composeview

import android.content.res.Resources
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration

/**
 * Per-step stagger: a delay of 3 waits 180 ms before the slide starts.
 */
const val ANIMATION_DELAY = 60
const val ANIMATION_DURATION = 600

@Composable
fun SigninAnimatedView(
    visible: Boolean,
    delay: Int,
    modifier: Modifier = Modifier,
    animationLTR: Boolean,
    content: @Composable () -> Unit
) {
    val screenWith = LocalConfiguration.current.screenWidthDp
    // Converts the dp width to pixels with the system density and ignores the content width the
    // lambda receives, so content always starts one full screen away: off the left edge when
    // animationLTR is true, off the right otherwise. For example, 360 dp at density 3 gives an
    // offset of 1080 px.
    val offsetProducerEnter = remember(animationLTR,screenWith) {
        { with: Int ->
            if (animationLTR) {
                -(screenWith * Resources.getSystem().displayMetrics.density).toInt()
            } else {
                (screenWith * Resources.getSystem().displayMetrics.density).toInt()
            }
        }
    }
    // Exit mirrors enter, so LTR content leaves to the right and keeps moving in the same
    // direction.
    val offsetProducerExit = remember(animationLTR,screenWith) {
        { with: Int ->
            if (animationLTR) {
                (screenWith * Resources.getSystem().displayMetrics.density).toInt()
            } else {
                -(screenWith * Resources.getSystem().displayMetrics.density).toInt()
            }
        }
    }
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = slideInHorizontally(
            animationSpec = tween(
                durationMillis = ANIMATION_DURATION,
                delayMillis = ANIMATION_DELAY * delay,
                easing = FastOutSlowInEasing
            ),
            initialOffsetX = offsetProducerEnter
        ),
        exit = slideOutHorizontally(
            animationSpec = tween(
                durationMillis = ANIMATION_DURATION,
                delayMillis = ANIMATION_DELAY * delay,
                easing = FastOutSlowInEasing
            ),
            targetOffsetX = offsetProducerExit
        ),) {
        content()
    }
}

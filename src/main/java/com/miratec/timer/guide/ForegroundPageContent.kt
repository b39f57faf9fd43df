/*
 * Renders one page of a beginner guide as a composable function of the page index. Each page fills
 * the screen with that index's background colour and plays that index's Lottie animation, with a
 * white button anchored below it. The three lists are read with the same index, so compositionList
 * and animList need at least as many entries as bgList. The button either scrolls the shared pager
 * state forward through the given scope, or, on the last page, records the guide as seen and
 * switches to MainActivity.
 */
package com.miratec.timer.guide

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout

import com.airbnb.lottie.compose.LottieAnimatable
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionResult
import com.miratec.timer.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Implementing a composable function type lets an instance be passed wherever a composable taking
 * an Int is expected.
 */
private class ForegroundPageContent(
    private val bgList: List<Color>,
    private val compositionList: List<LottieCompositionResult>,
    private val animList: List<LottieAnimatable>,
    private val activity: BeginnerGuideActivity,
    private val scope: CoroutineScope,
    private val pagerState: PagerState
) : @Composable (Int) -> Unit {
    @Composable
    override fun invoke(index: Int) {
        ConstraintLayout(
            Modifier
                .fillMaxSize()
                .background(bgList[index])
        ) {
            val composition = compositionList[index]
            val anim = animList[index]
            // Both references are created up front because the animation's constraints point at
            // the button.
            val (range, button) = createRefs()

            // Progress is passed as a lambda, so the current animatable value is read when the
            // animation draws.
            LottieAnimation(
                composition.value, { anim.progress },
                Modifier
                    .constrainAs(range) {
                        centerHorizontallyTo(parent)
                        // Linking between the parent's top and the button's top centres the
                        // animation in the space above the button.
                        bottom.linkTo(button.top)
                        top.linkTo(parent.top)
                    }
                    .wrapContentSize()
                    .scale(1.1f)
            )

            Button(
                modifier = Modifier
                    .constrainAs(button) {
                        bottom.linkTo(parent.bottom, 26.dp)
                        centerHorizontallyTo(parent)
                    }
                    .padding(12.dp)
                    .fillMaxWidth(),
                onClick = {
                    // Advance to the next page, or leave the guide on the last one
                    if (index < bgList.lastIndex) scope.launch { pagerState.scrollToPage(index + 1) }
                    else {
                        PrefManager.setHasSeenBeginnerGuide(activity, true)
                        activity.startActivity(Intent(activity, MainActivity::class.java))
                        // Finishing removes the guide, so Back from MainActivity does not return
                        // to it.
                        activity.finish()
                    }
                },
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = Color.White
                ),
            ) {
                // The label uses the same lastIndex test as the click handler, so the last page's
                // text matches its leave-the-guide action.
                Text(
                    text = stringResource(
                        id = if (index < bgList.lastIndex) R.string.next else R.string.start_using_the_app
                    ),
                    color = Color.Blue,
                    fontWeight = FontWeight.Medium,
                    fontSize = 18.sp
                )
            }
        }
    }

}

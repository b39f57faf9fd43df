/*
 * Loops the index-4 animation forever, pairing it with the composition at the same index; both
 * lists need at least five entries.
 */
package com.miratec.signin.view

import com.airbnb.lottie.compose.LottieAnimatable
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieConstants

suspend fun animateFourthBodyPart(
    animList: List<LottieAnimatable>,
    compositionList: List<LottieCompositionResult>
) {
    animList[4].animate(compositionList[4].value, iterations = LottieConstants.IterateForever)
}

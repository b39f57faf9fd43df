/*
 * Acts as the on/off callback for the whole-body choice. Switching on adds the whole-body value to
 * the shared selection list and loops the index-2 animation. Switching off removes the value and
 * resets that animation, so both lists need at least three entries.
 */
package com.miratec.signin.view

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.airbnb.lottie.compose.LottieAnimatable
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieConstants
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class WholeBodyToggle(
    private val selectedList: SnapshotStateList<Int>,
    private val coroutineScope: CoroutineScope,
    private val animList: List<LottieAnimatable>,
    private val compositionList: List<LottieCompositionResult>
) :
    (Boolean) -> Unit {
    override fun invoke(isOn: Boolean) {
        if (isOn) {
            selectedList.add(BodyPart.WHOLE_BODY.value)
            coroutineScope.launch {
                animList[2].animate(compositionList[2].value, iterations = LottieConstants.IterateForever)
            }
        } else {
            selectedList.remove(BodyPart.WHOLE_BODY.value)
            coroutineScope.launch {
                // A snapTo with progress 0 and iteration 0 stops the loop and shows the first
                // frame, so the off state looks still.
                animList[2].snapTo(compositionList[2].value, progress = 0f, iteration = 0)
            }
        }
    }
}

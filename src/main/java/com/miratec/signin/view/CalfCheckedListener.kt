/*
 * Toggles the calf entry in response to a checked/unchecked callback. Checking adds
 * BodyPart.CALF.value to the shared observable selection list and loops the Lottie animation at
 * index 5. Unchecking removes the value and resets that animation to its first frame.
 */
package com.miratec.signin.view

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.airbnb.lottie.compose.LottieAnimatable
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieConstants
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CalfCheckedListener(
    private val selectedList: SnapshotStateList<Int>,
    private val coroutineScope: CoroutineScope,
    private val animList: List<LottieAnimatable>,
    private val compositionList: List<LottieCompositionResult>
) : (Boolean) -> Unit {

    override fun invoke(isChecked: Boolean) {
        if (isChecked) {
            selectedList.add(BodyPart.CALF.value)
            coroutineScope.launch {
                // Index 5 must exist in both animList and compositionList. The launched coroutine
                // stays suspended while the animation repeats with no iteration limit.
                animList[5].animate(
                    composition = compositionList[5].value,
                    iterations = LottieConstants.IterateForever
                )
            }
        } else {
            // remove drops only the first matching entry; if the value is absent, the list is left
            // unchanged.
            selectedList.remove(BodyPart.CALF.value)
            coroutineScope.launch {
                animList[5].snapTo(composition = compositionList[5].value, progress = 0f, iteration = 0)
            }
        }
    }
}

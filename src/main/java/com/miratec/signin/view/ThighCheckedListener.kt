/*
 * Toggles the thigh entry in response to a checked/unchecked callback. Checking adds
 * BodyPart.THIGH.value to the shared observable selection list and loops the Lottie animation at
 * index 4. Unchecking removes the value and snaps that animation back to progress 0.
 */
package com.miratec.signin.view

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.airbnb.lottie.compose.LottieAnimatable
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieConstants
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ThighCheckedListener(
    private val selectedList: SnapshotStateList<Int>,
    private val coroutineScope: CoroutineScope,
    private val animList: List<LottieAnimatable>,
    private val compositionList: List<LottieCompositionResult>
) : (Boolean) -> Unit {

    override fun invoke(isChecked: Boolean) {
        if (isChecked) {
            selectedList.add(BodyPart.THIGH.value)
            coroutineScope.launch {
                // Index 4 must exist in both animList and compositionList. The coroutine remains
                // suspended while the animation keeps repeating.
                animList[4].animate(
                    composition = compositionList[4].value,
                    iterations = LottieConstants.IterateForever
                )
            }
        } else {
            // Only one occurrence is removed; a value that is not present leaves the list as it
            // was.
            selectedList.remove(BodyPart.THIGH.value)
            coroutineScope.launch {
                animList[4].snapTo(composition = compositionList[4].value, progress = 0f, iteration = 0)
            }
        }
    }
}

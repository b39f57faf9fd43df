/*
 * Handles toggles of the arm option by keeping the shared selection list in step and driving the
 * arm's Lottie animation from coroutines launched in the given scope.
 */
package com.miratec.signin.view

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.airbnb.lottie.compose.LottieAnimatable
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieConstants
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Selecting the arm loops its animation; deselecting resets it to the first frame.
private class SelectionChangeHandler(
    private val selectedList: SnapshotStateList<Int>,
    private val coroutineScope: CoroutineScope,
    private val animList: List<LottieAnimatable>,
    private val compositionList: List<LottieCompositionResult>
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        if (isChecked) {
            selectedList.add(BodyPart.ARM.value)
            // Animation calls suspend, so they run in a launched coroutine; index 0 of both lists
            // is taken as the arm's entry.
            coroutineScope.launch {
                animList[0].animate(
                    composition = compositionList[0].value,
                    iterations = LottieConstants.IterateForever
                )
            }
        } else {
            // Removing the arm's value can empty the selection, which the continue check then
            // reports as false.
            selectedList.remove(BodyPart.ARM.value)
            coroutineScope.launch {
                animList[0].snapTo(composition = compositionList[0].value, progress = 0f, iteration = 0)
            }
        }
    }
}

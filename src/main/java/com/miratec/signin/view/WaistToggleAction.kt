/*
 * Toggle handler that adds or removes the waist value in the shared selection list and starts or
 * rewinds the Lottie animation at index 1 to match. Each animation change is launched on the given
 * coroutine scope, so the toggle returns without waiting for it.
 */
package com.miratec.signin.view

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.airbnb.lottie.compose.LottieAnimatable
import com.airbnb.lottie.compose.LottieCompositionResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class WaistToggleAction(
    private val selectedList: SnapshotStateList<Int>,
    private val coroutineScope: CoroutineScope,
    private val animList: List<LottieAnimatable>,
    private val compositionList: List<LottieCompositionResult>
) : (Boolean) -> Unit {
    /**
     * animList and compositionList both need at least two entries, because index 1 is read from
     * each.
     */
    override fun invoke(isSelected: Boolean) {
        if (isSelected) {
            selectedList.add(BodyPart.WAIST.value)
            coroutineScope.launch {
                // Int.MAX_VALUE iterations keeps the animation looping for as long as the item
                // stays selected.
                animList[1].animate(compositionList[1].value, iterations = Int.MAX_VALUE)
            }
        } else {
            selectedList.remove(BodyPart.WAIST.value)
            coroutineScope.launch {
                // Snapping to progress 0 rewinds the animation to its first frame.
                animList[1].snapTo(compositionList[1].value, progress = 0f, iteration = 0)
            }
        }
    }
}

/*
 * Acts as the on/off callback for the shoulder choice. Switching on adds the shoulder value to the
 * shared selection list and starts the index-3 animation looping. Switching off removes that value
 * and resets the same animation to its first frame.
 */
package com.miratec.signin.view

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.airbnb.lottie.compose.LottieAnimatable
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieConstants
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ShoulderToggle(
    private val selectedList: SnapshotStateList<Int>,
    private val coroutineScope: CoroutineScope,
    private val animList: List<LottieAnimatable>,
    private val compositionList: List<LottieCompositionResult>
) :
    (Boolean) -> Unit {
    override fun invoke(isOn: Boolean) {
        if (isOn) {
            selectedList.add(BodyPart.SHOULDER.value)
            // The call is launched in the scope because animate suspends and this callback is not
            // a suspend function.
            coroutineScope.launch {
                animList[3].animate(compositionList[3].value, iterations = LottieConstants.IterateForever)
            }
        } else {
            selectedList.remove(BodyPart.SHOULDER.value)
            coroutineScope.launch {
                animList[3].snapTo(compositionList[3].value, progress = 0f, iteration = 0)
            }
        }
    }
}

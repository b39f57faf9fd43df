/*
 * Click handler that sends the selection to onNextClick in ascending order, so [3, 1] arrives as
 * [1, 3], and ignores clicks while continueEnable is false.
 */
package com.miratec.common.ui

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * @description: 点击继续
 */
internal class ProblemContinueClick(
    private val onNextClick: (List<Int>) -> Unit,
    private val selectedList: SnapshotStateList<Int>,
    private val continueEnable: State<Boolean>,
) : () -> Unit {
    override fun invoke() {
        if (continueEnable.value) {
            onNextClick(selectedList.sorted())
        }
    }
}

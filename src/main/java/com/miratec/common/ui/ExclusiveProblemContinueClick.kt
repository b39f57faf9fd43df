/*
 * Click handler that passes the current selection to onNextClick only while continueEnable holds
 * true; at other times a click does nothing.
 */
package com.miratec.common.ui

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * @description: 点击继续
 */
internal class ExclusiveProblemContinueClick(
    private val onNextClick: (List<Int>) -> Unit,
    private val selectedList: SnapshotStateList<Int>,
    private val continueEnable: State<Boolean>,
) : () -> Unit {
    override fun invoke() {
        if (continueEnable.value) {
            // sorted() returns a new ascending list, so picks made as 3 then 1 arrive as [1, 3].
            onNextClick(selectedList.sorted())
        }
    }
}

/*
 * Click handler that forwards the current selection to onNextClick only while continueEnable holds
 * true.
 */
package com.miratec.signin.view

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList

class ContinueClickAction(
    val onNextClick: (List<Int>) -> Unit,
    val selectedList: SnapshotStateList<Int>,
    val continueEnable: State<Boolean>
) : () -> Unit {
    override fun invoke() {
        if (continueEnable.value) {
            // sorted() returns a new ascending list, so a selection of [3, 1] is passed on as [1,
            // 3] and selectedList keeps its own order.
            onNextClick(selectedList.sorted())
        }
    }
}

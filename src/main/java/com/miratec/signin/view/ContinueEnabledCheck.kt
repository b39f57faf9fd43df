/*
 * Returns true while the shared selection list holds any entry, checked afresh on every call.
 */
package com.miratec.signin.view

import androidx.compose.runtime.snapshots.SnapshotStateList

private class ContinueEnabledCheck(
    private val selectedList: SnapshotStateList<Int>
) : () -> Boolean {
    override fun invoke(): Boolean {
        return selectedList.isNotEmpty()
    }
}

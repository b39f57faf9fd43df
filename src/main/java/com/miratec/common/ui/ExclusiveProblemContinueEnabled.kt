/*
 * Returns true once selectedList holds at least one entry, and false for an empty selection.
 */
package com.miratec.common.ui

import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * @description: 是否启用继续
 */
internal class ExclusiveProblemContinueEnabled(private val selectedList: SnapshotStateList<Int>) : () -> Boolean {
    override fun invoke(): Boolean {
        return selectedList.isNotEmpty()
    }
}

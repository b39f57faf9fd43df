/*
 * Question 1 multi-choice callback that replaces the stored selections with the new list, then
 * forwards it to processPerPage.
 */
package com.miratec.signin

import androidx.compose.runtime.snapshots.SnapshotStateList

internal class SetQuestion1Choices(
    private val question1Choice: SnapshotStateList<Int>,
    private val activity: InputInformationComposeActivity
) :
    (List<Int>) -> Unit {
    override fun invoke(it: List<Int>) {
        question1Choice.clear()
        question1Choice.addAll(it)
        activity.processPerPage(it)
    }
}

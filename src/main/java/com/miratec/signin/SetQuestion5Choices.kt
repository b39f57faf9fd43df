/*
 * Question 5 multi-choice callback that replaces the stored selections with the new list, then
 * forwards it to processPerPage.
 */
package com.miratec.signin

import androidx.compose.runtime.snapshots.SnapshotStateList

internal class SetQuestion5Choices(
    private val question5Choice: SnapshotStateList<Int>,
    private val activity: InputInformationComposeActivity
) :
    (List<Int>) -> Unit {
    override fun invoke(it: List<Int>) {
        question5Choice.clear()
        question5Choice.addAll(it)
        activity.processPerPage(it)
    }
}

/*
 * Question 9 multi-choice callback that replaces the stored selections with the new list, then
 * forwards it to processPerPage.
 */
package com.miratec.signin

import androidx.compose.runtime.snapshots.SnapshotStateList

internal class SetQuestion9Choices(
    private val question9Choice: SnapshotStateList<Int>,
    private val activity: InputInformationComposeActivity
) :
    (List<Int>) -> Unit {
    override fun invoke(it: List<Int>) {
        question9Choice.clear()
        question9Choice.addAll(it)
        activity.processPerPage(it)
    }
}

/*
 * Question 4 callback: saves the first index of a non-empty list, then forwards the list to
 * processPerPage.
 */
package com.miratec.signin

import androidx.compose.runtime.MutableState

internal class SetQuestion4Choice(
    private val activity: InputInformationComposeActivity,
    private val question4Choice: MutableState<Int>
) :
    (List<Int>) -> Unit {
    override fun invoke(it: List<Int>) {
        question4Choice.value = it[0]
        activity.processPerPage(it)
    }
}

/*
 * Question 3 callback: saves the first index of a non-empty list, then forwards the list to
 * processPerPage.
 */
package com.miratec.signin

import androidx.compose.runtime.MutableState

internal class SetQuestion3Choice(
    private val activity: InputInformationComposeActivity,
    private val question3Choice: MutableState<Int>
) : (List<Int>) -> Unit {
    override fun invoke(it: List<Int>) {
        question3Choice.value = it[0]
        activity.processPerPage(it)
    }
}

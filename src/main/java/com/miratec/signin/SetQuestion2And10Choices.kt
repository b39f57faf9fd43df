/*
 * Single-choice callback that copies the first index of a non-empty list into both question 2 and
 * question 10 state, then calls processPerPage.
 */
package com.miratec.signin

import androidx.compose.runtime.MutableState

internal class SetQuestion2And10Choices(
    private val activity: InputInformationComposeActivity,
    private val question2Choice: MutableState<Int>,
    private val question10Choice: MutableState<Int>
) : (List<Int>) -> Unit {
    override fun invoke(it: List<Int>) {
        question2Choice.value = it[0]
        question10Choice.value = it[0]
        activity.processPerPage(it)
    }
}

/*
 * Question 10 callback: records the first index of a non-empty list, hands it to extractContent,
 * then forwards the list to processPerPage.
 */
package com.miratec.signin

import androidx.compose.runtime.MutableState

internal class SetQuestion10Choice(
    private val activity: InputInformationComposeActivity,
    private val question10Choice: MutableState<Int>
) :
    (List<Int>) -> Unit {
    override fun invoke(it: List<Int>) {
        question10Choice.value = it[0]
        activity.extractContent(it[0])
        activity.processPerPage(it)
    }
}

/*
 * Resets the search to empty when invoked by clearing the activity's diet text, the text field
 * state and the remembered last diet.
 */
package com.miratec.record.diet.search

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class ClearSearchTextClick(private val activity: SearchDietActivity, private val searchTextFieldValue: MutableState<TextFieldValue>) : () -> Unit {
    override fun invoke(): Unit {
        activity.diet.value = ""
        searchTextFieldValue.value = TextFieldValue()
        activity.lastDiet = ""
    }
}

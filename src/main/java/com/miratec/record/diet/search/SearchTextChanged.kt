package com.miratec.record.diet.search

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class SearchTextChanged(
    private val activity: SearchDietActivity,
    private val searchTextFieldValue: MutableState<TextFieldValue>
) : Function1<TextFieldValue, Unit> {

    /**
     * Updates that change only selection or composition update the field value alone, since the
     * text equals the current diet.
     */
    override fun invoke(it: TextFieldValue) {
        // 如果文本没有变化，只更新选区后返回
        if (it.text == activity.diet.value) {
            searchTextFieldValue.value = it
            return
        }
        
        // 同时更新两个状态
        SearchDietActivity.updateSearchTextFieldValue(searchTextFieldValue, it)
        // Written after the field value so both states hold the same text.
        activity.diet.value = it.text
    }
}

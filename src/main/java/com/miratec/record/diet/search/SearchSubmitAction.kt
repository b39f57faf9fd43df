/*
 * Handles the keyboard's submit action. A non-blank query closes the keyboard, becomes the view
 * model's search text, is saved to history and is remembered as lastDiet. Blank or whitespace-only
 * input does nothing.
 */
package com.miratec.record.diet.search

import androidx.compose.foundation.text.KeyboardActionScope

import com.belvatix.android.tool.ToolKeyboard

// 搜索提交操作
internal class SearchSubmitAction(
    private val activity: SearchDietActivity
) : Function1<KeyboardActionScope, Unit> {

    // 搜索提交逻辑
    override fun invoke(scope: KeyboardActionScope) {
        // 如果搜索框内容不为空，则执行搜索并保存到历史记录
        if (activity.diet.value.isNotBlank()) {
            // 隐藏软件键盘
            ToolKeyboard.closeKeyboard(activity)
            // 设置搜索文本并保存到历史记录
            activity.viewModel.setSearchDiet(activity.diet.value)
            activity.saveHistory(activity.diet.value, activity.history)
            // 记录最后一次搜索的文本
            activity.lastDiet = activity.diet.value
        }
    }
}

/*
 * Sets clickSave before triggering back navigation, so whatever handles the back press already
 * sees the save flag.
 */
package com.miratec.record.diet.search

internal class SaveAndExit(
    private val activity: SearchDietActivity
) : Function0<Unit> {

    // 保存并退出：设置保存标志并触发返回事件
    override fun invoke() {
        activity.clickSave = true
        activity.onBackPressedDispatcher.onBackPressed()
    }
}

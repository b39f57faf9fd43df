/*
 * Wraps the screen's autoSearch call in a suspend run so it can be launched from a coroutine.
 */
package com.miratec.record.diet.search

internal class AutoSearchRunner(
    private val activity: SearchDietActivity
) {
    // 自动搜索
    suspend fun run() {
        activity.autoSearch()
    }
}

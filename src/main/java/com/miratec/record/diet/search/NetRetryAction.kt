/*
 * Retry callback that re-checks network usability into the shared netEnable state, then asks the
 * screen's view model to refresh its data.
 */
package com.miratec.record.diet.search

import androidx.compose.runtime.MutableState

import com.miratec.common.util.isNetSystemUsable

internal class NetRetryAction(
    private val activity: SearchDietActivity,
    private val netEnable: MutableState<Boolean>
) : Function0<Unit> {

    // 重试网络：检查网络状态并刷新数据
    override fun invoke() {
        SearchDietActivity.
        updateNetEnable(netEnable, isNetSystemUsable(activity))
        activity.viewModel.refresh()
    }
}

/*
 * Callback that forwards a detail show or hide change into the shared showDetail state through the
 * screen's updateShowDetail.
 */
package com.miratec.record.diet.search

import androidx.compose.runtime.MutableState

internal class ShowDetailChange(
    private val showDetail: MutableState<Boolean>
) : Function1<Boolean, Unit> {

    // 详情显示/隐藏状态变化时的回调
    override fun invoke(isShow: Boolean) {
        SearchDietActivity.updateShowDetail(showDetail, isShow)
    }
}

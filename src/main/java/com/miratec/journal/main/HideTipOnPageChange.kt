/*
 * Hides the tip once the pager is on any page other than the first. On page 0 the state is left
 * unchanged.
 */
package com.miratec.journal.main

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState

fun hideTipOnPageChange(
    tipShow: MutableState<Boolean>,
    pagerState: PagerState
) {
    if (tipShow.value && pagerState.currentPage != 0) {
        tipShow.value = false
    }
}

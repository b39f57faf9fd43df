/*
 * Suspending loop that moves a pager one page forward every three seconds until the given
 * coroutine scope stops being active.
 */
package com.miratec.prime.ui

import com.google.accompanist.pager.PagerState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class PagerAutoScroll(private val pagerState: PagerState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        while (coroutineScope.isActive) {
            delay(3000L)
            pagerState.animateScrollToPage(
                (pagerState.currentPage + 1).let {
                    // This wraps at 5. From page 4, the next index 5 becomes 0, so scrolling
                    // restarts at the first page.
                    if (it >= 5) 0 else it
                }
            )
        }
    }
}

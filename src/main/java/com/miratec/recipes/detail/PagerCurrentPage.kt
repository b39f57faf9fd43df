/*
 * Gives the pager's current page on demand, reading the state at each call rather than capturing
 * it once.
 */
package com.miratec.recipes.detail

import androidx.compose.foundation.pager.PagerState

class PagerCurrentPage(private val pagerState: PagerState) : ()->Int{
    override fun invoke(): Int {
        return  pagerState.currentPage
    }
}

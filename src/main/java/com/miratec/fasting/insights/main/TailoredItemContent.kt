/*
 * Renders the entry of items at the given index as a HorizonInsightElement, passing isPrime and a
 * click handler bound to that index.
 */
package com.miratec.fasting.insights.main

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import cn.belvatix.be.model.CourseDetail

public class TailoredItemContent(
    val items: List<CourseDetail>,
    val isPrime: Boolean,
    val onClickItem: (Int) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // The handler is remembered per onClickItem and index, so recomposition reuses it.
        HorizonInsightElement(item, isPrime, remember(onClickItem, index) { TailoredItemClick(onClickItem, index) })
    }
}

/*
 * Binds a fixed list index so that a no-argument click reports that index.
 */
package com.miratec.fasting.insights.main

internal class TailoredItemClick(
    val onClickItem: (Int) -> Unit,
    val index: Int

) : () -> Unit {
    override fun invoke() {
        onClickItem(index)
    }
}

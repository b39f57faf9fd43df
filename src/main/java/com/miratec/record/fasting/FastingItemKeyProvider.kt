/*
 * Builds a list item key by passing both the index and the item at that index to the supplied key
 * function.
 */
package com.miratec.record.fasting

class FastingItemKeyProvider(
    private val key: (Int, FastingHistoryModel) -> Any,
    private val items: List<FastingHistoryModel>
) : (Int) -> Any {
    override fun invoke(index: Int): Any =
        key(index, items[index])
}

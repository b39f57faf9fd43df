/*
 * Returns null as the content type for every index, though it still reads the item at that index
 * first.
 */
package com.miratec.record.fasting

class FastingItemContentTypeProvider(
    private val items: List<FastingHistoryModel>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? =
        null.also { items[index] }
}

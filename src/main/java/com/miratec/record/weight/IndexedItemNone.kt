/*
 * Reads the item at the index, which throws when out of range, then always returns null.
 */
package com.miratec.record.weight

class IndexedItemNone(
    private val items: List<WeightHistoryModel>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}

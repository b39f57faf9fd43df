/*
 * Turns a key function of index and item into one of index alone by looking the item up in items.
 */
package com.miratec.record.weight

class IndexedItemKey(
    private val key: (Int, WeightHistoryModel) -> Any,
    private val items: List<WeightHistoryModel>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}

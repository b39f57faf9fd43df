/*
 * Computes a key by passing an index, and the entry of items at that index, to key.
 */
package com.miratec.common.ui

/**
 * @description: 按索引取条目并交给 key 计算键
 */
class ProblemIndexedItemKey(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}

/*
 * Adapts a key function of index and item into one taking only the index.
 */
package com.miratec.fasting.insights.main

public class TailoredItemKey(private val key: (Int, Any?) -> Any, val items: List<Any?>) :
    (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}

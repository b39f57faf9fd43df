/*
 * Maps an index to a content type, and an index outside items fails on the lookup.
 */
package com.miratec.common.ui

class ProblemIndexedItemContentType(private val items: List<Any>) : (Int) -> Any? {
    // 只访问条目，内容类型恒为 null
    override fun invoke(index: Int): Any? {
        return items[index]?.let { return null }
    }
}

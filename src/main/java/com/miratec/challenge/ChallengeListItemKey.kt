/*
 * Builds a row key by passing the index and the item at that index to key.
 */
package com.miratec.challenge

class ChallengeListItemKey(private val key: (Int, Any) -> Any, private val items: List<Any>): (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}

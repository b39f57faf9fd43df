/*
 * Returns null for every in-range index, so all rows share one content type. The lookup throws for
 * an index outside itemType.
 */
package com.miratec.challenge

class ChallengeListItemType(private val itemType: List<Any>): (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        itemType[index]
        return null
    }
}

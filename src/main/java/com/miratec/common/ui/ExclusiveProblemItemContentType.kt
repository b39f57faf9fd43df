/*
 * Gives every row a null content type, though indexing items still throws when out of range.
 */
package com.miratec.common.ui

public fun ExclusiveProblemItemContentType(items: List<Int>): (Int) -> Any? = {
    items[it]
    null
}

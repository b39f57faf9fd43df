/*
 * Adapts a key function over index and item into a lookup by index only.
 */
package com.miratec.common.ui

public fun ExclusiveProblemItemKey(
    key: (index: Int, item: Int) -> Any,
    items: List<Int>
): (Int) -> Any = { index: Int -> key(index, items[index]) }

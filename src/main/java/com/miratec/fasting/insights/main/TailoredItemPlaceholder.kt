package com.miratec.fasting.insights.main

public class TailoredItemPlaceholder(val items: List<Any?>) :
    (Int) -> Any? {
    // Every item has a null content type.
    override fun invoke(index: Int): Any? {
        // Still indexes the list, so an out-of-range index throws.
        items[index]
        return null
    }
}

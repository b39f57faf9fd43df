/*
 * Wraps a value so that only the first read of contentIfNotHandled gets it; every later read gets
 * null.
 */
package com.miratec.util

/**
 * LiveData 的一次性事件：内容只被取走一次
 */
open class Event<out T>(private val content: T) {

    private var hasBeenHandled = false

    /**
     * 首次读取返回内容，之后返回 null
     */
    val contentIfNotHandled: T?
        get() = if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
}

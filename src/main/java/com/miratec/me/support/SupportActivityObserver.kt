/*
 * Adapts a lambda into a LiveData Observer that forwards each changed value to it.
 */
package com.miratec.me.support

import androidx.lifecycle.Observer

internal class SupportActivityObserver(private val function: (Any?) -> Unit) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Two wrappers around one lambda compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is SupportActivityObserver && function == other.function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}

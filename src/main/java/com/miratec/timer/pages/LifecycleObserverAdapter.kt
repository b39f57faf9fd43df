/*
 * Wraps a function as a LiveData Observer and forwards each changed value to it.
 */
package com.miratec.timer.pages

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class LifecycleObserverAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two adapters are equal when they wrap the same function, so a new wrapper around the same
     * lambda matches an observer that is already registered.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}

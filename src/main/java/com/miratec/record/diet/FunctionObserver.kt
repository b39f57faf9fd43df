/*
 * Adapts a plain function into a LiveData Observer that forwards each value to it. Equality and
 * hashing go through the wrapped function, so two wrappers of one function compare equal.
 */
package com.miratec.record.diet

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(val function: Function1<Any?, Unit>) : Observer<Any?>,
    FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> = this.function
    override fun hashCode(): Int = this.getFunctionDelegate().hashCode()
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

}

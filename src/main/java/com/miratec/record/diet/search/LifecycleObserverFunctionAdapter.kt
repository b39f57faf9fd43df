/*
 * Adapts a Kotlin function to a lifecycle Observer: each onChanged value goes to the function, and
 * equality and hashing follow the wrapped function, so two adapters around one function compare
 * equal.
 */
package com.miratec.record.diet.search

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class LifecycleObserverFunctionAdapter<T>(private val function: Function1<in T, Unit>) : Observer<T>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(value: T): Unit {
        function.invoke(value)
    }
}

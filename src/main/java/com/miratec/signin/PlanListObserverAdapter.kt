/*
 * Wraps a Kotlin lambda as a lifecycle Observer that forwards each changed value to it unchanged.
 */
package com.miratec.signin

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Two adapters are equal when they wrap the same function.
internal class PlanListObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Any Observer that is also a FunctionAdapter with an equal delegate counts as equal, not only
     * this class.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * Hashing follows the delegate, keeping it consistent with equals.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?) {
        function(value)
    }
}

/*
 * Wraps a lambda as a LiveData Observer and forwards each changed value to it.
 */
package com.miratec.timer.views

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {
  override fun onChanged(value: Any?) {
    function(value)
  }

  /**
   * Adapters are equal when they wrap the same function, so separately built adapters around one
   * lambda compare equal.
   */
  override fun equals(other: Any?): Boolean =
    other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

  /**
   * Hashes the delegate, which keeps the hash consistent with equals.
   */
  override fun hashCode(): Int = getFunctionDelegate().hashCode()

  override fun getFunctionDelegate(): Function<*> = function
}

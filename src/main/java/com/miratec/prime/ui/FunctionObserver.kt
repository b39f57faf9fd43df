/*
 * Adapts a one-argument function into a lifecycle Observer whose equality and hash follow the
 * wrapped function rather than the wrapper.
 */
package com.miratec.prime.ui

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
  override fun getFunctionDelegate(): Function<*> = function

  /**
   * Two wrappers around the same function compare equal, so removing an observer can match a
   * different wrapper instance.
   */
  override fun equals(other: Any?): Boolean =
      if (other is Observer<*> && other is FunctionAdapter) functionDelegate == other.functionDelegate else false

  override fun hashCode(): Int = functionDelegate.hashCode()

  override fun onChanged(p1: Any?) = function(p1)
}

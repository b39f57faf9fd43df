/*
 * Adapts a lambda to a lifecycle Observer, passing each changed value on to it.
 */
package com.miratec.recipes.detail

import androidx.lifecycle.Observer

class FunctionObserver<T>(private val function: (T?) -> Unit) : Observer<T> {
  override fun onChanged(value: T) {
    function.invoke(value)
  }

  /**
   * Wrappers of the same lambda compare equal.
   */
  override fun equals(other: Any?): Boolean =
    other is FunctionObserver<*> && function == other.function

  override fun hashCode(): Int = function.hashCode()
}

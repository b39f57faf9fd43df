/*
 * Single-method listener that BaseApplication uses to deliver lifecycle values.
 */
package com.miratec.base

public interface Callback<T> {
    fun call(any: T)
}

/*
 * Adapts a plain function into a LiveData Observer that passes on each value.
 */
package com.miratec.prime.ui

import androidx.lifecycle.Observer

class PrimeNormalObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }
}

/*
 * LiveData observer that runs the given suspend block with each changed value, launching one
 * coroutine per change in the channel scope.
 */
package com.miratec.journal.main

import androidx.lifecycle.Observer

import com.drake.channel.ChannelScope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class EventLiveObserver<T>(private val coroutineScope: ChannelScope, private val block: suspend CoroutineScope.(Any?) -> Unit) :
    Observer<T> {
    override fun onChanged(value: T) {
        // onChanged returns without waiting for the block, so blocks for quick successive changes
        // may overlap.
        coroutineScope.launch {
            block(value)
        }
    }

}

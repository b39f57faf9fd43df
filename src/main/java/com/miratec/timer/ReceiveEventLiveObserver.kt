/*
 * LiveData observer that launches block with each delivered value in the channel scope, so the
 * suspend work runs outside onChanged.
 */
package com.miratec.timer

import androidx.lifecycle.Observer
import com.drake.channel.ChannelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ReceiveEventLiveObserver(
    private val coroutineScope: ChannelScope,
    private val block: suspend CoroutineScope.(Any?) -> Unit): Observer<Any?> {
    override fun onChanged(t: Any?) {
        coroutineScope.launch {
            block(t)
        }
    }

}

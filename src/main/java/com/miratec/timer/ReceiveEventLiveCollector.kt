/*
 * Listens on the shared broadcast channel and keeps only AdSource payloads whose tag matches,
 * where an empty tags array matches any tag. Each kept payload goes through a fresh LiveData
 * observed by owner, so block runs only while owner is active. Setting the value requires the main
 * thread.
 */
package com.miratec.timer

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.drake.channel.ChannelScope
import com.drake.channel.broadcastChannel
import com.miratec.common.ad.sensor.AdSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

class ReceiveEventLiveCollector(
    private val tags: Array<out String>,
    private val owner: LifecycleOwner,
    private val scope: ChannelScope,
    private val block: suspend CoroutineScope.(Any?) -> Unit
) {
    suspend fun collect() {
        // consumeEach suspends until the channel closes or the coroutine is cancelled.
        broadcastChannel.openSubscription().consumeEach { event ->
            if (event.event is AdSource) {
                if (tags.isEmpty() || tags.contains(event.tag)) {
                    MutableLiveData<Any?>().also { liveData ->
                        liveData.observe(owner, ReceiveEventLiveObserver(scope, block))
                        liveData.value = event.event
                    }
                }
            }
        }
    }
}

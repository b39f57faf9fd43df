/*
 * Subscribes to the broadcast channel and relays each String event, filtered by tag when tags are
 * given, through lifecycle-bound LiveData, so the block runs in the channel scope.
 */
package com.miratec.journal.main

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.drake.channel.ChannelScope
import com.drake.channel.broadcastChannel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

suspend fun receiveEventLive(
    vararg tags: String,
    owner: LifecycleOwner,
    coroutineScope: ChannelScope,
    block: suspend CoroutineScope.(Any?) -> Unit
) {
    // consumeEach suspends until the subscription closes or the caller is cancelled; events whose
    // payload is not a String are dropped.
    broadcastChannel.openSubscription().consumeEach { event ->
        if (event.event is String) {
            if (tags.isEmpty()) {
                //没有tag，接受所有消息
                MutableLiveData<Any>().apply {
                    // A fresh LiveData and observer are made per event, so each event is delivered
                    // once, when the owner is active.
                    observe(owner, EventLiveObserver(coroutineScope, block))
                    value = event.event
                }
            } else {
                //有tag时只接受匹配的消息
                if (event.tag in tags) {
                    MutableLiveData<Any>().apply {
                        observe(owner, EventLiveObserver(coroutineScope, block))
                        value = event.event
                    }
                }
            }
        }
    }
}

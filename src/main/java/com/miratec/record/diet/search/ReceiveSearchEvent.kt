package com.miratec.record.diet.search

import com.drake.channel.broadcastChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

// Forwards every String event whose tag matches (or any tag when none given) to the block
suspend fun CoroutineScope.receiveSearchEvent(
    vararg tags: String,
    block: suspend CoroutineScope.(searchText: String) -> Unit
) {
    // Runs until the calling coroutine is cancelled; events that are not Strings are silently
    // dropped.
    broadcastChannel.openSubscription().consumeEach {
        val event = it.event
        if (event is String) {
            // With no tags given, every String event is delivered regardless of its tag.
            if (tags.isEmpty()) {
                block(event)
            } else if (tags.contains(it.tag)) {
                block(event)
            }
        }
    }
}

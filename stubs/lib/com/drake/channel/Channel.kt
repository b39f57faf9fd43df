// Stand-in for Drake Channel (com.github.liangjingkanji:Channel, not served by the registry): an app-wide event bus.
package com.drake.channel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.launch
import java.util.concurrent.CopyOnWriteArraySet

/** One event on the bus: the payload and the tag it was sent with. */
data class ChannelEvent<T>(val event: T, val tag: String? = null)

/** Payload of [sendTag]: an event that carries only its tag. */
object ChannelTag

/**
 * Fans every sent event out to all open subscriptions. A subscription is an unbounded channel that
 * is closed when the coroutine that opened it completes or is cancelled.
 */
class EventBroadcast internal constructor() {
    private val subscribers = CopyOnWriteArraySet<Channel<ChannelEvent<Any>>>()

    suspend fun openSubscription(): ReceiveChannel<ChannelEvent<Any>> {
        val channel = Channel<ChannelEvent<Any>>(Channel.UNLIMITED)
        subscribers.add(channel)
        channel.invokeOnClose { subscribers.remove(channel) }
        currentCoroutineContext()[Job]?.invokeOnCompletion { channel.cancel() }
        return channel
    }

    fun send(event: ChannelEvent<Any>) {
        for (subscriber in subscribers) {
            if (subscriber.trySend(event).isClosed) subscribers.remove(subscriber)
        }
    }
}

/** The app-wide bus every send and receive function goes through. */
val broadcastChannel = EventBroadcast()

/** Sends [event] to every receiver whose type matches (and whose tags include [tag], if it has tags). */
fun sendEvent(event: Any, tag: String? = null): Job =
    ChannelScope().launch(start = CoroutineStart.UNDISPATCHED) {
        broadcastChannel.send(ChannelEvent(event, tag))
    }

/** Sends a bare [tag] to the receiveTag / receiveTagLive receivers listening for it. */
fun sendTag(tag: String?): Job = sendEvent(ChannelTag, tag)

/**
 * Runs [block] on the main thread for every event of type [T] whose tag is in [tags] (any tag when
 * none are given), until this owner reaches [lifeEvent].
 */
inline fun <reified T> LifecycleOwner.receiveEvent(
    vararg tags: String? = arrayOf(),
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    noinline block: suspend CoroutineScope.(event: T) -> Unit
): Job {
    val scope = ChannelScope(this, lifeEvent)
    return scope.launch(start = CoroutineStart.UNDISPATCHED) {
        for (bus in broadcastChannel.openSubscription()) {
            val event = bus.event
            if (event is T && (tags.isEmpty() || bus.tag in tags)) {
                block(event)
            }
        }
    }
}

/**
 * Like [receiveEvent], but each event waits until this owner is at least STARTED before [block]
 * runs, so events sent while the screen is in the background are handled when it comes back.
 */
inline fun <reified T> LifecycleOwner.receiveEventLive(
    vararg tags: String? = arrayOf(),
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    noinline block: suspend CoroutineScope.(event: T) -> Unit
): Job {
    val owner = this
    val scope = ChannelScope(this, lifeEvent)
    return scope.launch(start = CoroutineStart.UNDISPATCHED) {
        for (bus in broadcastChannel.openSubscription()) {
            val event = bus.event
            if (event is T && (tags.isEmpty() || bus.tag in tags)) {
                deliverWhenActive(owner, scope, event, block)
            }
        }
    }
}

/** Runs [block] in [scope] with [value] once [owner] is active (at least STARTED), then stops observing. */
@PublishedApi
internal fun <T> deliverWhenActive(
    owner: LifecycleOwner,
    scope: ChannelScope,
    value: T,
    block: suspend CoroutineScope.(T) -> Unit
) {
    val liveData = MutableLiveData<T>()
    liveData.observe(owner, object : Observer<T> {
        override fun onChanged(value: T) {
            liveData.removeObserver(this)
            scope.launch { block(value) }
        }
    })
    liveData.value = value
}

/**
 * Runs [block] with the tag each time one of [tags] is sent with [sendTag] (any tag when none are
 * given), until this owner reaches [lifeEvent].
 */
fun LifecycleOwner.receiveTag(
    vararg tags: String?,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    block: suspend CoroutineScope.(tag: String) -> Unit
): Job {
    val scope = ChannelScope(this, lifeEvent)
    return scope.launch(start = CoroutineStart.UNDISPATCHED) {
        for (bus in broadcastChannel.openSubscription()) {
            val tag = bus.tag
            if (bus.event === ChannelTag && tag != null && (tags.isEmpty() || tag in tags)) {
                block(tag)
            }
        }
    }
}

/** Like [receiveTag], but [block] waits until this owner is at least STARTED. */
fun LifecycleOwner.receiveTagLive(
    vararg tags: String?,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    block: suspend CoroutineScope.(tag: String) -> Unit
): Job {
    val owner = this
    val scope = ChannelScope(this, lifeEvent)
    return scope.launch(start = CoroutineStart.UNDISPATCHED) {
        for (bus in broadcastChannel.openSubscription()) {
            val tag = bus.tag
            if (bus.event === ChannelTag && tag != null && (tags.isEmpty() || tag in tags)) {
                deliverWhenActive(owner, scope, tag, block)
            }
        }
    }
}

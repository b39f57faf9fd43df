/*
 * Helpers for timed coroutine work, LiveData observers that remove themselves, and resource
 * formatting that logs failures. countdown and getDataWithTimeout start coroutines in the given
 * scope and report through callbacks. The two observe helpers wrap the caller's Observer in a
 * counting Observer that removes itself once a condition is met. getFormatStringSafe reports its
 * result only through the callback.
 */
package com.miratec.common.util

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.belvatix.android.tool.ToolException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * 每隔一秒执行一次onTick,秒数由total到0
 */
fun CoroutineScope.countdown(
    total: Int, onTick: (Int) -> Unit,
    onStart: (() -> Unit)? = null,
    onFinish: (() -> Unit)? = null
): Job {
    // For total = 3 this emits 3, 2, 1, 0, so there are four ticks. Because delay follows the last
    // emission, onFinish runs about one second after tick 0. onCompletion also runs when the Job
    // is cancelled.
    return flow {
        // If total is negative, nothing is emitted, but onStart and onFinish still run.
        for (i in total downTo 0) {
            emit(i)
            delay(1000)
        }
    }.flowOn(Dispatchers.Main).onStart { onStart?.invoke() }
        .onCompletion { onFinish?.invoke() }
        .onEach { onTick(it) }
        .launchIn(this)
}


/**
 * 限制observer执行次数,执行times次后注销
 */
fun <T> LiveData<T>.observeTimes(times: Int, owner: LifecycleOwner, observer: Observer<T>) {
    val ref = AtomicReference<Observer<T>>()
    var remainTime = times
    val countingObserver = object : Observer<T> {
        override fun onChanged(value: T) {
            observer.onChanged(value)
            // The caller's observer runs first, then the counter drops. For times = 2, the wrapper
            // is removed right after the second value.
            remainTime -= 1
            // The check is for exactly zero, so if times is 0 or less the wrapper is never
            // removed.
            if (remainTime == 0) ref.get()?.let { this@observeTimes.removeObserver(it) }
        }
    }
    // ref is set before observe, so the first onChanged can already find the wrapper to remove.
    ref.set(countingObserver)
    observe(owner, countingObserver)
}

/**
 * 接受LiveData的回调，根据参数callback判断是否注销observer
 */
fun <T> LiveData<T>.observeUntil(owner: LifecycleOwner, callback: ((T) -> Boolean), observer: Observer<T>) {
    val ref = AtomicReference<Observer<T>>()
    val countingObserver = object : Observer<T> {
        override fun onChanged(value: T) {
            observer.onChanged(value)
            // Values seen before callback returns true are still delivered.
            if (callback(value)) ref.get()?.let { this@observeUntil.removeObserver(it) }
        }
    }
    ref.set(countingObserver)
    observe(owner, countingObserver)
}

/**
 * 安全的方式拿到资源文件
 */
fun Context.getFormatStringSafe(resId: Int, params: Array<Any?>, callback: (text: String) -> Unit) =
    try {
        // If formatting throws, callback is never invoked.
        callback.invoke(getString(resId, *params))
    } catch (exception: Exception) {
        // This is nested because getString(resId) can itself throw. The raw text is logged before
        // the original exception.
        try {
            val raw = getString(resId)
            val ex = IllegalArgumentException("getFormatStringSafe res:'$raw' exception")
            ToolException.printStackTrace("getFormatStringSafe", exception = ex)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        ToolException.printStackTrace("getFormatStringSafe", exception = exception)
    }

/**
 * 在timeoutMillis内获取数据,超时则取消获取并返回失败结果
 */
suspend fun <T> getDataWithTimeout(
    timeoutMillis: Long,
    onCancel: (() -> Unit)? = null,
    onFinish: (() -> Unit)? = null,
    getData: suspend () -> T,
): Result<T> {
    // supervisorScope keeps a failure in getData from cancelling the caller. The failure comes
    // back as Result.failure instead.
    return supervisorScope {
        val getDataJob = async {
            getData()
        }
        val timeoutJob = launch {
            delay(timeoutMillis)
            onCancel?.invoke()
            // The cause is a CancellationException, so the completion handler returns
            // Result.failure.
            getDataJob.cancel("Timeout")
        }
        suspendCancellableCoroutine<Result<T>> { cont ->
            getDataJob.invokeOnCompletion {
                // Cancelling here stops supervisorScope from waiting out the whole delay.
                if (timeoutJob.isActive) timeoutJob.cancel()
                onFinish?.invoke()
                if (it == null) {
                    // A null cause means normal completion, so getCompleted returns the value.
                    cont.resume(Result.success(getDataJob.getCompleted()))
                } else {
                    cont.resume(Result.failure(it))
                }
            }
        }
    }
}

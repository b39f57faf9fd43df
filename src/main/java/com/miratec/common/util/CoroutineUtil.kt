/*
 * Launches a coroutine and reports how it ends through optional callbacks. A normal return passes
 * a success to onComplete and then to onFinally. A CancellationException calls onCancel and then
 * onFinally with a failure. Any other exception is rethrown, reaches the CoroutineExceptionHandler
 * installed at launch, and is passed to handleException.
 */
package com.miratec.common.util

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun <T> CoroutineScope.launchWithCatch(
    onComplete: ((Result<T>) -> Unit)? = null,
    onCancel: (() -> Unit)? = null,
    errorHandler: ((Throwable) -> Unit)? = null,
    onFinally: ((Result<T>) -> Unit)? = null,
    block: suspend CoroutineScope.() -> T,
): Job {
    // Holds this coroutine's context, so the handler runs the callbacks only for a matching
    // context. It stays null until the body's first line runs.
    val ref = AtomicReference<CoroutineContext>()
    val handler = CoroutineExceptionHandler { context, e ->
        e.printStackTrace()
        if (context == ref.get()){
            handleException(e, errorHandler, onComplete, onFinally)
        }
    }
    return  this.launch (handler) {
        ref.set(this.coroutineContext)
        try {
            val resultData = block.invoke(this)

            onComplete?.invoke(Result.success(resultData))

            onFinally?.invoke(Result.success(resultData))
        }
        catch (e: Exception) {
            if (e is CancellationException){
                onCancel?.invoke()
                onFinally?.invoke(Result.failure(e))
            }
            else {
                // Exceptions thrown by onComplete or onFinally also land here, so they are passed
                // on to the failure callbacks.
                throw e
            }
        }
    }
}

/**
 * Calls errorHandler, onComplete and onFinally in that order with the same exception. A callback
 * that throws only has its stack trace printed, so the later callbacks still run.
 */
private fun <T> handleException(
    e: Throwable, errorHandler: ((Throwable) -> Unit)?,
    onComplete: ((Result<T>) -> Unit)? = null,
    onFinally: ((Result<T>) -> Unit)? = null,
) {
    e.printStackTrace()
    errorHandler?.let {
        try {
            it.invoke(e)
        }catch (exception: Exception){
            exception.printStackTrace()
        }
    }
    onComplete?.let {
        try {
            it.invoke(Result.failure(e))
        }catch (exception: Exception){
            exception.printStackTrace()
        }
    }

    onFinally?.let {
        try {
            it.invoke(Result.failure(e))
        }catch (exception: Exception){
            exception.printStackTrace()
        }
    }
}

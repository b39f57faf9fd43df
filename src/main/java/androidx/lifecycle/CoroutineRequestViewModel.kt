/*
 * Tracks coroutine requests launched in a given scope, keyed by a caller-chosen identity, and
 * publishes how many progress-showing ones are running. handleRequestBody launches each request,
 * and handleAddRequest then registers it in one of three maps (cancelable progress, uncancelable
 * progress, no progress) and in a matching CompositeJob. removeRequest unregisters a request when
 * it finishes, fails, is cancelled or is replaced. The count lives in progressRequestCount and is
 * pushed as ProgressInfo through this LiveData itself, while failures go to errorLiveData. All map
 * access goes through mLock, which removeRequest re-enters while other locked methods still hold
 * it.
 */
package androidx.lifecycle

import android.os.Looper
import androidx.lifecycle.request.LollitechCoroutineExceptionHandler
import androidx.lifecycle.request.LollitechCoroutineProgressRequest
import androidx.lifecycle.request.LollitechProgressRequest
import java.io.Closeable
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class CoroutineRequestViewModel(val viewModelScoped: CoroutineScope) :
    LiveData<LollitechProgressRequest.ProgressInfo>(), Closeable,
    LollitechCoroutineProgressRequest,
    LollitechCoroutineExceptionHandler {
    /**
     * Number of registered progress requests; it changes only in changeRequestCountAndSend, is
     * reset to 0 by cancelProgressingRequest and close, and is never left below 0.
     */
    private val progressRequestCount = AtomicInteger(0)
    private val mLock = Any()
    /**
     * Progress requests by identity: cancelable ones here, uncancelable ones in
     * mUnCancelableRequestSet, whose emptiness decides the second ProgressInfo field.
     */
    private var mCancelableRequestSet: HashMap<Any, Job> = HashMap()
    private var mUnCancelableRequestSet: HashMap<Any, Job> = HashMap()
    /**
     * Holds the jobs of both progress maps; the results of its add and remove gate every change to
     * the count.
     */
    private val composeDisposable = CompositeJob()
    /**
     * No-progress requests and their CompositeJob; they never touch the count.
     */
    private var mUnProgressRequestSet = HashMap<Any, Job>()
    private val unprogressComposeDisposable = CompositeJob()

    override fun getProgressData(): LiveData<LollitechProgressRequest.ProgressInfo> = this
    private val errorLiveData = MutableLiveData<Throwable>()
    override fun getExceptionData(): LiveData<Throwable> = errorLiveData

    /**
     * Looks in the progress maps first, then in the no-progress map; a terminated job found there
     * is dropped from its map and its CompositeJob and reported as not requesting, so stale
     * entries are cleaned up lazily.
     */
    override fun isRequesting(identity: Any): Boolean {
        synchronized(mLock) {
            var job: Job? = getRequestFromProgressMap(identity)
            if (job == null) {
                job = mUnProgressRequestSet[identity]
                if (job != null) {
                    if (job.isTerminated) {
                        mUnProgressRequestSet.remove(identity)
                        unprogressComposeDisposable.remove(job)
                        return false
                    } else {
                        return true
                    }
                } else {
                    return false
                }
            } else {
                return if (job.isTerminated) {
                    removeFromProgressMap(identity)
                    composeDisposable.remove(job)
                    false
                } else {
                    true
                }
            }
        }
    }

    private fun getRequestFromProgressMap(identity: Any): Job? {
        return mCancelableRequestSet[identity] ?: mUnCancelableRequestSet[identity]
    }

    private fun removeFromProgressMap(identity: Any): Job? {
        return mCancelableRequestSet.remove(identity) ?: mUnCancelableRequestSet.remove(identity)
    }

    /**
     * Only progress requests are dropped; no-progress requests stay tracked. The count is zeroed
     * and published before the CompositeJob is cleared.
     */
    override fun cancelProgressingRequest() {
        synchronized(mLock)
        {
            mCancelableRequestSet.clear()
            mUnCancelableRequestSet.clear()
            progressRequestCount.set(0)
            sendCurrentRequestCount()
            composeDisposable.clear()
        }
    }

    /**
     * isRequesting already prunes a terminated entry itself, so removeRequest only runs for a job
     * that was still running at the check.
     */
    override fun cancelIfRequesting(identity: Any) {
        if (isRequesting(identity)) removeRequest(identity)
    }

    /**
     * Unlike cancelProgressingRequest, this also drops no-progress requests and disposes both
     * CompositeJobs instead of clearing them.
     */
    override fun close() {

        synchronized(mLock) {
            mCancelableRequestSet.clear()
            mUnCancelableRequestSet.clear()
            mUnProgressRequestSet.clear()
            progressRequestCount.set(0)
            sendCurrentRequestCount()
            composeDisposable.dispose()
            unprogressComposeDisposable.dispose()
        }
    }

    override suspend fun waitRequestComplete(identity: Any?) {
        if (identity == null) return
        // The no-progress map is checked before the two progress maps; a missing or no longer
        // active job resumes the caller at once.
        suspendCoroutine<Unit> { continuation ->
            val jb: Job? = synchronized(mLock) {
                (mUnProgressRequestSet[identity]
                    ?: mCancelableRequestSet[identity]
                    ?: mUnCancelableRequestSet[identity])?.takeIf { it -> it.isActive }
            }
            // 等待中的请求结束后再恢复调用方
            jb?.let {
                // A completion callback on the awaited job resumes the caller once that job has
                // ended, whether it finished or was cancelled.
                it.invokeOnCompletion {
                    continuation.resume(Unit)
                }
            } ?: continuation.resume(Unit)
        }
    }


    override fun requestWithProgress(
        identity: Any,
        cancelable: Boolean,
        interrupt: ((Throwable) -> Boolean)?,
        block: suspend CoroutineScope.() -> Unit
    ) {
        // The job is launched before it is registered, so handleAddRequest has to cope with a job
        // that has already ended.
        subscribeRequest(handleRequestBody(identity, interrupt, block), identity,true,cancelable)
    }

    override fun requestWithNoProgress(
        identity: Any,
        interrupt: ((Throwable) -> Boolean)?,
        block: suspend CoroutineScope.() -> Unit
    ) {
        // cancelable keeps its default here, but subscribeRequest ignores it whenever showProgress
        // is false.
        subscribeRequest(handleRequestBody(identity, interrupt, block), identity, showProgress = false)
    }

    private fun handleRequestBody(
        identity: Any,
        interrupt: ((Throwable) -> Boolean)?,
        block: suspend CoroutineScope.() -> Unit
    ): Job {

        // Filled with the launched coroutine's own context as its body starts; the handler
        // compares incoming contexts against it.
        val reference: AtomicReference<CoroutineContext?> = AtomicReference()
        // 只处理本次请求协程上下文中抛出的异常
        return viewModelScoped.launch(object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(
                context: CoroutineContext,
                exception: Throwable
            ) {
                if (context == reference.get()) {
                    // This resolves to the outer handleException(Throwable, interrupt), not to
                    // this override, because the second argument is a function.
                    handleException(exception, interrupt)
                    // A failed body never reaches its own removeRequest at the end, so the
                    // identity is unregistered here.
                    removeRequest(identity)
                }
            }
        }) {
            reference.set(this.coroutineContext)
            try {
                block.invoke(this)
            } catch (e: CancellationException) {
                // Cancellation bypasses the handler, so the entry is removed here while it is still this job's.
                val self = coroutineContext[Job]
                synchronized(mLock) {
                    // The identity may already map to a newer job. removeRequest empties the
                    // no-progress slot before it looks at the progress maps, so a progress entry
                    // belongs to this job only when no no-progress entry exists; otherwise a newer
                    // request would be dropped.
                    if (mUnProgressRequestSet[identity] === self || (mUnProgressRequestSet[identity] == null && getRequestFromProgressMap(identity) === self)) removeRequest(identity)
                }
                // Rethrown so the coroutine still ends as cancelled.
                throw e
            }
            removeRequest(identity)
        }

    }
    /**
     * Always prints the trace. If interrupt returns true, the error is consumed; a null interrupt
     * or a false result posts it to errorLiveData. If interrupt itself throws, that new exception
     * is posted instead. postValue lets this run off the main thread.
     */
    internal fun handleException(e: Throwable, interrupt: ((Throwable) -> Boolean)?){

        e.printStackTrace()
        try {
            val handle = interrupt?.invoke(e) ?: false
            if (!handle) errorLiveData.postValue(e)
        } catch (e: Exception) {
            e.printStackTrace()
            errorLiveData.postValue(e)
        }

    }

    /**
     * Example: requestWithNoProgress passes showProgress false and lands in the no-progress map
     * whatever cancelable is, while requestWithProgress with cancelable false lands in
     * mUnCancelableRequestSet.
     */
    private fun subscribeRequest(request: Job,identity: Any, showProgress: Boolean = true,cancelable: Boolean = true) {
        if(!showProgress){
            handleAddRequest(identity, request,false,false)
        }else if(cancelable){
            handleAddRequest(identity, request, true, true)
        }else{
            handleAddRequest(identity, request, true, false)
        }

    }

    private fun handleAddRequest(identity: Any?, job: Job, showProgress: Boolean, cancelable: Boolean) {
        if(identity == null || job.isTerminated) return
        synchronized(mLock) {
            // Checked again under the lock: a job that ended before registration has already run
            // its own removeRequest, so storing it would leave an entry that its completion no
            // longer removes.
            if (job.isTerminated) {
                return
            }
            // Drops any earlier job under the same identity, decrementing the count if it was a
            // progress job, so each identity sits in at most one map.
            removeRequest(identity)
            if (!showProgress) {
                // A job is stored, and a progress job counted, only when its CompositeJob accepts
                // it.
                if (unprogressComposeDisposable.add(job)) {
                    mUnProgressRequestSet[identity] = job
                }

            } else {
                if (composeDisposable.add(job)) {

                    if (cancelable) {
                        mCancelableRequestSet[identity] = job
                    } else {
                        mUnCancelableRequestSet[identity] = job
                    }
                    changeRequestCountAndSend(true)
                }

            }
        }
    }

    /**
     * mLock is re-entrant, so callers that already hold it, like handleAddRequest and the
     * cancellation path, do not block here. The no-progress map is tried first, and the progress
     * maps are searched only when the identity is absent there.
     */
    internal fun removeRequest(identity: Any?) {
        if(identity == null){
            return
        }
        synchronized(mLock) {
            val removeJob = mUnProgressRequestSet.remove(identity)
            if (removeJob == null) {
                removeFromProgressMap(identity)?.let {
                    // Decrements only when the CompositeJob still held the job, mirroring the
                    // increment in handleAddRequest.
                    if (composeDisposable.remove(it)) {
                        changeRequestCountAndSend(false)
                    }
                }
            } else {
                unprogressComposeDisposable.remove(removeJob)
            }
        }
    }

    private fun changeRequestCountAndSend(isAdd: Boolean) {
        var newValue: Int
        // The compare-and-set loop applies +1 or -1 atomically even if another thread updates the
        // counter at the same moment.
        do {
            val current = progressRequestCount.get()
            newValue = if (isAdd) {
                current + 1
            } else {
                current - 1
            }
        } while (!progressRequestCount.compareAndSet(current, newValue))
        // A removal below zero is undone and nothing is published: from 0, a decrement gives -1,
        // and the second loop restores 0 and returns.
        if (newValue < 0) {
            do {
                val current = progressRequestCount.get()
                newValue = current + 1
            } while (!progressRequestCount.compareAndSet(current, newValue))
            return
        }
        synchronized(mLock) {
            // isBackGround is true when no uncancelable progress request is registered. When the
            // count reaches 0, any leftover uncancelable entries are cleared so the flag reads
            // true; for example, count 1 to 0 with one stale entry sends ProgressInfo(0, true).
            var isBackGround = mUnCancelableRequestSet.isEmpty()
            if (newValue == 0 && !isBackGround) {
                mUnCancelableRequestSet.clear()
                isBackGround = true
            }
            // On the main thread the value is set at once. Elsewhere postValue defers it to the
            // main thread, and a later post can overwrite an earlier one that is still pending.
            return if (Looper.getMainLooper().thread == Thread.currentThread()) {
                value = LollitechProgressRequest.ProgressInfo(newValue, isBackGround)
            } else {
                postValue(LollitechProgressRequest.ProgressInfo(newValue, isBackGround))
            }
        }
    }

    /**
     * Publishes the current count without changing it; used after the resets to zero.
     */
    private fun sendCurrentRequestCount() {
        synchronized(mLock) {
            return if (Looper.getMainLooper().thread == Thread.currentThread()) {
                value = LollitechProgressRequest.ProgressInfo(
                    progressRequestCount.get(),
                    mUnCancelableRequestSet.isEmpty()
                )
            } else {
                postValue(
                    LollitechProgressRequest.ProgressInfo(
                        progressRequestCount.get(),
                        mUnCancelableRequestSet.isEmpty()
                    )
                )
            }
        }
    }


}

package androidx.lifecycle.request

import kotlinx.coroutines.CoroutineScope

/**
 * Runs request blocks as coroutines, keyed by an identity object: starting a new request under an
 * identity replaces the one still running under it.
 */
interface LollitechCoroutineProgressRequest : LollitechProgressRequest {

    /**
     * Runs [block] and counts it in the progress data until it ends. When [cancelable] is false
     * the progress UI may not be dismissed by the user. [interrupt] sees a failure first and
     * returns true when it has handled it; otherwise the failure goes to the exception data.
     */
    fun requestWithProgress(
        identity: Any,
        cancelable: Boolean = true,
        interrupt: ((Throwable) -> Boolean)? = null,
        block: suspend CoroutineScope.() -> Unit
    )

    /**
     * Runs [block] like [requestWithProgress] but without counting it in the progress data.
     */
    fun requestWithNoProgress(
        identity: Any,
        interrupt: ((Throwable) -> Boolean)? = null,
        block: suspend CoroutineScope.() -> Unit
    )

    /**
     * Suspends until the request started under [identity] has finished; returns at once when
     * none is running.
     */
    suspend fun waitRequestComplete(identity: Any?)
}

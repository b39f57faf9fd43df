/*
 * Declares a suspending hook that gives a Boolean verdict on an exception, plus two shared fixed
 * answers: one always false, one always true.
 */
package androidx.lifecycle

interface CoroutineExceptionInterceptor {
    /**
     * Being suspend, an implementation may wait on other coroutine work before answering.
     */
    suspend fun interceptor(exception: Exception):Boolean

    companion object {
        /**
         * Each access returns the same single instance.
         */
        val NotInterceptor: CoroutineExceptionInterceptor
            get() = NotInterceptorImpl

        val AllInterceptor: CoroutineExceptionInterceptor
            get() = AllInterceptorImpl

        private val NotInterceptorImpl = object : CoroutineExceptionInterceptor {
            override suspend fun interceptor(exception: Exception): Boolean {
                return false
            }

        }

        /**
         * Always returns true, whatever the exception.
         */
        private val AllInterceptorImpl = object : CoroutineExceptionInterceptor {
            override suspend fun interceptor(exception: Exception): Boolean {
                return true
            }
        }
    }
}

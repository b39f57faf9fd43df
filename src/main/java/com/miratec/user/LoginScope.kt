/*
 * Keeps one process-wide coroutine scope whose context follows the login state. While logged in it
 * holds a fresh main-thread context with a SupervisorJob. While logged out it holds a shared
 * context whose job was cancelled when it was built, so work launched then is cancelled at once.
 * changeLoginState drives the switch, and logging out cancels the previous job together with every
 * coroutine started under it.
 */
package com.miratec.user

import android.util.Log
import com.miratec.user.di.UserProviderHelper
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * 用于提供一个基于协程的Scope,在用户退出或登录时会自动更新Scope的实现
 * 用户退出后其重的协程服务会自动取消,在登录后创新生成新的Scope
 */
object LoginScope : CoroutineScope {
    private const val TAG = "LoginScope"

    /**
     * 缓存空内容的Scope实例
     */
    private val LOGOUT_CONTEXT: CoroutineContext = (Dispatchers.Main.immediate + SupervisorJob()).also {
        val job = it[Job]
        job?.cancel("Logout")
    }

    /**
     * 当前是否已登录,登录成功为 true,否则为false
     */
    private var isLoginState: AtomicReference<Boolean> = AtomicReference<Boolean>(false)

    /**
     * Scope实例的缓存
     */
    private var scopeRef: AtomicReference<CoroutineContext> = AtomicReference()

    init {
        // A positive user id from the repository counts as logged in; zero or a negative id starts
        // the object in the cancelled logout context.
        isLoginState.set(UserProviderHelper.getUserRepo().userId > 0)
        if (isLoginState.get()) {
            scopeRef.set(Dispatchers.Main.immediate + SupervisorJob())
        } else {
            scopeRef.set(LOGOUT_CONTEXT)
        }
    }

    override val coroutineContext: CoroutineContext
        get() {
            val context = scopeRef.get()  ?: error("LoginScope scope is null!!!!")
            Log.e(TAG,">>>>>coroutineContext:$context isLogoutContext:${context == LOGOUT_CONTEXT}")
            return context
        }

    /**
     * 更新用户的登录状态
     * true为已登录,false为未登录
     */
    fun changeLoginState(isLogin: Boolean) {
        if (isLoginState.get() == isLogin) return
        // compareAndSet lets only one of several racing callers do the swap; two threads calling
        // with true while the flag is false can both pass the check above, but only one flips the
        // flag and builds a new scope.
        if (isLoginState.compareAndSet(!isLogin, isLogin)) {
            if (!isLogin) changeToLogoutScope()
            else setNewLoginScope()
        }
    }

    private fun setNewLoginScope() {
        val context = Dispatchers.Main.immediate + SupervisorJob()
        // Replaces the context only while it is still the logout context, so a live login context
        // is never overwritten.
        scopeRef.compareAndSet(LOGOUT_CONTEXT, context)
    }

    private fun changeToLogoutScope() {
        val lastContext = scopeRef.get()
        // The old job is cancelled only after the swap succeeds, so coroutines launched from then
        // on land in the already-cancelled logout context instead of the dying one.
        if (scopeRef.compareAndSet(lastContext, LOGOUT_CONTEXT)) {
            val job = lastContext.get(Job)
            job?.cancel("Logout!!")
        }
    }
}

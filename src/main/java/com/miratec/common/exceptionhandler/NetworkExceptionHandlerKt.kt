/*
 * Observes a ViewModel's progressRequestErrorHandler for the lifetime of an Activity, a Fragment
 * or another lifecycle owner. The Activity and Fragment versions use a toast-based
 * NetworkExceptionHandler when no handler is given. The generic function picks one of those by the
 * owner's type. For any other owner it observes only when a handler is passed.
 */
package com.miratec.common.exceptionhandler

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.progressRequestErrorHandler

/**
 * 设置网络请求异常处理
 */
inline fun FragmentActivity.registerProgressErrorHandler(
        viewModel: ViewModel,
        exceptionHandler: Observer<Throwable>? = null) {
    // A finishing or destroyed activity registers no observer.
    if (isFinishing || isDestroyed) return
    viewModel.progressRequestErrorHandler.observe(
            this, exceptionHandler ?: NetworkExceptionHandler(this),
    )

}

/**
 * 设置网络请求异常处理
 */
inline fun Fragment.registerProgressErrorHandler(
        viewModel: ViewModel,
        exceptionHandler: Observer<Throwable>? = null) {
    // A fragment with no context returns without observing, since the default handler needs one.
    val context: Context = context ?: return
    viewModel.progressRequestErrorHandler.observe(
            this,  exceptionHandler ?: NetworkExceptionHandler(context)
    )
}

/**
 * 设置网络请求异常处理（owner 为 Activity 或 Fragment；未传 handler 时用默认的提示处理）
 */
fun registerProgressErrorHandler(
        owner: LifecycleOwner,
        vm: ViewModel,
        handler: Observer<Throwable>? = null) {
    when (owner) {
        is FragmentActivity -> owner.registerProgressErrorHandler(vm, handler)
        is Fragment -> owner.registerProgressErrorHandler(vm, handler)
        else -> if (handler != null) vm.progressRequestErrorHandler.observe(owner, handler)
    }
}

/*
 * Base for selection pages, each tied to a step number, that report chosen values through a
 * callback. onPageSelect must run before mProgress is read, because it loads the saved sign-in
 * progress from MMKV and throws if none is stored.
 */
package com.miratec.signin.view

import android.content.Context
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.miratec.mmkv.DefaultMMKVManager
import com.miratec.signin.api.SignInProgress

abstract class ChooseView<T : ViewBinding>(context: Context, val step: Int) :
    FrameLayout(context) {
    protected val binding: T by lazy {
        initViewBinding()
    }

    /**
     * Runs inside the base constructor, before subclass fields are initialised. Touching binding
     * here triggers the lazy initViewBinding.
     */
    init {
        initListener()
    }

    open fun onPageSelect(position: Int) {
        pageNum = position
        mProgress = DefaultMMKVManager.INSTANCE.getParcelable(
            "sign_in_progress", SignInProgress::class.java
        )!!
    }

    protected var pageNum = 0

    /**
     * 每个页面的参数
     */
    protected lateinit var mProgress: SignInProgress

    protected var callback: ((step: Int, choosed: List<Int>) -> Unit)? = null

    fun setEventCallback(callback: (step: Int, choosed: List<Int>) -> Unit) {
        this.callback = callback
    }

    abstract fun initViewBinding(): T

    protected open fun initListener() {

    }
}

/*
 * Shows a progress dialog while a LollitechProgressRequest reports pending requests and hides it
 * when the count drops to zero. A factory call registers the helper on the host lifecycle and
 * observes progressData on the activity or on the fragment's view lifecycle. Activities get a
 * MiratecProgressDialog and fragments get a MiratecProgressDialogFragment; progressRef and
 * isAlreadyShow track the single shown instance. A close by the user cancels the pending request,
 * while destruction of the host dismisses the dialog and removes both observers.
 */
package com.miratec.widgets.request

import android.app.Dialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.request.LollitechProgressRequest
import com.miratec.widgets.MiratecProgressDialog
import com.miratec.widgets.MiratecProgressDialogFragment
import java.util.concurrent.atomic.AtomicReference

/**
 * 功能描述：Dialog显示方式的进度显示帮助类
 *
 */
class DialogLoadingHelper private constructor() : DefaultLifecycleObserver,
    Observer<LollitechProgressRequest.ProgressInfo> {

    /**
     * The constructors are private, so these factories are the only way in; each helper registers
     * itself and needs no further calls.
     */
    companion object {

        /**
         * 限定在activity
         */
        fun observeRequest(
            progressRequest: LollitechProgressRequest,
            owner: FragmentActivity
        ):
                DialogLoadingHelper {
            return DialogLoadingHelper(progressRequest, owner)
        }

        /**
         * 限定在Fragment
         */
        fun observeRequest(
            progressRequest: LollitechProgressRequest,
            owner: Fragment
        ):
                DialogLoadingHelper {
            return DialogLoadingHelper(progressRequest, owner)
        }
    }

    private lateinit var progressRequest: LollitechProgressRequest
    private lateinit var owner: LifecycleOwner
    private var hostActivity: FragmentActivity? = null
    private var hostFragment: Fragment? = null
    private val Fragment_Tag = DialogLoadingHelper::class.java.canonicalName

    /**
     * 是否已经显示了
     */
    private var isAlreadyShow = false

    /**
     * Holds the shown Dialog or DialogFragment, or null, and serves as the identity check for
     * stale dismiss callbacks.
     */
    private val progressRef = AtomicReference<Any?>(null)

    private constructor(
        progressRequest: LollitechProgressRequest,
        owner: FragmentActivity
    ) :
            this() {
        this.progressRequest = progressRequest
        this.owner = owner
        hostActivity = owner
        initRegister()
    }

    private constructor(
        progressRequest: LollitechProgressRequest,
        owner: Fragment
    ) : this() {
        this.progressRequest = progressRequest
        this.owner = owner
        hostFragment = owner
        initRegister()
    }

    private fun initRegister() {
        // Only a DESTROYED lifecycle fails this check; in that case nothing is registered and the
        // helper stays inert.
        if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED))
            owner.lifecycle.addObserver(this)
        else
            return
        //注册请求监听
        hostActivity?.let {
            //Activity托管
            progressRequest.progressData
                .observe(it, this)
        }

        // Observing on viewLifecycleOwner requires the fragment's view to exist at this point, and
        // it stops updates when that view is destroyed.
        hostFragment?.let {
            //Fragment托管
            progressRequest.progressData
                .observe(it.viewLifecycleOwner, this)
        }
    }

    /**
     * The parameter shadows the field but refers to the same host.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        dismissProgress()
        super.onDestroy(owner)
        owner.lifecycle.removeObserver(this)
        progressRequest.progressData
            .removeObserver(this)
    }

    private fun dismissProgress() {
        // This is cleared before dismissing, so the dismiss callback that follows sees no active
        // progress and does not cancel the request.
        isAlreadyShow = false
        progressRef.get()?.let {
            when (it) {
                is Dialog -> it.dismiss()
                is DialogFragment -> {
                    try {
                        //Fragment
                        if (it.parentFragmentManager.isStateSaved)
                            it.dismissAllowingStateLoss()
                        else
                            it.dismiss()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            progressRef.set(null)
        }
    }

    /**
     * For requestCount going 0→2→1→0, the dialog is shown at 2, only its cancelable flag is
     * updated at 1, and it is dismissed at 0; two equal false states do nothing.
     */
    override fun onChanged(t: LollitechProgressRequest.ProgressInfo) {
        //处于刷新状态
        val requesting = t.requestCount > 0
        //跟之前一致
        if (requesting == isAlreadyShow)
            requesting.takeIf { it }?.run {
                progressRef.get()?.let {
                    when (it) {
                        is Dialog -> it.setCancelable(t.cancelable)
                        is DialogFragment -> it.isCancelable = t.cancelable
                    }
                }
            }
        else if (!requesting)
        //结束刷新状态
            dismissProgress()
        else {
            //新的刷新状态处理
            val cancelable = t.cancelable
            // With no host at all, the return leaves progressRef and isAlreadyShow unchanged.
            val progressListener =
                hostActivity?.let {
                    handleDialogProgress(it, cancelable)
                } ?: (hostFragment
                    ?.let {
                        handleDialogFragmentProgress(it, cancelable)
                    } ?: return)
            progressRef.set(progressListener)
            isAlreadyShow = true
        }
    }

    /**
     * 处理Dialog形式进度显示
     */
    private fun handleDialogProgress(
        activity: FragmentActivity,
        cancelable: Boolean
    ): MiratecProgressDialog {
        val progressDialog = MiratecProgressDialog(activity)
        progressDialog.show()
        progressDialog.setCancelable(cancelable)
        // A cancel by the user or any outside dismiss is routed through handleProgressDismiss.
        progressDialog.setOnDismissListener {
            handleProgressDismiss(progressDialog)
        }
        return progressDialog
    }

    /**
     * 可能某种原因被关闭了
     */
    private fun handleProgressDismiss(identity: Any?) {
        // Ignores callbacks from a dialog that is no longer in progressRef; if the dialog is still
        // current and active, it was closed from outside, so the pending request is cancelled.
        if (progressRef.get() != identity)
            return
        if (isAlreadyShow) {
            dismissProgress()
            progressRequest.cancelProgressingRequest()
        }
    }

    /**
     * 处理DialogFragment形式进度显示
     */
    private fun handleDialogFragmentProgress(
        fragment: Fragment,
        cancelable: Boolean
    ): MiratecProgressDialogFragment {
        val progressFragment = MiratecProgressDialogFragment()
        progressFragment.isCancelable = cancelable
        progressFragment.show(fragment.childFragmentManager, Fragment_Tag)
        //防止因为Fragment被销毁而无法回调Dismiss
        val observerRef = AtomicReference<DefaultLifecycleObserver>()
        object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                observerRef.get()?.run {
                    progressFragment.lifecycle.removeObserver(this)
                }
                handleProgressDismiss(progressFragment)
            }
        }.apply {
            observerRef.set(this)
            progressFragment.lifecycle.addObserver(this)
        }
        return progressFragment
    }
}

/*
 * A dialog fragment base that creates a ViewBinding for its subclass and hands results back to a
 * callback supplied by the caller. Callers set things up with withArgs, setCallback/setRequestCode
 * or showForResult, then show the dialog. onCreate sets the style. onCreateView builds the binding
 * by reflection. onViewCreated passes the arguments to initArgument and notifies the lifecycle
 * helper, and onStart styles the window. dismissForResult sends the stored request code and a
 * response to the callback, then dismisses, falling back to a state-loss dismissal when the app is
 * in the background or state is saved.
 */
package com.miratec.common.dialog

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import com.miratec.common.R
import com.miratec.common.ui.IBaseView
import com.miratec.common.ui.MiratecFragmentLifecycle
import com.belvatix.android.tool.ToolApp
import java.lang.reflect.InvocationTargetException
import kotlin.reflect.KClass
import kotlin.reflect.full.staticFunctions

/**
 * 数据和UI分离的对话框
 */
abstract class BaseMVVMDialogFragment<T : ViewBinding> : BaseDialogFragment(), IBaseView {

    protected lateinit var binding: T
    /**
     * Gets the request code, the response code and an optional Intent; while this is null,
     * callback() drops results without effect.
     */
    private var callback: ((requestCode: Int, responseCode: Int, Intent?) -> Unit)? = null
    /**
     * Defaults to 0 and is passed back unchanged as the callback's first argument.
     */
    private var requestCode = 0
    private val createLifecycle by lazy { MiratecFragmentLifecycle() }
    /**
     * The runtime class's simple name is the tag, so every instance of one subclass shares a tag.
     */
    open fun show(manager: FragmentManager) {
        show(manager, getTagClassName())
    }

    fun setCallback(callback:(requestCode:Int,responseCode:Int, Intent?) -> Unit):BaseMVVMDialogFragment<T>{
        this.callback = callback
        return this;
    }

    fun setRequestCode(requestCode:Int):BaseMVVMDialogFragment<T>{
        this.requestCode = requestCode;
        return this;
    }

    /**
     * Overwrites any callback or request code set earlier through the chained setters.
     */
    fun showForResult(manager: FragmentManager,requestCode:Int = 0,callback:((requestCode:Int,responseCode:Int, Intent?) -> Unit)?) {
        show(manager);
        this.callback = callback;
        this.requestCode = requestCode;
    }

    override fun dismiss() {
        // Plain dismiss runs only when the app is in the foreground and the parent manager has not
        // saved state; otherwise dismissAllowingStateLoss avoids the exception a commit after
        // saved state raises.
        if (ToolApp.isAppOnForeground(activity) && !parentFragmentManager.isStateSaved) {
            super.dismiss()
        } else {
            super.dismissAllowingStateLoss()
        }
    }

    protected open fun setDialogLayoutParams(params: WindowManager.LayoutParams) {}

    protected open fun setDialogWindowAttributes(window: Window?) {
        window?.apply {
            setBackgroundDrawable(ColorDrawable(0x00ffffff))
            attributes.windowAnimations = R.style.BaseDialogAnim
            // Reading attributes, letting the subclass hook edit that object, then assigning it
            // back applies the animation and the hook's changes to the window together.
            attributes = attributes.also { setDialogLayoutParams(it) }
        }
    }

    protected open fun setDialogStyle() {
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Dialog)
    }

    private fun getTagClassName() = javaClass.simpleName

    open fun initArgument(arguments: Bundle?) {}

    /**
     * 消息结果回调
     */
    fun dismissForResult(responseCode: Int) {
        this.dismissForResult(responseCode,null)
    }

    fun dismissForResult(responseCode: Int, intent:Intent?){
        // The callback runs before dismissing, while the dialog is still shown.
        callback(responseCode,intent)
        dismiss()
    }

    fun callback(responseCode: Int,intent:Intent?){
        callback?.invoke(requestCode,responseCode,intent);
    }

    /**
     * 请求参数拦截
     */
    fun withArgs(callback: (Bundle) -> Unit): BaseMVVMDialogFragment<T> {
        // A Bundle is created and stored only when none exists, so repeated calls add to the same
        // arguments.
        var localArguments = arguments;
        if (localArguments == null) {
            localArguments = Bundle()
            arguments = localArguments;
        }
        callback.invoke(localArguments)
        return this
    }

    // Removes any existing instance first; skipped once the state is saved
    final override fun show(manager: FragmentManager, tag: String?) {
        try {
            manager.beginTransaction().remove(this).commit()
            if (!manager.isStateSaved) {
                super.show(manager, tag)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStart() {
        super.onStart()
        // Styling waits until onStart because the dialog and its window exist by then.
        dialog?.window?.let(::setDialogWindowAttributes)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDialogStyle()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        try {
            // The binding is created through the static inflate(LayoutInflater) of the supertype's type argument
            val type = this::class.supertypes[0].arguments[0].type!!
            val bindViewType =  type.classifier as KClass<T>;
            // Picks the one-parameter overload, inflate(LayoutInflater), from the binding class's
            // static functions.
            val method = bindViewType.staticFunctions.first { it.name == "inflate" && it.parameters.size == 1 };
            binding = method.call(layoutInflater) as T;
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initArgument runs after the binding exists, so subclasses can write argument values
        // straight into views.
        initArgument(arguments)
        createLifecycle.onFragmentCreated(this, savedInstanceState)
    }

    override fun getScreenName() = javaClass.simpleName

    override fun isActive(): Boolean {
        // CREATED counts as active, while visibility below requires STARTED.
        return this.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)
    }

    override fun isViewVisible(): Boolean {
        return this.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
    }
}

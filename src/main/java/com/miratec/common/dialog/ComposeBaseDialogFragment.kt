/*
 * A dialog fragment base whose content is a Compose screen drawn by the subclass's
 * loadPageContent, wrapped in FastingTheme and given the fragment arguments. Results of type T
 * pass from the composable through innerCallback, which is set in onCreate, to whatever callback
 * withCallback stored last. Because of this, the callback can be replaced after the content is
 * composed. Callers chain withArgs, withCallback and setCancelTouchOutside before show, and
 * onStart then applies the outside-touch setting and the window styling.
 */
package com.miratec.common.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.miratec.base.theme.FastingTheme
import com.miratec.common.R
import com.belvatix.android.tool.ToolApp

open class ComposeBaseDialogFragment<T> : BaseDialogFragment() {

    /**
     * Used as the show tag; simpleName is null for anonymous classes.
     */
    protected val TAG = this::class.simpleName;

    protected var callback: ((T) -> Unit)? = null;

    protected open fun setDialogLayoutParams(params: WindowManager.LayoutParams) {}

    /**
     * Defaults to false, so a tap outside cancels the dialog only after
     * setCancelTouchOutside(true).
     */
    private var cancelTouchOutside: Boolean = false;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);
        setDialogStyle();
        // The lambda reads callback on each call instead of keeping the value it had in onCreate.
        innerCallback = {t ->
            callback?.invoke(t)
        };
    }

    @Composable
    open fun loadPageContent(argument: Bundle?, callback:(T) -> Unit) {
    }

    lateinit var innerCallback: (T) ->Unit;
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // initArgument runs here, before the ComposeView is built, whereas the binding-based base
        // calls it after view creation.
        initArgument(arguments);
        val content = ComposeView(requireContext()).apply {
            setContent {
                FastingTheme {
                    loadPageContent(arguments, innerCallback)
                }
            }
        }
        return content;
    }

    open fun initArgument(arguments: Bundle?) {}

    protected open fun setDialogStyle() {
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Dialog)
    }

    fun withArgs(callback: (Bundle) -> Unit): ComposeBaseDialogFragment<T> {
        var localArguments = arguments;
        if (localArguments == null) {
            localArguments = Bundle()
            setArguments(localArguments)
        }
        callback.invoke(localArguments)
        return this
    }

    fun withCallback(callback: ((data:T) -> Unit)?): ComposeBaseDialogFragment<T> {
        this.callback = callback
        return this
    }

    override fun onStart() {
        super.onStart()
        // Returns early when there is no dialog, so neither the outside-touch setting nor the
        // window styling is applied.
        val window:Window?  = dialog?.window ?: return;
        dialog?.setCanceledOnTouchOutside(cancelTouchOutside);
        window?.let(::setDialogWindowAttributes)
    }

    open fun setDialogWindowAttributes(window: Window?) {
        window?.apply {
            setBackgroundDrawable(ColorDrawable(0x00ffffff))
            attributes.windowAnimations = R.style.BaseDialogAnim
            attributes = attributes.also { setDialogLayoutParams(it) }
        }
    }

    fun setCancelTouchOutside(boolean: Boolean):ComposeBaseDialogFragment<T>{
        this.cancelTouchOutside = boolean;
        return this;
    }

    open fun show(manager: FragmentManager) {
        show(manager, TAG)
    }

    // Removes any existing instance first; skipped once the state is saved
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            manager.beginTransaction().remove(this).commit()
            if (!manager.isStateSaved) {
                super.show(manager, tag)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun dismiss() {
        // When activity is null, the foreground check is skipped and the state-loss dismissal is
        // used.
        if (activity != null && ToolApp.isAppOnForeground(activity) && !parentFragmentManager.isStateSaved) {
            super.dismiss()
        } else {
            super.dismissAllowingStateLoss()
        }
    }
}

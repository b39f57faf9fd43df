/*
 * Base for bottom-sheet dialogs whose binding is built from the subclass's ViewBinding type
 * argument. onCreateView inflates that binding by reflection and returns its root; onViewCreated
 * then reads the arguments and hands the fragment to MiratecFragmentLifecycle, so binding and
 * arguments are ready before those callbacks. IBaseView's state answers follow the fragment
 * lifecycle.
 */
package com.miratec.other.praise

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.miratec.common.ui.IBaseView
import com.miratec.common.ui.MiratecFragmentLifecycle
import java.lang.reflect.ParameterizedType

/**
 * 底部弹出对话框基类：按泛型参数 T 反射创建 binding，创建后依次回调 IBaseView 的各步骤
 */
abstract class BaseBottomSheetDialogFragment<T : ViewBinding> : BottomSheetDialogFragment(), IBaseView {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var binding: T

    private val createLifecycle by lazy { MiratecFragmentLifecycle() }

    open fun initArgument(arguments: Bundle?) {}

    open fun show(manager: FragmentManager) {
        // Uses the class's simple name as the fragment tag.
        show(manager, javaClass.simpleName)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = inflateBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are handled before the lifecycle callbacks run.
        initArgument(arguments)
        createLifecycle.onFragmentCreated(this, savedInstanceState)
    }

    /**
     * 沿父类向上找到第一个 ViewBinding 类型参数，调用其静态 inflate(LayoutInflater, ViewGroup, boolean)
     */
    @Suppress("UNCHECKED_CAST")
    private fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): T {
        // Example: for class Sub : MyDialog() and MyDialog :
        // BaseBottomSheetDialogFragment<DialogXBinding>, Sub's superclass is the plain class
        // MyDialog, whose own superclass is parameterized with DialogXBinding.
        var type = javaClass.genericSuperclass
        while (type != null) {
            if (type is ParameterizedType) {
                val bindingClass = type.actualTypeArguments.filterIsInstance<Class<*>>()
                    .firstOrNull { ViewBinding::class.java.isAssignableFrom(it) }
                if (bindingClass != null) {
                    val method = bindingClass.getMethod(
                        "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
                    )
                    // Passes false because the dialog attaches the returned root itself.
                    return method.invoke(null, inflater, container, false) as T
                }
                // A parameterized type without a binding argument moves on to its raw class's
                // superclass.
                type = (type.rawType as Class<*>).genericSuperclass
            } else {
                type = (type as Class<*>).genericSuperclass
            }
        }
        // Reached when no ancestor names a concrete ViewBinding class, such as a type variable
        // argument.
        throw IllegalStateException("No ViewBinding type argument on ${javaClass.name}")
    }

    override fun getScreenName(): String = javaClass.simpleName

    override fun isActive(): Boolean = lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)

    override fun isViewVisible(): Boolean = lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
}

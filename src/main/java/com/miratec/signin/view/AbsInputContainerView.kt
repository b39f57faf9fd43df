/*
 * Base for input layouts that slide in and out. Subclasses attach and detach text watchers on
 * their fields and report whether the next button may be enabled.
 */
package com.miratec.signin.view

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.LinearLayout

abstract class AbsInputContainerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs), ISlideAnimationProvider {

    abstract fun addTextWatcher(textWatcher: TextWatcher)

    abstract fun removeTextWatcher(textWatcher: TextWatcher)

    abstract fun checkBtnNextEnable(): Boolean
}

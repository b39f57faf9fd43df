/*
 * Picture-selector title bar that keeps the library behaviour but inflates its own layout into
 * itself.
 */
package com.miratec.me.profile

import android.content.Context
import android.util.AttributeSet
import com.miratec.me.R
import com.luck.picture.lib.widget.TitleBar

class CustomTitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TitleBar(context, attrs) {
    override fun inflateLayout() {
        inflate(context, R.layout.ui_custom_ps_title_bar, this)
    }
}

/*
 * Swaps the picture selector's title bar layout for the app's own, inflated into this view.
 */
package com.miratec.common.picture

import android.content.Context
import android.util.AttributeSet

import com.miratec.common.R
import com.luck.picture.lib.widget.TitleBar

class CustomTitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TitleBar(context, attrs) {
    override fun inflateLayout() {
        inflate(context, R.layout.ui_custom_ps_title_bar, this)
    }
}

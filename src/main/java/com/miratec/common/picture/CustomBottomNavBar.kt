/*
 * Customizes the picture selector's bottom bar: the base setup runs first, then a white background
 * is set, and the app's own layout is inflated in place of the library's.
 */
package com.miratec.common.picture

import android.content.Context
import android.util.AttributeSet

import com.miratec.common.R
import com.luck.picture.lib.widget.BottomNavBar

class CustomBottomNavBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BottomNavBar(context, attrs) {
    override fun init() {
        super.init()
        setBackgroundResource(R.color.white)
    }

    override fun inflateLayout() {
        inflate(context, R.layout.ui_custom_ps_bottom_nav_bar, this)
    }
}

/*
 * Picture-selector bottom bar that inflates a custom layout instead of the library one. It also
 * sets a white background once the base init has run.
 */
package com.miratec.me.profile

import android.content.Context
import android.util.AttributeSet
import com.miratec.me.R
import com.luck.picture.lib.widget.BottomNavBar

class CustomBottomNavBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : BottomNavBar(context, attrs) {
    override fun init() {
        super.init()
        setBackgroundResource(R.color.white)
    }

    override fun inflateLayout() {
        inflate(context, R.layout.ui_custom_ps_bottom_nav_bar, this)
    }
}

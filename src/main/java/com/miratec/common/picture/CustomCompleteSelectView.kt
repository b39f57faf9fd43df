/*
 * Replaces the picture selector's complete-select button layout with the app's own; because a root
 * is passed, the inflated views attach to this view.
 */
package com.miratec.common.picture

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.miratec.common.R
import com.luck.picture.lib.widget.CompleteSelectView

class CustomCompleteSelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CompleteSelectView(context, attrs) {
    override fun inflateLayout() {
        LayoutInflater.from(context)
            .inflate(R.layout.ui_custom_ps_complete_selected_layout, this)
    }
}

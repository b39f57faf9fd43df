/*
 * Picture-selector "complete" view whose only change from the library widget is the layout it
 * inflates. The custom layout is attached to this view as its root.
 */
package com.miratec.me.profile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.miratec.me.R
import com.luck.picture.lib.widget.CompleteSelectView

class CustomCompleteSelectView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : CompleteSelectView(context, attrs) {
    override fun inflateLayout() {
        LayoutInflater.from(context).inflate(
            R.layout.ui_custom_ps_complete_selected_layout,
            this
        )
    }
}

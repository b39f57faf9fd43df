package com.miratec.fasting.trends.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Container of a trends chart card; the subclass inflates its card layout into it.
 */
open class BaseTrendsCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)

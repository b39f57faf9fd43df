/*
 * A RecyclerView whose height can be capped by the maxHeight XML attribute; the cap is read once
 * during construction and applied on every measure pass.
 */
package com.miratec.widgets.recycleview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.miratec.widgets.R

class MaxHeightRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :RecyclerView(context, attrs, defStyleAttr) {
    private var maxHeight = 0f

    init {
        attrs?.let { parseAttribute(context, it) }
    }

    private fun parseAttribute(context: Context, attrs: AttributeSet) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView)
        maxHeight = array.getDimension(R.styleable.MaxHeightRecyclerView_maxHeight,0f)
        array.recycle()
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // A positive cap replaces the incoming height spec with AT_MOST maxHeight, so the list
        // wraps its content up to that height; a cap of 0 keeps the parent's spec.
        val heightSize = if (maxHeight > 0) {
            MeasureSpec.makeMeasureSpec(maxHeight.toInt(), MeasureSpec.AT_MOST)
        } else {
            heightSpec
        }
        super.onMeasure(widthSpec, heightSize)
    }
}

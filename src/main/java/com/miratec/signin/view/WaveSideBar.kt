/*
 * Draws each index string centred in an equal slot of the padded height, and maps a touch's y
 * position to one of those slots. currentIndex holds the touched slot, which onDraw uses for the
 * colour and the bold text; it is -1 when nothing is touched. setIndexItems clears it, so an index
 * from an old list never carries over to a new one.
 */
package com.miratec.signin.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * Vertical index of letters at the side of a list: touching or dragging over a letter reports it,
 * and the touched letter is drawn highlighted.
 */
class WaveSideBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    fun interface OnSelectIndexItemListener {
        fun onSelectIndexItem(index: String)
    }

    private var indexItems: List<String> = emptyList()
    private var currentIndex = -1
    private var listener: OnSelectIndexItemListener? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = 12 * resources.displayMetrics.scaledDensity
    }
    var textColor = Color.GRAY
    var selectedTextColor = Color.BLACK

    fun setIndexItems(items: List<String>) {
        indexItems = items
        currentIndex = -1
        requestLayout()
        invalidate()
    }

    fun setOnSelectIndexItemListener(listener: OnSelectIndexItemListener?) {
        this.listener = listener
    }

    private fun itemHeight(): Float =
        if (indexItems.isEmpty()) 0f else (height - paddingTop - paddingBottom).toFloat() / indexItems.size

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val itemHeight = itemHeight()
        val x = width / 2f
        indexItems.forEachIndexed { i, item ->
            paint.color = if (i == currentIndex) selectedTextColor else textColor
            paint.isFakeBoldText = i == currentIndex
            // ascent is negative, so (itemHeight - descent - ascent) / 2 puts the middle of the
            // text box at the middle of slot i.
            val baseline = paddingTop + itemHeight * i + (itemHeight - paint.descent() - paint.ascent()) / 2
            canvas.drawText(item, x, baseline, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false on an empty list leaves the gesture unconsumed and keeps the zero slot
        // height out of the division below.
        if (indexItems.isEmpty()) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // Example: 20 items in 400 px with no padding give 20 px slots, and y = 65 gives
                // 3.25, so index 3. Drags above or below the bar clamp to the first or last item.
                val index = ((event.y - paddingTop) / itemHeight()).toInt().coerceIn(0, indexItems.size - 1)
                // The listener fires only when the slot changes, so dragging within one letter
                // reports it once.
                if (index != currentIndex) {
                    currentIndex = index
                    listener?.onSelectIndexItem(indexItems[index])
                    invalidate()
                }
                return true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                currentIndex = -1
                invalidate()
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}

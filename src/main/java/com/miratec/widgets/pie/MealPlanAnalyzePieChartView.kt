// Missing from the first commit (part of the app's own widget/util library); written from its callers.
package com.miratec.widgets.pie

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import kotlin.math.min

/**
 * Ring chart of nutrient shares: the slices from setData are drawn one after another clockwise
 * from 12 o'clock, each over its own sweep angle; the rest of the ring stays in the track colour.
 */
class MealPlanAnalyzePieChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val density = context.resources.displayMetrics.density
    /**
     * This is a copy of the caller's list, so changing that list later has no effect until setData
     * is called again.
     */
    private val data = ArrayList<PieDataModel>()
    private val oval = RectF()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
    }
    private val trackColor = Color.parseColor("#F8F8F8")

    var ringWidth: Float = 8 * density
        set(value) {
            field = value
            invalidate()
        }

    fun setData(list: List<PieDataModel>) {
        data.clear()
        data.addAll(list)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The ring fits the shorter side of the padded area and is centred along the longer side.
        val size = min(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom)
        if (size <= 0) return
        val half = ringWidth / 2
        val left = paddingLeft + (width - paddingLeft - paddingRight - size) / 2f
        val top = paddingTop + (height - paddingTop - paddingBottom - size) / 2f
        // The oval is inset by half the stroke because strokes are centred on the path; otherwise
        // the outer half of the ring would be clipped.
        oval.set(left + half, top + half, left + size - half, top + size - half)
        paint.strokeWidth = ringWidth
        paint.color = trackColor
        canvas.drawArc(oval, 0f, 360f, false, paint)
        // Canvas angles run clockwise from 3 o'clock, so -90 is 12 o'clock. Angles 180 and 90 fill
        // the right half and then 6 to 9 o'clock, leaving the upper-left quarter in the track
        // colour.
        var start = -90f
        for (item in data) {
            // Slices with no sweep are skipped without moving the start; percent plays no part in
            // drawing.
            if (item.angle <= 0f) continue
            paint.color = item.color
            canvas.drawArc(oval, start, item.angle, false, paint)
            start += item.angle
        }
    }
}

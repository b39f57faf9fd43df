/*
 * Draws a playback fraction from 0 to 1 as a thin track, a filled part and a round thumb, and
 * turns horizontal touches into such fractions. Three values compete for the drawn position, in
 * this order: a live drag on the bar, a preview set from outside through setOuterDragProgress, and
 * the committed progress. A touch only moves the thumb until the finger lifts; then progress is
 * committed and the Listener gets the same fraction. setProgress pushes a position in from the
 * player without any callback.
 */
package com.miratec.fasting.insights.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * Seek bar of the course player. Progress values are fractions of the duration (0..1). Dragging the
 * thumb moves it without seeking; releasing it reports the new fraction to [Listener].
 */
class VideoProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface Listener {
        fun onChangeProgress(progress: Float)
    }

    /**
     * Sizes come from the system display density, not the view's context; at density 2 the track
     * is 6 px thick and the thumb radius is 12 px.
     */
    private val density = Resources.getSystem().displayMetrics.density
    private val trackHeight = 3f * density
    private val thumbRadius = 6f * density

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.argb(0x4D, 0xFF, 0xFF, 0xFF)
        strokeWidth = trackHeight
        // Round caps stick out half a stroke past each end, which stays inside the thumbRadius
        // inset that onDraw leaves on both sides.
        strokeCap = Paint.Cap.ROUND
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        strokeWidth = trackHeight
        strokeCap = Paint.Cap.ROUND
    }
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
    }

    private var progress = 0f

    /**
     * Position shown while seeking by a gesture outside the bar; negative when none.
     */
    private var outerDragProgress = -1f

    /**
     * Position of the thumb while it is dragged on the bar; negative when not dragging.
     */
    private var dragProgress = -1f

    private var listener: Listener? = null
    private var dragListener: (() -> Unit)? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * Called when a drag on the bar starts.
     */
    fun setDragListener(listener: () -> Unit) {
        dragListener = listener
    }

    fun setProgress(progress: Float) {
        // A zero duration gives NaN or infinity; those keep the last valid position.
        if (progress.isNaN() || progress.isInfinite()) return
        this.progress = progress.coerceIn(0f, 1f)
        invalidate()
    }

    /**
     * Shows where an outside drag would seek to; a negative value clears it.
     */
    fun setOuterDragProgress(progress: Float) {
        // NaN needs its own test because NaN < 0 is false; negative infinity clears the preview
        // and positive infinity clamps to 1.
        outerDragProgress = if (progress < 0f || progress.isNaN()) -1f else progress.coerceIn(0f, 1f)
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height is the thumb diameter plus vertical padding, for example 24 px at density 2 with
        // no padding, adjusted to the parent's spec by resolveSize.
        val height = resolveSize((thumbRadius * 2 + paddingTop + paddingBottom).toInt(), heightMeasureSpec)
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val start = paddingLeft + thumbRadius
        val end = width - paddingRight - thumbRadius
        if (end <= start) return
        val y = height / 2f
        val shown = when {
            dragProgress >= 0f -> dragProgress
            outerDragProgress >= 0f -> outerDragProgress
            else -> progress
        }
        // With start 12, end 212 and shown 0.25, the thumb centre lands at x = 62.
        val x = start + (end - start) * shown
        canvas.drawLine(start, y, end, y, trackPaint)
        canvas.drawLine(start, y, x, y, progressPaint)
        canvas.drawCircle(x, y, thumbRadius, thumbPaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Stops a scrolling parent from taking the move events away while the thumb is
                // dragged.
                parent?.requestDisallowInterceptTouchEvent(true)
                dragProgress = toFraction(event.x)
                dragListener?.invoke()
                invalidate()
            }

            MotionEvent.ACTION_MOVE -> {
                dragProgress = toFraction(event.x)
                invalidate()
            }

            MotionEvent.ACTION_UP -> {
                val result = toFraction(event.x)
                // The drag is cleared and progress is set in the same step, so the thumb stays
                // where it was released instead of jumping back; the listener is told after the
                // redraw is queued.
                dragProgress = -1f
                progress = result
                invalidate()
                listener?.onChangeProgress(result)
            }

            // A cancelled gesture falls back to the committed progress and reports nothing.
            MotionEvent.ACTION_CANCEL -> {
                dragProgress = -1f
                invalidate()
            }
        }
        // Every action is consumed, so the bar keeps getting the move and up events of a gesture
        // that started on it.
        return true
    }

    private fun toFraction(x: Float): Float {
        val start = paddingLeft + thumbRadius
        val end = width - paddingRight - thumbRadius
        if (end <= start) return 0f
        // Uses the same inset span as onDraw: with start 12 and end 212, x = 112 gives 0.5, and
        // any touch left of 12 gives 0.
        return ((x - start) / (end - start)).coerceIn(0f, 1f)
    }
}

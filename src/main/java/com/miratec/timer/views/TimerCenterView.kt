/*
 * Draws a square progress gauge made of a 300-degree background arc and a foreground arc whose
 * sweep follows a 0–100 progress value, plus an optional bitmap icon pinned at a chosen percent
 * along the arc. onMeasure makes the height equal to the width and computes the arc rectangle,
 * middle radius and icon position. onDraw and onTouchEvent then use these values in coordinates
 * centered on the view. setProgress either sets the value at once or animates it, and each
 * animated step is passed to the progress listener. A touch released inside the icon's box goes to
 * the icon click listener instead of normal click handling.
 */
package com.miratec.timer.views

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateInterpolator
import com.miratec.timer.R
import kotlin.math.cos
import kotlin.math.sin

class TimerCenterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val TAG = TimerCenterView::class.java.simpleName

    private var mShowAnim = true
    private var mValueAnimator: ValueAnimator? = null
    /**
     * In canvas angles, 0 points right and angles grow clockwise, so the arc runs from 120 to 420
     * (60) degrees and leaves a 60-degree gap at the bottom.
     */
    private val mStartAngle = 120f
    private var mProgress: Int = 0
    private var iconInProgressPercent: Int = 0
    private var mListener: ((Int) -> Unit)? = null
    private var mIconClickListener: (() -> Unit)? = null
    private var mDuration = 500L
    private var mMiddleR = 0f

    init {
        isClickable = true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)

        setMeasuredDimension(width, width)
        // The rectangle is centered on the origin and inset by half the stroke plus padding so the
        // stroke stays inside the view; with density 2 and width 600, each side sits 300 - 24 - 24
        // = 252 px from the center.
        mRectF.set(
            -width / 2 + paintThickness / 2f + defaultPadding,
            -width / 2 + paintThickness / 2f + defaultPadding,
            width / 2 - paintThickness / 2f - defaultPadding,
            width / 2 - paintThickness / 2f - defaultPadding
        )

        // This is the radius of the stroke's centerline, 252 in the same example, where the icon
        // center is placed.
        mMiddleR = (width - paintThickness - 2 * defaultPadding) / 2f

        if (showIcon) {
            iconPoint = calcBitmapOrigin(iconInProgressPercent)
            iconWh = calcBitmapWH(iconBmp)
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Height equals width after onMeasure, so this moves the origin to the view center to
        // match mRectF.
        canvas.translate(width / 2f, width / 2f)
        canvas.drawArc(mRectF, mStartAngle, 300f, false, backPaint)
        // The sweep is proportional to progress, so 50 gives 150 degrees.
        canvas.drawArc(mRectF, mStartAngle, 300f * mProgress / 100, false, forePaint)
        if (showIcon) {
            val x = iconPoint.x - iconWh.first / 2f
            val y = iconPoint.y - iconWh.second / 2f
            // The icon is drawn at 75% alpha (191) until progress reaches the icon's percent, then
            // fully opaque.
            iconPaint.alpha = if (mProgress < iconInProgressPercent) {
                (255 * 0.75f).toInt()
            } else {
                255
            }
            canvas.drawBitmap(iconBmp, x, y, iconPaint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        if (showIcon && event.action == MotionEvent.ACTION_UP) {
            // Moves the icon box from centered coordinates back to view coordinates so it can be
            // compared with the touch point.
            val x1 = iconPoint.x - iconWh.first / 2f + width / 2f
            val y1 = iconPoint.y - iconWh.second / 2f + width / 2f
            val x2 = x1 + iconWh.first
            val y2 = y1 + iconWh.second
            if (x1 <= x && x <= x2 && y1 <= y && y <= y2) {
                mIconClickListener?.invoke()
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    private var iconPoint = Point()
    private var iconWh: Pair<Int, Int> = Pair(0, 0)

    private fun calcBitmapWH(bitmap: Bitmap): Pair<Int, Int> {
        return bitmap.width to bitmap.height
    }

    // Icon center on the middle radius of the arc at the given progress percent
    private fun calcBitmapOrigin(percentInProgress: Int): Point {
        // For example, 50 percent maps to 150 + 120 = 270 degrees, so with radius 252 the icon
        // center is at (0, -252), the top middle of the view.
        val degree = Math.toRadians(
            (percentInProgress / 100f * 300 + mStartAngle).toDouble()
        )
        val x = mMiddleR * cos(degree)
        val y = mMiddleR * sin(degree)
        return Point(x.toInt(), y.toInt())
    }

    fun setProgress(
        progress: Int,
        showAnim: Boolean = false //是否需要动画
    ) {
        // Values above 100 are capped at 100.
        val prg = if (progress > 100) 100 else progress
        mShowAnim = showAnim
        // Cancels a running animation so that two animators never write mProgress at the same
        // time.
        if (mValueAnimator?.isRunning == true) {
            mValueAnimator?.cancel()
        }
        if (mShowAnim) {
            setAnim(prg)
        } else {
            // The progress listener is not called on this path; only animated steps report to it.
            mProgress = prg
            invalidate()
        }
    }

    /**
     * iconPoint is computed only in onMeasure, so a new position appears after the next layout
     * pass.
     */
    fun setIconPosition(iconPosition: Int) {
        this.iconInProgressPercent = iconPosition
    }

    private var showIcon = false
    fun showIcon() {
        showIcon = true
        requestLayout()
        invalidate()
    }

    fun hideIcon() {
        showIcon = false
        requestLayout()
        invalidate()
    }

    fun getProgress(): Int = mProgress

    private fun setAnim(progress: Int) {
        // Starts from the current mProgress, which may be partway through a cancelled animation,
        // so the arc does not jump.
        mValueAnimator = ValueAnimator.ofInt(mProgress, progress)
        mValueAnimator?.let {
            it.duration = mDuration
            it.interpolator = AccelerateInterpolator()
            it.addUpdateListener { animation ->
                mProgress = animation.animatedValue as Int
                mListener?.invoke(mProgress)
                invalidate()
            }
            it.start()
        }
    }

    /**
     * Padding and stroke are 12 dp and 24 dp, converted to pixels with the system display density.
     */
    private val defaultPadding = (12 * Resources.getSystem().displayMetrics.density).toInt()

    private val mRectF = RectF()

    private val paintThickness = 24 * Resources.getSystem().displayMetrics.density
    private val backPaint: Paint by lazy {
        Paint().apply {
            style = Paint.Style.STROKE
            strokeWidth = paintThickness
            strokeCap = Paint.Cap.ROUND
            color = context.getColor(R.color.white)
        }
    }

    private val forePaint: Paint by lazy {
        Paint().apply {
            style = Paint.Style.STROKE
            strokeWidth = paintThickness
            strokeCap = Paint.Cap.ROUND
            color = context.getColor(R.color.theme_color)
        }
    }

    private val iconPaint: Paint by lazy {
        Paint()
    }

    /**
     * Decoded on first access, which happens in onMeasure once the icon is shown.
     */
    private val iconBmp: Bitmap by lazy {
        BitmapFactory.decodeResource(context.resources, R.drawable.icon_timer_fire)
    }

    fun setOnProgressChangedListener(listener: (Int) -> Unit) {
        mListener = listener
    }

    fun removeProgressChangedListener() {
        mListener = null
    }

    fun setOnIconClickListener(listener: () -> Unit) {
        mIconClickListener = listener
    }

    fun removeOnIconClickListener() {
        mIconClickListener = null
    }

}

// Missing from the first commit (part of the app's own widget/util library); written from its callers.
package com.miratec.widgets.button

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.graphics.ColorUtils

/**
 * On/off switch: a rounded track with a round thumb. A tap flips the state and reports it to the
 * listener; setOn()/setOff() change it from code without calling the listener.
 */
class BmSwitchButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val density = context.resources.displayMetrics.density
    private val onColor = Color.parseColor("#61C097")
    private val offColor = Color.parseColor("#E3E3E3")
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val track = RectF()

    private var listener: ((Boolean) -> Unit)? = null

    /** 0 = off, 1 = on; animated between the two. */
    private var fraction = 0f
    /**
     * Kept so that a new state change can cancel the animation that is still running.
     */
    private var animator: ValueAnimator? = null

    var isOn: Boolean = false
        private set

    init {
        isClickable = true
        setOnClickListener {
            // The state changes before the listener runs, so the listener reads the new isOn.
            setState(!isOn, true)
            listener?.invoke(isOn)
        }
    }

    fun setListener(l: (Boolean) -> Unit) {
        listener = l
    }

    /**
     * Animates only when attached; before that the thumb jumps straight to its place, since
     * nothing is on screen to animate.
     */
    fun setOn() = setState(true, isAttachedToWindow)

    fun setOff() = setState(false, isAttachedToWindow)

    private fun setState(on: Boolean, anim: Boolean) {
        isOn = on
        animator?.cancel()
        val target = if (on) 1f else 0f
        if (anim) {
            // The animation starts from the current fraction, so reversing mid-way is smooth: at
            // 0.4, turning off runs from 0.4 to 0 instead of jumping to 1 first.
            animator = ValueAnimator.ofFloat(fraction, target).apply {
                duration = 200
                addUpdateListener {
                    fraction = it.animatedValue as Float
                    invalidate()
                }
                start()
            }
        } else {
            fraction = target
            invalidate()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The default size is 51 x 31 dp, which is 153 x 93 px at density 3, unless the parent's
        // spec is EXACTLY or a smaller AT_MOST.
        val w = resolveSize((51 * density).toInt(), widthMeasureSpec)
        val h = resolveSize((31 * density).toInt(), heightMeasureSpec)
        setMeasuredDimension(w, h)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val w = (width - paddingLeft - paddingRight).toFloat()
        val h = (height - paddingTop - paddingBottom).toFloat()
        if (w <= 0 || h <= 0) return
        track.set(paddingLeft.toFloat(), paddingTop.toFloat(), paddingLeft + w, paddingTop + h)
        // The track colour is blended by the same fraction that moves the thumb, so colour and
        // position change together.
        trackPaint.color = ColorUtils.blendARGB(offColor, onColor, fraction)
        // A corner radius of half the height makes both ends of the track semicircles.
        canvas.drawRoundRect(track, h / 2, h / 2, trackPaint)
        val inset = 2 * density
        val radius = h / 2 - inset
        // The thumb travels the track width minus both insets and its own diameter. With w 153, h
        // 93 and density 3, the inset is 6 and the radius 40.5, giving 60 px of travel: cx is left
        // + 46.5 when off and left + 106.5 when on.
        val cx = track.left + inset + radius + (w - 2 * inset - 2 * radius) * fraction
        canvas.drawCircle(cx, track.centerY(), radius, thumbPaint)
    }
}

/*
 * Draws a rounded login button whose filled rectangle can shrink from its start edge while the
 * centered label fades out and a centered right-arrow bitmap fades in, and can then snap back. The
 * rectangle recent is the shared state: reInit sizes it after a delay, onDraw paints it,
 * startAnimationOut moves its left edge, startAnimationIn restores it and isInButton hit-tests
 * against it. reInit, which onAttachedToWindow runs, must have sized the rectangle before
 * startAnimationOut, because the shrink distance linePoolSize is computed there.
 */
package com.miratec.signin.view

import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import androidx.annotation.StringRes
import com.miratec.signin.R
import com.miratec.util.drawTextCenterCenter

class LoginAnimationButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {


    /**
     * Half the drawn height in pixels, since the rectangle is 2 × btnHeight tall; at density 2
     * this is 50 px, giving a 100 px button.
     */
    private var btnHeight: Int = (25 * Resources.getSystem().displayMetrics.density).toInt()
    /**
     * Bounds of the drawn button in view coordinates; drawing, both animations and isInButton all
     * read or write it.
     */
    private val recent = RectF()
    private val paint = Paint()
    private val textPaint = Paint()
    private val arrowPaint = Paint()

    /**
     * End of the animated range: the animator runs from 0 to 0.3, so value / animationTime is the
     * 0..1 progress.
     */
    private val animationTime = 0.3f

    private var loginDesc: String? = null

    private val disableColor = context.resources.getColor(R.color.button_disable)

    private val rightArrowDrawable = BitmapFactory.decodeResource(resources, R.drawable.ic_theme_right_arrow_20dp)

    private val arrowWidth = rightArrowDrawable.width
    private val arrowHeight = rightArrowDrawable.height

    private val normalTextColor = Color.WHITE
    private val disableTextColor = context.resources.getColor(R.color.white)

    private var corner = 25.0f * Resources.getSystem().displayMetrics.density

    /**
     * Pixels of left-edge travel per unit of animated value; reInit sets it so that at value 0.3
     * the width has shrunk to 2 × btnHeight.
     */
    private var linePoolSize: Float = 0f

    private var startMargin: Int = 0

    private var endMargin: Int = 0

    private val normalColor: Int


    init {
        textPaint.color = Color.WHITE
        textPaint.textSize = 15.0f * Resources.getSystem().displayMetrics.density
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.typeface = Typeface.DEFAULT_BOLD

        // The arrow is hidden until startAnimationOut raises its alpha.
        arrowPaint.alpha = 0

        normalColor = context.resources.getColor(R.color.theme_color)

        // SRC_IN keeps the bitmap's shape and paints it solid white.
        arrowPaint.colorFilter = PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)

        paint.color = normalColor
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Re-runs the delayed sizing with the current values so the rectangle matches the width
        // measured after attaching.
        reInit(corner, startMargin, endMargin)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawRoundRect(recent, corner, corner, paint)

        loginDesc?.let {
            // The label is centered between the rectangle's top and bottom and on its center x, so
            // it follows the shrinking rectangle.
            drawTextCenterCenter(
                canvas, recent.top.toInt(), recent.bottom.toInt(), recent.centerX().toInt(), textPaint, it
            )
        }

        canvas.drawBitmap(
            rightArrowDrawable, recent.centerX() - arrowWidth / 2, recent.centerY() - arrowHeight / 2, arrowPaint
        )
    }

    /**
     * 设置按钮显示的文字
     */
    fun setLoginDesc(@StringRes resourceId: Int) {
        loginDesc = context.resources.getString(resourceId)

        invalidate()
    }


    /**
     * Stores the corner radius and margins, then after 100 ms rebuilds the rectangle from
     * measuredWidth so it spans from startMargin to the width minus endMargin.
     */
    fun reInit(corner: Float, startMargin: Int, endMargin: Int) {
        this.corner = corner

        this.startMargin = startMargin

        this.endMargin = endMargin

        // 延时100 做初始化
        postDelayed({
            recent.left = startMargin.toFloat()
            recent.top = 0f
            recent.right = measuredWidth.toFloat() - endMargin

            recent.bottom = btnHeight * 2.0f

            // Example: width 600, no margins and btnHeight 50 give (600 − 100) / 0.3 ≈ 1666.7; at
            // value 0.3 left becomes 500, leaving a 100 × 100 square that a 50 px corner draws as
            // a circle.
            linePoolSize = (recent.right - recent.left - 2 * btnHeight) / animationTime

            invalidate()
        }, 100L)
    }


    fun startAnimationOut() {
        val valueAnimator = ObjectAnimator.ofFloat(0f, animationTime).setDuration(300)

        valueAnimator.addUpdateListener {
            val value = it.animatedValue as Float

            // 长度
            recent.left = startMargin + linePoolSize * value

            // 中间文字消失
            textPaint.alpha = 255 - (value / animationTime * 255).toInt()

            // 箭头出现
            arrowPaint.alpha = 255 - textPaint.alpha

            invalidate()
        }

        post { valueAnimator.start() }
    }


    /**
     * Tests against the current rectangle, so after the shrink only the remaining end shape counts
     * as a hit.
     */
    fun isInButton(downX: Float, downY: Float): Boolean {
        return recent.contains(downX, downY)
    }


    /**
     * After 50 ms restores the full width, shows the label and hides the arrow in one step,
     * without animating back.
     */
    fun startAnimationIn() {
        postDelayed({
            recent.left = startMargin.toFloat()

            textPaint.alpha = 255

            arrowPaint.alpha = 0

            invalidate()
        }, 50L)
    }

    /**
     * Normal colors are used only when both flags are true, while the view's own enabled state
     * follows the first flag alone.
     */
    fun setEnabled(enabled: Boolean, enable: Boolean) {
        if (enabled && enable) {
            paint.color = normalColor
            textPaint.color = normalTextColor
        } else {
            paint.color = disableColor
            textPaint.color = disableTextColor
        }

        // 文字颜色需要根据阿尔法值调整
        textPaint.alpha = 255 - arrowPaint.alpha

        invalidate()

        super.setEnabled(enabled)
    }
}

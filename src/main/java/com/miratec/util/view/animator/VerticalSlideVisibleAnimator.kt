/*
 * Animates a view collapsing to zero height or expanding from zero to its laid-out pixel height,
 * scaling its top and bottom margins in step with the height. Before each animation the declared
 * height and margins are saved in fields, and the end listener writes them back. toggleView picks
 * the direction from the current visibility and ignores calls while isAnimating is set.
 */
package com.miratec.util.view.animator

import android.animation.ValueAnimator
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.animation.doOnEnd
import java.util.concurrent.atomic.AtomicReference

class VerticalSlideVisibleAnimator(val targetView: View) {

    private val TAG = "VerticalSlideVisibleAnimator"
    /**
     * Set when an animator is started and cleared in its end listener; only toggleView reads it.
     */
    private var isAnimating = false
    /**
     * Holds the declared layout height, which may be MATCH_PARENT or WRAP_CONTENT, so it can be
     * restored after the animation writes fixed pixel heights.
     */
    private var originalLayoutHeight: Int = 0
    private var originalLayoutTopMargin: Int = 0
    private var originalLayoutBottomMargin: Int = 0

    /**
     * The callback gets the new visibility (false when hiding) as soon as the animation is
     * launched, not when it ends.
     */
    fun toggleView(duration: Long = 300, block: (Boolean) -> Unit) {
        if (isAnimating) return
        if (targetView.visibility == View.VISIBLE) {
            hiddenView(duration)
            block.invoke(false)
        } else {
            showView(duration)
            block.invoke(true)
        }
    }

    fun hiddenView(duration: Long = 300) {
        val originalHeight: Float = targetView.height.toFloat()
        // The cast throws ClassCastException if the parent gives this view layout params without
        // margins.
        val layoutParams: ViewGroup.MarginLayoutParams = targetView.layoutParams as ViewGroup.MarginLayoutParams
        originalLayoutHeight = layoutParams.height
        originalLayoutTopMargin = layoutParams.topMargin
        originalLayoutBottomMargin = layoutParams.bottomMargin
        Log.e(
            TAG,
            "hiddenViewByTopMargin: originalLayoutHeight:$originalLayoutHeight  originalLayoutTopMargin:$originalLayoutTopMargin  originalLayoutBottomMargin:$originalLayoutBottomMargin originalHeight:$originalHeight"
        )


        //设置为0
        val valueAnimator = ValueAnimator.ofFloat(originalHeight, 0f)
            .apply {
                this.duration = duration
                start()
            }
        valueAnimator.addUpdateListener {
            // Margins shrink with the remaining fraction, e.g. topMargin 20 at animatedFraction
            // 0.25 becomes (20 * 0.75).toInt() = 15.
            val fraction = (1 - it.animatedFraction)
            layoutParams.topMargin = (originalLayoutTopMargin * fraction).toInt()
            layoutParams.bottomMargin = (originalLayoutBottomMargin * fraction).toInt()
            layoutParams.height = (it.animatedValue as Float).toInt()
            targetView.layoutParams = layoutParams
        }

        // The original height and margins are restored while the view becomes GONE, so it takes no
        // space but keeps its layout for the next show.
        valueAnimator.doOnEnd {
            layoutParams.height = originalLayoutHeight
            layoutParams.topMargin = originalLayoutTopMargin
            layoutParams.bottomMargin = originalLayoutBottomMargin
            targetView.layoutParams = layoutParams

            targetView.visibility = View.GONE
            isAnimating = false
        }
        isAnimating = true
        valueAnimator.start()

    }

    private fun showView(duration: Long = 300) {
        //初始化动画
        val initAnimation = Runnable {
            // This is the laid-out pixel height; if it were 0, the animation would run from 0 to 0
            // and nothing would be seen.
            val originalHeight: Float = targetView.height.toFloat()
            val layoutParams: ViewGroup.MarginLayoutParams = targetView.layoutParams as ViewGroup.MarginLayoutParams
            originalLayoutHeight = layoutParams.height
            originalLayoutTopMargin = layoutParams.topMargin
            originalLayoutBottomMargin = layoutParams.bottomMargin

            val valueAnimator = ValueAnimator.ofFloat(0f, originalHeight).apply {
                this.duration = duration
                start()
            }
            valueAnimator.addUpdateListener {
                val fraction = it.animatedFraction
                layoutParams.topMargin = (originalLayoutTopMargin * fraction).toInt()
                layoutParams.bottomMargin = (originalLayoutBottomMargin * fraction).toInt()
                layoutParams.height = (it.animatedValue as Float).toInt()
                targetView.layoutParams = layoutParams
            }
            valueAnimator.doOnEnd {
                layoutParams.height = originalLayoutHeight
                layoutParams.topMargin = originalLayoutTopMargin
                layoutParams.bottomMargin = originalLayoutBottomMargin
                targetView.layoutParams = layoutParams

                isAnimating = false
            }
            isAnimating = true
            valueAnimator.start()
        }
        // A visible view that already has a height can animate at once; otherwise it must be laid
        // out first.
        if (targetView.visibility == View.VISIBLE && targetView.height != 0) {
            initAnimation.run()
        } else {
            //展示view触发view的measure measure高度>0之后进行动画
            targetView.visibility = View.VISIBLE
            // The reference lets the listener remove itself after the first layout pass, so the
            // layout changes made by the animation do not start it again.
            val onLayoutChangeListener = AtomicReference<View.OnLayoutChangeListener>()
            val layoutChangeListener = View.OnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
                targetView.removeOnLayoutChangeListener(onLayoutChangeListener.get())
                initAnimation.run()
            }
            onLayoutChangeListener.set(layoutChangeListener)
            targetView.addOnLayoutChangeListener(layoutChangeListener)
        }

    }
}

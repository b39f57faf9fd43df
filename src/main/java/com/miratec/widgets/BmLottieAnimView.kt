// Missing from the first commit (part of the app's own widget/util library); written from its callers.
package com.miratec.widgets

import android.util.AttributeSet
import android.content.Context
import com.airbnb.lottie.LottieAnimationView

/**
 * Lottie animation view used across the app's layouts; animations are loaded from assets by file
 * name (setAnimation("x.json")) and started with playAnimation().
 */
class BmLottieAnimView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LottieAnimationView(context, attrs, defStyleAttr) {

    /**
     * Off by default, so attaching alone starts nothing.
     */
    private var showAnimWhenAttachedToWindow = false

    /**
     * With true, the animation starts again each time the view is attached to a window, e.g. when
     * a recycled list row comes back on screen.
     */
    fun setShowAnimWhenAttachedToWindow(show: Boolean) {
        // The flag takes effect on the next attach; a view already on screen is not started by
        // this call.
        showAnimWhenAttachedToWindow = show
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The isAnimating check keeps an animation that is already running from being restarted.
        if (showAnimWhenAttachedToWindow && !isAnimating) {
            playAnimation()
        }
    }

    /**
     * An animation still running when the view leaves the window is stopped, so a detached view
     * keeps no animator alive.
     */
    override fun onDetachedFromWindow() {
        // Once it is cancelled here, the animation restarts only on a later attach with the flag
        // set, or when code calls playAnimation again.
        if (isAnimating) {
            cancelAnimation()
        }
        super.onDetachedFromWindow()
    }
}

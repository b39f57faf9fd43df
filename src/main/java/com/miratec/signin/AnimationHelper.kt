/*
 * Runs slide and fade animations on views. Every slide method goes through startAnimation, which
 * drives a 600 ms value animator between two fractions of the screen width and sets the view's x
 * from it. The In variants enter from the right (1 to 0) or from the left (-1 to 0), and the Out
 * variants leave from 0 to -1 or 1. startAlphaAnimation fades alpha and then forces the final
 * visibility 600 ms later. showFromBottomAndShowAlpha pairs that fade-in with an upward slide.
 */
package com.miratec.signin

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import com.miratec.util.CommonUtil

object AnimationHelper {
    fun startAnimationIn(targetView: View, delay: Long = 0, finalX: Int = 0) {
        startAnimation(targetView, 1f, 0f, delay, finalX)
    }

    fun startNormalIn(targetView: View, delay: Long = 0, finalX: Int = 0) {
        startAnimation(targetView, -1f, 0f, delay, finalX)
    }

    fun startAnimationOut(targetView: View, delay: Long = 0, finalX: Int = 0) {
        startAnimation(targetView, 0f, -1f, delay)
    }

    fun startNormalOut(targetView: View, delay: Long = 0, finalX: Int = 0) {
        startAnimation(targetView, 0f, 1f, delay)
    }

    /**
     * Example: on a 1080 px screen with start 1, end 0 and finalX 20, x moves from 1100 to 20. The
     * animator starts only after delay ms, posted on the view's queue.
     */
    fun startAnimation(targetView: View, start: Float, end: Float, delay: Long, finalX: Int = 0) {
        val screenWidth = CommonUtil.getDisplayScreenWidth(targetView.context)
        val animator = ObjectAnimator.ofFloat(start, end)
            .setDuration(600L)
        animator.addUpdateListener { animation ->
            val tempScale = animation.animatedValue as Float
            val transformationX = screenWidth * tempScale
            val offset = transformationX + finalX
            targetView.x = offset
            // A hidden view becomes visible on the first frame, once it is already placed
            // off-screen.
            if(targetView.visibility != View.VISIBLE) targetView.visibility = View.VISIBLE
        }
        targetView.postDelayed({animator.start()},delay)
    }

    fun startAlphaAnimation(targetView: View, show: Boolean= false) {
        // When showing, the view is hidden first and alpha runs from 0 to 1. When hiding, it is
        // made visible and alpha runs from 1 to 0.
        if(show) targetView.visibility = View.GONE
        else targetView.visibility = View.VISIBLE

        val animator = ObjectAnimator.ofFloat(if(show) 0f else 1f, if(show) 1f else 0f)
            .setDuration(600L)
        animator.addUpdateListener { animation ->
            val tempAlpha = animation.animatedValue as Float
            targetView.alpha = tempAlpha
        }
        targetView.post { animator.start() }

        // After 600 ms the animator is cancelled and alpha reset to 1, then visibility is set to
        // its final state. A faded-out view therefore ends GONE at full alpha.
        targetView.postDelayed({
            animator.cancel()
            targetView.alpha = 1f
            if(show){
                targetView.visibility = View.VISIBLE
            }else{
                targetView.visibility = View.GONE
            }
        },
            600L)
    }

    fun showFromBottomAndShowAlpha(targetView : View) {
        startAlphaAnimation(targetView, show = true)
        // The view moves from one of its own heights below to its place over 600 ms, alongside the
        // fade started above.
        val translateAnimationUp = TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF,1.0f,Animation.RELATIVE_TO_SELF, 0.0f)
        translateAnimationUp.duration = 600L
        translateAnimationUp.setAnimationListener(object: Animation.AnimationListener{
            override fun onAnimationStart(p0: Animation?) {
                // The fade above sets the view to GONE first, so both the start and end callbacks
                // make it visible again.
                if(targetView.visibility != View.VISIBLE) targetView.visibility = View.VISIBLE
            }
            override fun onAnimationEnd(p0: Animation?) {
               if(targetView.visibility != View.VISIBLE) targetView.visibility = View.VISIBLE
            }
            override fun onAnimationRepeat(p0: Animation?) {
            }
        })
        targetView.startAnimation(translateAnimationUp)

    }




}

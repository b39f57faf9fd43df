/*
 * Wraps btnAnimation as the flow's next button and gates its clicks on two flags: enabled1 for the
 * button state and enabled2 for the privacy checkbox. Both setters pass the pair to btnAnimation
 * together. Touches outside the button's own shape are not dispatched, and the slide methods
 * record in show whether the button was last moved in or out.
 */
package com.miratec.signin.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.LinearLayout
import com.miratec.signin.AnimationHelper
import com.miratec.signin.R
import com.miratec.signin.databinding.UiLoginNextBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.util.ToastUtil

/**
 * 登录流程中的“下一步”按钮
 */
class LoginNextButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs), ISlideAnimationProvider {

    val binding: UiLoginNextBinding =
        UiLoginNextBinding.inflate(LayoutInflater.from(context), this, true)

    //按钮是否启用
    var enabled1 = false
        set(value) {
            // field is set first so the call below reads the new value of enabled1 together with
            // the current enabled2.
            field = value
            binding.btnAnimation.setEnabled(enabled1, enabled2)
        }

    //隐私协议是否勾选
    var enabled2 = false
        set(value) {
            field = value
            binding.btnAnimation.setEnabled(enabled1, enabled2)
        }

    var show = true
    /**
     * The listener goes onto btnAnimation, not this layout; while enabled2 is false a toast is
     * shown and l is never called, but the click is tracked in both branches.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        binding.btnAnimation.setOnClickListener {
            if (!enabled2) {
                ToastUtil.showLong(
                    context,
                    context.getString(R.string.cn_agree_pollicy_toast)
                )
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            } else {
                l?.onClick(it)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    init {
        binding.btnAnimation.setLoginDesc(R.string.common_next)
    }

    fun reInit(corner: Float, startMargin: Int, endMargin: Int) {
        binding.btnAnimation.reInit(corner, startMargin, endMargin)
    }

    /**
     * ev!! throws if the event is null; returning false for touches outside the button reports
     * them as unhandled, so they never reach the children.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (binding.btnAnimation.isInButton(ev!!.x, ev.y)) {
            return super.dispatchTouchEvent(ev)
        }
        return false
    }

    fun setText(resourceId: Int) {
        binding.btnAnimation.setLoginDesc(resourceId)
    }

    /**
     * super is not called, so only the inner button changes, and enabled1 and enabled2 keep their
     * values.
     */
    override fun setEnabled(enabled: Boolean) {
        binding.btnAnimation.isEnabled = enabled
    }

    fun startAnimationOut() {
        binding.btnAnimation.startAnimationOut()
    }

    fun startAnimationIn() {
        binding.btnAnimation.startAnimationIn()
    }

    override fun doAnimationIn() {
        AnimationHelper.startAnimationIn(this)
        show = true
    }

    override fun doAnimationOut() {
        AnimationHelper.startAnimationOut(this)
        show = false
    }

    override fun doNormalIn() {
        AnimationHelper.startNormalIn(this)
        show = true
    }

    override fun doNormalOut() {
        AnimationHelper.startNormalOut(this)
        show = false
    }

    override fun hideInputView() {
    }
}

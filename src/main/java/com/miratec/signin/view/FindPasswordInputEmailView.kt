/*
 * Collects an email for password recovery and animates its title bar and email input in and out as
 * one step of a sliding flow. A caller attaches a TextWatcher to the inner edit text and calls
 * checkBtnNextEnable to decide whether the next action is allowed. The email property reads and
 * writes the input's content.
 */
package com.miratec.signin.view

import android.content.Context
import android.content.res.Resources
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.miratec.signin.AnimationHelper
import com.miratec.signin.databinding.UiFindPasswordInputEmailBinding
import com.miratec.util.CommonUtil

class FindPasswordInputEmailView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attr, defStyleAttr), ISlideAnimationProvider {

    val binding = UiFindPasswordInputEmailBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * True only when both the input's own format check and CommonUtil.isEmail pass on the current
     * content.
     */
    fun checkBtnNextEnable(): Boolean {
        return binding.livEmail.verifyEmailFormat() && CommonUtil.isEmail(binding.livEmail.getInputContent())
    }

    override fun doAnimationIn() {
        // The second argument staggers the input after the title (0, then 60). The third argument
        // converts dp to pixels with the system density, so 16 dp at density 2.0 is 32 px.
        AnimationHelper.startAnimationIn(binding.titleBar, 0, Resources.getSystem().displayMetrics.density.times(16).toInt())
        AnimationHelper.startAnimationIn(binding.livEmail, 60, Resources.getSystem().displayMetrics.density.times(30).toInt())
    }

    override fun doAnimationOut() {
        AnimationHelper.startAnimationOut(binding.titleBar)
        AnimationHelper.startAnimationOut(binding.livEmail)
    }

    override fun doNormalIn() {
        // Same pattern as doAnimationIn, except the title bar gets 44 dp instead of 16.
        AnimationHelper.startNormalIn(binding.titleBar, 0, Resources.getSystem().displayMetrics.density.times(44).toInt())
        AnimationHelper.startNormalIn(binding.livEmail, 60, Resources.getSystem().displayMetrics.density.times(30).toInt())
    }

    override fun doNormalOut() {
        AnimationHelper.startNormalOut(binding.titleBar)
        AnimationHelper.startNormalOut(binding.livEmail)
    }

    override fun hideInputView() {
        // INVISIBLE rather than GONE keeps the views' layout space, so the surrounding layout does
        // not shift.
        binding.titleBar.visibility = INVISIBLE
        binding.livEmail.visibility = INVISIBLE
    }

    fun addTextWatcher(textWatcher: TextWatcher) {
        binding.livEmail.binding.editTextEmail.addTextChangedListener(textWatcher)
    }

    var email: String?
        get() = binding.livEmail.getInputContent()
        set(email) {
            binding.livEmail.setContent(email)
        }

}

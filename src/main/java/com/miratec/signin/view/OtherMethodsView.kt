/*
 * Shows the switch to another sign-in way and the third-party login row. setContent picks icon and
 * text from a combined mode and type value, or hides the whole view. refreshOtherMethod makes
 * llOtherMethod follow whether flChangeWay is VISIBLE. hideView and showView animate the layout
 * height down and back, sharing defaultHeight, so showView expects hideView to have run first.
 */
package com.miratec.signin.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.miratec.signin.AnimationHelper
import com.miratec.signin.InputMode
import com.miratec.signin.InputType
import com.miratec.signin.R
import com.miratec.signin.databinding.UiOtherMethodsBinding
import com.miratec.util.CommonUtil

/**
 * 注册/登录 其他方式
 */
class OtherMethodsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : LinearLayout(context, attrs), ISlideAnimationProvider {

    /**
     * Set by hideView to the height before shrinking; showView grows back to it.
     */
    private var defaultHeight = 0
    private var linkAccount: Boolean = false

    val binding: UiOtherMethodsBinding =
        UiOtherMethodsBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Initializers run in declaration order, so binding and this flag exist before the init block
     * below uses them.
     */
    private val isGooglePlayChannel = CommonUtil.isGooglePlayChannel(context)

    init {
        refreshOtherMethod()
        //隐藏三方登录
        binding.loginThird.visibility = if (isGooglePlayChannel) GONE else VISIBLE
    }

    /**
     * INVISIBLE and GONE on flChangeWay both lead to GONE here.
     */
    private fun refreshOtherMethod(){
        if (binding.flChangeWay.visibility != VISIBLE){
            binding.llOtherMethod.visibility = GONE
        }else{
            binding.llOtherMethod.visibility = VISIBLE
        }
    }



    /**
     * Animates height to 1 over 600 ms rather than 0; the layout params are reassigned each frame
     * so the new height is applied.
     */
    fun hideView() {
        defaultHeight = height
        val animator = ValueAnimator.ofInt(defaultHeight, 1)
        animator.duration = 600
        animator.addUpdateListener { animation ->
            val layoutParams = layoutParams
            layoutParams.height = animation.animatedValue as Int
            this.layoutParams = layoutParams
        }

        animator.start()
    }

    /**
     * On the last frame the value equals defaultHeight and is replaced by WRAP_CONTENT, so the
     * view can resize with its content afterwards; if hideView never ran, defaultHeight is 0.
     */
    fun showView() {
        val animator = ValueAnimator.ofInt(1, defaultHeight)
        animator.duration = 600
        animator.addUpdateListener { animation ->
            val layoutParams = layoutParams
            layoutParams.height = animation.animatedValue as Int
            if (layoutParams.height == defaultHeight) {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            this.layoutParams = layoutParams
        }
        animator.start()
    }

    fun setLoginMobileVisibility(visibility: Int) {
        binding.flChangeWay.visibility = visibility
        refreshOtherMethod()
    }

    /**
     * Only true triggers a refresh; setting false leaves llOtherMethod as it is.
     */
    fun setLinkAccount(linkAccount: Boolean) {
        this.linkAccount = linkAccount
        if (linkAccount) refreshOtherMethod()
    }


    fun setContent( typeOrMode : Int) {
        // The linked-account branch tests bits with masks, so a value with both bits set takes the
        // EMAIL branch, and this view's visibility is left unchanged.
        if (linkAccount) {
            if (typeOrMode and InputType.EMAIL.value == InputType.EMAIL.value) {
                binding.ivChangeWay.setImageResource(R.drawable.sign_icon_phone)
                binding.tvChangeWay.setText(R.string.common_connect_phone)
            } else if (typeOrMode and InputType.PHONE.value == InputType.PHONE.value) {
                binding.ivChangeWay.setImageResource(R.drawable.sign_icon_email)
                binding.tvChangeWay.setText(R.string.common_login_with_email)
            }
        } else {
            visibility = VISIBLE
            // These checks need exact mode|type values; for SET_PASSWORD|PASSWORD only the text
            // changes and the icon stays as set before, and any other value hides the whole view
            // with GONE.
            if (typeOrMode == (InputMode.SET_PASSWORD.value or InputType.PASSWORD.value)) {
                binding.tvChangeWay.setText(R.string.common_reset_password_title)
            } else if (typeOrMode == (InputMode.LOGIN.value or InputType.EMAIL.value)) {
                binding.ivChangeWay.setImageResource(R.drawable.sign_icon_phone)
                binding.tvChangeWay.setText(R.string.common_log_in_with_phone)
            } else if (typeOrMode == (InputMode.LOGIN.value or InputType.PHONE.value)) {
                binding.ivChangeWay.setImageResource(R.drawable.sign_icon_email)
                binding.tvChangeWay.setText(R.string.common_login_with_email)
            } else {
                visibility = GONE
            }
        }
    }

    override fun doAnimationIn() {
        AnimationHelper.startAnimationIn(this)
    }

    override fun doAnimationOut() {
        AnimationHelper.startAnimationOut(this)
    }

    override fun doNormalIn() {
        AnimationHelper.startNormalIn(this)
    }

    override fun doNormalOut() {
        AnimationHelper.startNormalOut(this)
    }

    override fun hideInputView() {
    }
}

/*
 * Builds a bottom bar. It has a subscribe button and underlined privacy, terms and renewal links
 * that open URLs from string resources through LinkManager. A subscribe tap calls whatever
 * onSubscribeClick holds at tap time. The host then toggles the divider group, the button and the
 * two animation views, and recolours the text for dark backgrounds. On the Google Play channel the
 * renewal link is hidden once, during construction.
 */
package com.miratec.prime.widgets

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.miratec.common.util.LinkManager
import com.miratec.prime.R
import com.miratec.prime.databinding.LayoutPrimeBottomBinding
import com.miratec.util.CommonUtil
import com.miratec.util.view.click

class BottomGroupDefaultView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout becomes this view's child. Property
     * initializers run before the init block below, so binding is ready when it is used there.
     */
    private val binding = LayoutPrimeBottomBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Read only when the button is tapped, so it can be assigned after construction; while it is
     * null, taps do nothing.
     */
    var onSubscribeClick: (() -> Unit)? = null
    var onRestoreClick: (() -> Unit)? = null

    init {
        // 开始订阅
        binding.tvSubscribe.click { onSubscribeClick?.invoke() }

        initView()
        (context as? LifecycleOwner)?.run {
            lifecycle.addObserver(LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_DESTROY -> {}
                    else -> {}
                }
            })
        }
    }

    /**
     * GONE drops the line group from layout, unlike the other toggles, which use INVISIBLE and
     * keep their space so the layout does not shift.
     */
    fun showLineTips(isShow: Boolean) {
        binding.groupLine.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    fun showSubscribeButton(isShow: Boolean) {
        binding.tvSubscribe.visibility = if (isShow) View.VISIBLE else View.INVISIBLE
    }

    fun showArrowAnimation(isShow: Boolean) {
        binding.bavPlay.visibility = if (isShow) View.VISIBLE else View.INVISIBLE
    }

    fun showTwinkingAnimation(isShow: Boolean) {
        binding.bavTwinkling.visibility = if (isShow) View.VISIBLE else View.INVISIBLE
    }

    fun setSubscribeViewBackground(bg: Drawable) {
        binding.tvSubscribe.background = bg
    }

    /**
     * Has no backing field; it reads and writes the subscribe button's text directly.
     */
    var buttonText: String
        get() = binding.tvSubscribe.text.toString()
        set(value) {
            binding.tvSubscribe.text = value
        }

    /**
     * One resolved colour goes to all four text links and both divider lines: white_force when
     * darkMode is true, otherwise text_main.
     */
    fun changeDescTextColor(darkMode: Boolean) {
        val color = ContextCompat.getColor(
            context, if (darkMode) R.color.white_force else R.color.text_main
        )
        binding.tvCancel.setTextColor(color)
        binding.tvPrivacy.setTextColor(color)
        binding.tvTerms.setTextColor(color)
        binding.tvRenewal.setTextColor(color)
        binding.viewLineLeft.setBackgroundColor(color)
        binding.viewLineRight.setBackgroundColor(color)
    }

    private fun initView() {
        // OR-ing keeps the paint's existing flags and only adds underlining.
        binding.tvPrivacy.paint.flags = binding.tvPrivacy.paint.flags or Paint.UNDERLINE_TEXT_FLAG
        binding.tvTerms.paint.flags = binding.tvTerms.paint.flags or Paint.UNDERLINE_TEXT_FLAG
        binding.tvRenewal.paint.flags = binding.tvRenewal.paint.flags or Paint.UNDERLINE_TEXT_FLAG

        // 处理隐私协议和服务条款
        initPrivacyAndService()

        // 检测当前渠道
        if (CommonUtil.isGooglePlayChannel(context)) {
            // GONE rather than INVISIBLE, so the missing link leaves no gap.
            binding.tvRenewal.visibility = View.GONE
        }
    }

    private fun initPrivacyAndService() {
        binding.tvPrivacy.click {
            LinkManager.handleLink(context.getString(R.string.privacy_url))
        }
        binding.tvTerms.click {
            LinkManager.handleLink(context.getString(R.string.service_url))
        }
        binding.tvRenewal.click {
            LinkManager.handleLink(context.getString(R.string.renewal_service_agreement_link))
        }
    }
}

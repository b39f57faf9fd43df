/*
 * Shows the privacy, terms and renewal links as a standalone block, wired the same way as in
 * BottomGroupDefaultView but without a subscribe button, visibility toggles or colour switching.
 * All setup happens during construction through initView.
 */
package com.miratec.prime.widgets

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.miratec.common.util.LinkManager
import com.miratec.prime.R
import com.miratec.prime.databinding.PrimeLayoutDeclareViewBinding
import com.miratec.util.CommonUtil
import com.miratec.util.view.click

class PrimeDeclareView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Initialized before the init block runs, so initView can use it.
     */
    private val binding = PrimeLayoutDeclareViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        initView()
    }

    private fun initView() {
        // OR-ing adds the underline flag while keeping the paint's existing flags.
        binding.tvPrivacy.paint.flags = binding.tvPrivacy.paint.flags or Paint.UNDERLINE_TEXT_FLAG
        binding.tvTerms.paint.flags = binding.tvTerms.paint.flags or Paint.UNDERLINE_TEXT_FLAG
        binding.tvRenewal.paint.flags = binding.tvRenewal.paint.flags or Paint.UNDERLINE_TEXT_FLAG

        // 处理隐私协议和服务条款
        initPrivacyAndService()

        // 检测当前渠道
        if (CommonUtil.isGooglePlayChannel(context)) {
            // The renewal link is removed from layout entirely on the Google Play channel; its
            // click handler is still attached but cannot be reached.
            binding.tvRenewal.visibility = View.GONE
        }
    }

    /**
     * Each link resolves its URL string only when tapped and passes it to LinkManager.
     */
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

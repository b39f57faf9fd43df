/*
 * Shows the account the user entered together with a message saying it already exists or does not
 * exist, chosen from mode bit flags. setCountryCodeAndAccount must be called to fill in the text.
 * The four slide animation methods act on the content block.
 */
package com.miratec.signin.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.miratec.signin.AnimationHelper
import com.miratec.signin.InputMode
import com.miratec.signin.InputType
import com.miratec.signin.R
import com.miratec.signin.databinding.UiAccountNotExistBinding
import com.miratec.util.view.click

class AccountExistOrNotExistView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr),ISlideAnimationProvider {

    var code: Int = 0
    var phone: Long = 0
    var email: String? = null

    val binding: UiAccountNotExistBinding =
        UiAccountNotExistBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.tvForget.click {
        }
    }

    fun setCountryCodeAndAccount(
        mode: Int,
        code: Int = 0,
        phone: Long = 0L,
        email: String? = null
    ) {
        this.code = code
        this.phone = phone
        this.email = email
        // A nonzero country code means a phone account. Zero shows the email instead, which may be
        // null.
        if (code != 0) {
            binding.tvAccount.text = phone.toString()
        } else {
            binding.tvAccount.text = email
        }
        // The expression mode or X == mode is true only when every bit of X is already set in
        // mode, so mode is read as a combination of flags.
        if (mode or InputMode.LOGIN.value == mode) {
            binding.btnNext.setText(R.string.common_sign_up_with_email_another)
        } else {
            binding.btnNext.setText(R.string.common_login_with_email)
        }
        // Set-password and login modes share the not-exist message and hide the forget link.
        // Register mode picks an exists message by input type and shows the link.
        if (mode or InputMode.SET_PASSWORD.value == mode || mode or InputMode.LOGIN.value == mode) {
            //设置密码或登录页面
            binding.tvInvalidDesc.setText(R.string.common_account_not_exist)
            binding.tvForget.visibility = GONE
        } else if (mode or InputMode.REGISTER.value == mode) {
            // If neither the email bit nor the phone bit is set, the description keeps whatever
            // text it had before.
            if (mode or InputType.EMAIL.value == mode) {
                binding.tvInvalidDesc.setText(R.string.common_email_exist)
            } else if (mode or InputType.PHONE.value == mode) {
                binding.tvInvalidDesc.setText(R.string.common_account_exist)
            }
            binding.tvForget.visibility = VISIBLE
        }
    }

    override fun doAnimationIn() {
        AnimationHelper.startAnimationIn(binding.llContent)
    }

    override fun doAnimationOut() {
        AnimationHelper.startAnimationOut(binding.llContent)
    }

    override fun doNormalIn() {
        AnimationHelper.startNormalIn(binding.llContent)
    }

    override fun doNormalOut() {
        AnimationHelper.startNormalOut(binding.llContent)
    }

    /**
     * INVISIBLE keeps the layout space of the content block, unlike GONE.
     */
    override fun hideInputView() {
        binding.llContent.visibility = INVISIBLE
    }
}

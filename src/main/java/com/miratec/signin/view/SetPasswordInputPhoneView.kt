/*
 * Drives the step where a verification code and a new password are entered. The hint text shows
 * the phone number, a password-rule panel and its shadow react to focus and typing, and the whole
 * view slides in or out as one piece. The init block sets the hint and sizes the shadow from the
 * panel before each draw. It also applies one show/hide rule from both a focus listener and a text
 * watcher. checkBtnNextEnable combines the code and password checks, and addTextWatcher lets a
 * caller hear edits to either field.
 */
package com.miratec.signin.view

import android.content.Context
import android.content.res.Resources
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.miratec.common.util.ToolBmStyle
import com.miratec.signin.AnimationHelper
import com.miratec.signin.R
import com.miratec.signin.databinding.UiSetPasswordPhoneViewBinding
import com.miratec.util.CommonUtil

class SetPasswordInputPhoneView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs), ISlideAnimationProvider {

    val binding: UiSetPasswordPhoneViewBinding = UiSetPasswordPhoneViewBinding.inflate(LayoutInflater.from(context), this, true)

    val password: String
        get() {
            return binding.livPassword.getInputContent()
        }

    val verifyCode: Int
        get() {
            return binding.inputVerifyCode.getVerifyCode()
        }

    init {
        // Sets the hint before any phone number is known. setPhoneNo replaces it with the number
        // filled into the same string resource.
        ToolBmStyle.setSpanText(
            binding.tvHint,
            context.getString(
                R.string.signin_verification_phone
            )
        )
        // Keep the shadow 22dp taller than the password rule panel.
        binding.verifyPassword.viewTreeObserver.addOnPreDrawListener {
            // Shadow height is the panel's measured height plus 22dp, e.g. 150px + 66px = 216px at
            // density 3.0. Returning true lets the draw continue.
            val height = binding.verifyPassword.measuredHeight
            val params = binding.tvShadow.layoutParams as RelativeLayout.LayoutParams
            params.height = height + (22 * Resources.getSystem().displayMetrics.density).toInt()
            binding.tvShadow.layoutParams = params
            true
        }
        // Focus shows the panel only while a typed password fails length or rule. Empty or valid
        // input leaves it INVISIBLE, and losing focus makes panel and shadow GONE.
        binding.livPassword.focusListener = { hasFocus, hasContent ->
            if (hasFocus) {
                binding.verifyPassword.setVerifyVisibility(true)
                binding.verifyPassword.visibility = View.VISIBLE
                binding.tvShadow.visibility = View.VISIBLE
                if (hasContent) {
                    val password = binding.livPassword.getInputContent()
                    binding.verifyPassword.verifyPassword(password)
                    val isPasswordLength = CommonUtil.isPasswordLength(password)
                    val isPassword = CommonUtil.isPasswordRule(password)
                    if (isPasswordLength && isPassword) {
                        binding.tvShadow.visibility = View.INVISIBLE
                        binding.verifyPassword.visibility = View.INVISIBLE
                    } else {
                        binding.tvShadow.visibility = View.VISIBLE
                        binding.verifyPassword.visibility = View.VISIBLE
                    }
                } else {
                    binding.tvShadow.visibility = View.INVISIBLE
                    binding.verifyPassword.visibility = View.INVISIBLE
                }
            } else {
                binding.verifyPassword.setVerifyVisibility(false)
                binding.verifyPassword.visibility = View.GONE
                binding.tvShadow.visibility = View.GONE
            }
        }
        val editTextPassword = binding.livPassword.binding.editTextPassword
        editTextPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Runs after every edit: blank text hides the panel, a password passing both checks
            // hides it, and any other text shows the rule results.
            override fun afterTextChanged(s: Editable?) {
                binding.verifyPassword.setVerifyVisibility(true)
                if (s.isNullOrBlank()) {
                    binding.tvShadow.visibility = View.INVISIBLE
                    binding.verifyPassword.visibility = View.INVISIBLE
                } else {
                    val password = s.toString()
                    binding.verifyPassword.verifyPassword(password)
                    val isPasswordLength = CommonUtil.isPasswordLength(password)
                    val isPassword = CommonUtil.isPasswordRule(password)
                    if (isPasswordLength && isPassword) {
                        binding.tvShadow.visibility = View.INVISIBLE
                        binding.verifyPassword.visibility = View.INVISIBLE
                    } else {
                        binding.tvShadow.visibility = View.VISIBLE
                        binding.verifyPassword.visibility = View.VISIBLE
                    }
                }
            }
        })
    }

    fun setPhoneNo(phoneNo: Long) {
        // The Long is turned into its decimal text before formatting, so it carries no grouping
        // and no leading zeros.
        ToolBmStyle.setSpanText(binding.tvHint, context.getString(R.string.signin_verification_phone, phoneNo.toString()))
    }

    override fun hideInputView() {

    }

    override fun doAnimationIn() {
        // These hooks move the whole view as one piece, not each field separately.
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

    /**
     * True only when a code was entered, the password field has content and CommonUtil.isPassword
     * accepts it. The code's value is not checked here.
     */
    fun checkBtnNextEnable(): Boolean {
        val hasContent = binding.inputVerifyCode.hasContent()
        val hasPwd = binding.livPassword.hasContent()
        val isPassword = CommonUtil.isPassword(binding.livPassword.getInputContent())
        return hasContent && hasPwd && isPassword
    }

    /**
     * The same watcher goes on the code and password fields. Pass the identical instance to
     * removeTextWatcher to detach it.
     */
    fun addTextWatcher(textWatcher: TextWatcher) {
        binding.inputVerifyCode.binding.editTextVerifyCode.addTextChangedListener(textWatcher)
        binding.livPassword.binding.editTextPassword.addTextChangedListener(textWatcher)
    }

    fun removeTextWatcher(textWatcher: TextWatcher) {
        binding.inputVerifyCode.binding.editTextVerifyCode.removeTextChangedListener(textWatcher)
        binding.livPassword.binding.editTextPassword.removeTextChangedListener(textWatcher)
    }
}

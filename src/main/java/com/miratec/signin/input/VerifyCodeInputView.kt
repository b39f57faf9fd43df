/*
 * Verification code field with the same clear-icon behaviour as the phone field, plus a resend
 * label driven by a countdown. Text and focus changes switch the end icon between hidden and clear
 * mode, and openDeletedFunction decides whether a tap clears the field. setCountDownStart disables
 * the label and posts the first tick to a main-looper Handler. The Handler re-posts itself once a
 * second with the remaining count until it reaches zero, then calls resetCountDown. resetCountDown
 * can also be called earlier to cancel pending ticks and re-enable the label.
 */
package com.miratec.signin.input

import android.content.Context
import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import com.miratec.signin.R
import com.miratec.signin.databinding.UiLoginInputVerifyCodeBinding

class VerifyCodeInputView : LinearLayout {
    /**
     * A property initializer, so it runs before init, using the View's context.
     */
    val binding = UiLoginInputVerifyCodeBinding.inflate(LayoutInflater.from(context), this, true)
    private var openDeletedFunction = false
    /**
     * Format pattern: the resend string, a space, then %d, which handleMessage fills with the
     * remaining seconds.
     */
    private val resendContent = context.resources.getString(R.string.common_resend) + " %d"

    /**
     * The body is empty; all setup happens in init and the property initializers.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {

    }

    init {
        binding.textInputVerifyCodeLayout.hint = resources.getString(R.string.common_verification_code)
        binding.editTextVerifyCode.inputType = InputType.TYPE_CLASS_NUMBER
        hideEndIcon()

        binding.editTextVerifyCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // s is asserted non-null here, unlike in the phone field's watcher.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                when {
                    s!!.isNotEmpty() -> {
                        setEndIconStatus()
                        showEndIcon()
                    }
                    s.isEmpty() -> {
                        hideEndIcon()
                    }
                }
            }
        })

        // Unlike the phone field, losing focus runs no validation, so the icon keeps its current
        // image.
        binding.editTextVerifyCode.setOnFocusChangeListener { v, hasFocus ->
            if (binding.editTextVerifyCode.text != null && binding.editTextVerifyCode.text!!.isEmpty()) {
                hideEndIcon()
            } else {
                if (hasFocus) {
                    showEndIconClearMode()
                }
            }
            // Same padding rule as the phone field: 5dp on top when focused or holding text,
            // otherwise zero.
            if (!hasFocus) {
                val editable = binding.editTextVerifyCode.editableText
                if (editable.isNotEmpty()) {
                    val custom =
                        (5 * Resources.getSystem().displayMetrics.density).toInt() // 5dp转px
                    binding.textInputVerifyCodeLayout.setPadding(0, custom, 0, 0)
                } else {
                    binding.textInputVerifyCodeLayout.setPadding(0, 0, 0, 0)
                }
            } else {
                val custom = (5 * Resources.getSystem().displayMetrics.density).toInt() // 5dp转px
                binding.textInputVerifyCodeLayout.setPadding(0, custom, 0, 0)
            }
            if (hasFocus) {
                val imm =
                    context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(binding.editTextVerifyCode, InputMethodManager.SHOW_FORCED)
            }

        }
    }

    /**
     * Blank text gives 0; leading zeros are lost ("0123" becomes 123), and no length filter is
     * set, so digits beyond the Int range make toInt throw NumberFormatException.
     */
    fun getVerifyCode(): Int {
        return if (binding.editTextVerifyCode.text == null || binding.editTextVerifyCode.text!!.isBlank()) {
            0
        } else {
            binding.editTextVerifyCode.text.toString().toInt()
        }
    }

    fun hasContent(): Boolean {
        return !TextUtils.isEmpty(binding.editTextVerifyCode.text.toString())
    }

    fun hideEndIcon() {
        binding.ivClearCheckResult.visibility = View.GONE
    }

    fun showEndIcon() {
        if (binding.ivClearCheckResult.visibility != View.VISIBLE) {
            binding.ivClearCheckResult.visibility = View.VISIBLE
        }
    }

    private fun showEndIconClearMode() {
        openDeletedFunction = true
        binding.ivClearCheckResult.setImageResource(R.drawable.ic_popup_icon_close2)
        showEndIcon()
    }

    /**
     * The first tick is sent without delay, so the label shows 60 at once, then 59 a second later,
     * and resets about 60 seconds after the start.
     */
    fun setCountDownStart() {
        val msg = Message.obtain()
        msg.what = MSG_RESEND
        msg.arg1 = 60
        mHandler.sendMessage(msg)
        binding.tvResend.isEnabled = false
        binding.tvResend.setTextColor(resources.getColor(R.color.sub_text_color))
    }

    fun resetCountDown() {
        // Drops any pending tick, so calling this mid-count stops the chain immediately.
        mHandler.removeMessages(MSG_RESEND)
        binding.tvResend.setText(R.string.common_resend)
        binding.tvResend.isEnabled = true
        binding.tvResend.setTextColor(resources.getColor(R.color.theme_color))
    }

    /**
     * Bound to the main looper, so ticks run on the UI thread, where the label can be updated.
     */
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // With arg1 3, it shows 3 and posts 2 after 1000 ms, then 1, then 0, which calls
            // resetCountDown instead of posting again.
            if (msg.arg1 > 0) {
                binding.tvResend.setText(String.format(resendContent, msg.arg1))
                val message = Message.obtain()
                message.what = MSG_RESEND
                message.arg1 = msg.arg1 - 1
                sendMessageDelayed(message, 1000)
            } else {
                resetCountDown()
            }
        }
    }

    private fun verifyPass() {
        binding.ivClearCheckResult.setImageResource(R.drawable.icon_login_check_right_big_new)
    }

    private fun verifyError() {
        binding.ivClearCheckResult.setImageResource(R.drawable.icon_login_check_wrong_big)
        openDeletedFunction = false
    }

    /**
     * Each call replaces the click listener, which clears the text only while clear mode is
     * active; the resulting empty text also hides the icon through the watcher.
     */
    fun setEndIconStatus() {
        showEndIconClearMode()
        binding.ivClearCheckResult.setOnClickListener {
            if (openDeletedFunction) {
                binding.editTextVerifyCode.setText("")
                hideEndIcon()
            }
        }
    }

    companion object {
        // Message id of the resend countdown tick
        private const val MSG_RESEND = 68
    }

}

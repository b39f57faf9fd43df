/*
 * Shows the email a verification was sent to, plus a resend control that counts down from 60 after
 * startCountDown, ticking once per second on the main looper. The four in and out methods set
 * showing and hand the whole view to AnimationHelper. Both out methods also call resetCountDown,
 * so the resend button is restored when the view leaves.
 */
package com.miratec.signin.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.miratec.signin.AnimationHelper
import com.miratec.signin.R
import com.miratec.signin.databinding.UiEmailSendVaildViewBinding

class EmailVerifySendView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null
) : LinearLayout(context, attr), ISlideAnimationProvider {

    val binding = UiEmailSendVaildViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Format template made of the resend label and a number slot, which the handler fills with the
     * seconds left.
     */
    private val resendContent = context.resources.getString(R.string.common_resend) + " %d"

    var email: String
        get() = binding.tvEmail.text.toString()
        set(email) {
            binding.tvEmail.text = email
        }

    override fun doAnimationIn() {
        showing = true
        AnimationHelper.startAnimationIn(this)
    }

    override fun doAnimationOut() {
        showing = false
        AnimationHelper.startAnimationOut(this)
        resetCountDown()
    }

    override fun doNormalIn() {
        showing = true
        AnimationHelper.startNormalIn(this)
    }

    override fun doNormalOut() {
        showing = false
        AnimationHelper.startNormalOut(this)
        resetCountDown()
    }

    override fun hideInputView() {
        //do nothing
    }


    /**
     * Set true by doAnimationIn and doNormalIn, and false by the two out methods.
     */
    var showing = false

    // Counts down the resend button once per second, then re-enables it
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // arg1 holds the number to show. The handler displays it and posts arg1 - 1 one second
            // later, so 60 shows first and 1 last, and the message holding 0 restores the button
            // about 60 s after the start.
            if (msg.arg1 > 0) {
                binding.tvResend.text = String.format(resendContent, msg.arg1)
                val message = Message.obtain()
                message.what = 0x44
                message.arg1 = msg.arg1 - 1
                sendMessageDelayed(message, 1000)
            } else {
                resetCountDown()
            }
        }
    }



    /**
     * Queues the first tick at 60 and disables the button until resetCountDown runs.
     */
    fun startCountDown() {
        val message = Message.obtain()
        message.what = 0x44
        message.arg1 = 60
        mHandler.sendMessage(message)
        binding.tvResend.setTextColor(context.getColor(R.color.sub_text_color))
        binding.tvResend.isEnabled = false
    }

    fun resetCountDown() {
        // Dropping every pending 0x44 message ends the tick chain, whether the count has run out
        // or the view is leaving.
        mHandler.removeMessages(0x44)
        binding.tvResend.text = context.getString(R.string.common_resend)
        binding.tvResend.setTextColor(context.getColor(R.color.theme_color))
        binding.tvResend.isEnabled = true
    }
}

/*
 * Email-and-password input page that animates its two fields and the rlForget row in and out
 * through AnimationHelper, and checks whether both inputs pass the email and password rules.
 * doAnimationOut pushes the current email and password onto its LoginDataStack, and doNormalIn
 * pops that entry and restores the fields. Each doNormalIn therefore needs an earlier
 * doAnimationOut, because Stack.pop throws EmptyStackException when nothing was pushed. One
 * TextWatcher is shared by both inner edit texts.
 */
package com.miratec.signin.view

import android.content.Context
import android.content.res.Resources
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.miratec.signin.AnimationHelper
import com.miratec.signin.databinding.UiLoginEmailBinding
import com.miratec.util.CommonUtil

class LoginInputEmailView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AbsInputContainerView(context, attrs) {

    /**
     * One stack per view instance, so the saved snapshots belong to this page only.
     */
    private val loginDataStack = LoginDataStack()

    val binding: UiLoginEmailBinding = UiLoginEmailBinding.inflate(LayoutInflater.from(context), this, true)

    var email: String?
        get() = binding.livEmail.getInputContent()
        set(value) {
            binding.livEmail.setContent(value)
        }

    val password: String
        get() = binding.livPassword.getInputContent()


    /**
     * The second argument steps 0, 60, 120 across the three children, and both fields also get a
     * 30 dp offset.
     */
    override fun doAnimationIn() {
        AnimationHelper.startAnimationIn(binding.livEmail, 0, (30 * Resources.getSystem().displayMetrics.density).toInt())

        AnimationHelper.startAnimationIn(binding.livPassword, 60, (30 * Resources.getSystem().displayMetrics.density).toInt())

        AnimationHelper.startAnimationIn(binding.rlForget, 120L)
    }

    override fun doAnimationOut() {
        AnimationHelper.startAnimationOut(binding.livEmail)
        AnimationHelper.startAnimationOut(binding.livPassword, 60)
        AnimationHelper.startAnimationOut(binding.rlForget, 120L)

        // Country code and phone number are stored as 0 because this page has no phone input.
        loginDataStack.push(LoginDataStack.LoginData(0, 0, email, password))
    }

    override fun doNormalIn() {
        AnimationHelper.startNormalIn(binding.livEmail, 0, (30 * Resources.getSystem().displayMetrics.density).toInt())
        AnimationHelper.startNormalIn(binding.livPassword, 0, (30 * Resources.getSystem().displayMetrics.density).toInt())
        AnimationHelper.startNormalIn(binding.rlForget)

        loginDataStack.pop().let { data ->
            resetInputInformation(data.email, data.password)
        }
    }


    override fun doNormalOut() {
        AnimationHelper.startNormalOut(binding.livEmail)
        AnimationHelper.startNormalOut(binding.livPassword)
        AnimationHelper.startNormalOut(binding.rlForget)
    }


    /**
     * INVISIBLE hides the children but keeps their layout space, unlike GONE.
     */
    override fun hideInputView() {
        binding.livEmail.visibility = View.INVISIBLE
        binding.livPassword.visibility = View.INVISIBLE
        binding.rlForget.visibility = View.INVISIBLE
    }

    /**
     * 恢复邮箱和密码的输入内容，并重新检测下一步按钮
     */
    fun resetInputInformation(email: String?, password: String?) {
        binding.livEmail.setContent(email)

        binding.livPassword.setContent(password)

        checkBtnNextEnable()
    }

    /**
     * 检测下一步按钮是否可以使用
     */
    override fun checkBtnNextEnable(): Boolean {
        // All four checks must pass, and the && chain stops at the first one that fails.
        return binding.livEmail.verifyEmailFormat()
                && binding.livPassword.hasContent()
                && CommonUtil.isEmail(binding.livEmail.getInputContent())
                && CommonUtil.isPassword(binding.livPassword.getInputContent())
    }

    /**
     * The same watcher goes on both edit texts, so an edit in either field fires it; removal needs
     * that same instance.
     */
    override fun addTextWatcher(textWatcher: TextWatcher) {
        binding.livEmail.binding.editTextEmail.addTextChangedListener(textWatcher)
        binding.livPassword.binding.editTextPassword.addTextChangedListener(textWatcher)
    }

    override fun removeTextWatcher(textWatcher: TextWatcher) {
        binding.livEmail.binding.editTextEmail.removeTextChangedListener(textWatcher)
        binding.livPassword.binding.editTextPassword.removeTextChangedListener(textWatcher)
    }
}

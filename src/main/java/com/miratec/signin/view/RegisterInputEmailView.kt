/*
 * Drives the email-and-password step of registration: two input fields, a password-rule panel that
 * follows what the user types, and a shadow view sized from that panel. The init block wires a
 * pre-draw listener, a focus listener and a text watcher, which together decide when the panel and
 * shadow show. Each animation hook hides them again before moving the fields. doAnimationOut saves
 * the current email and password on a private stack and doNormalIn pops it to refill the fields,
 * so each normal entry expects an earlier animated exit to have pushed a snapshot.
 */
package com.miratec.signin.view

import android.content.Context
import android.content.res.Resources
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.miratec.signin.AnimationHelper
import com.miratec.signin.databinding.UiRegisterEmailBinding
import com.miratec.util.CommonUtil

class RegisterInputEmailView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AbsInputContainerView(context, attrs) {

    val binding: UiRegisterEmailBinding = UiRegisterEmailBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Holds snapshots of the typed email and password. doAnimationOut pushes and doNormalIn pops,
     * so the two calls must stay paired.
     */
    private val loginDataStack = LoginDataStack()

    val email: String
        get() {
            return binding.livEmail.getInputContent()
        }

    fun setEmail(email: String?) {
        binding.livEmail.setContent(email)
    }

    val password: String
        get() {
            return binding.livPassword.getInputContent()
        }

    init {
        // Keep the shadow 22dp taller than the password rule panel.
        binding.verifyPassword.viewTreeObserver.addOnPreDrawListener {
            // Runs before every draw, so the shadow follows any change in the panel's height. For
            // a 200px panel at density 2.0, the shadow becomes 200 + 44 = 244px. Returning true
            // lets the draw go ahead.
            val height = binding.verifyPassword.measuredHeight
            val params = binding.tvShadow.layoutParams as RelativeLayout.LayoutParams
            params.height = height + (22 * Resources.getSystem().displayMetrics.density).toInt()
            binding.tvShadow.layoutParams = params
            true
        }
        // On focus, the panel stays visible only while a typed password fails the length or rule
        // check. An empty field leaves it INVISIBLE, which keeps its space. Losing focus makes
        // panel and shadow GONE, so they take no space.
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
                    // With both checks passing there is nothing left to warn about.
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

            // Applies the focus rule on each edit: blank text (null, empty or whitespace) hides
            // the panel, a password passing both checks hides it, and anything else shows the rule
            // results.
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


    override fun doAnimationIn() {
        hideVerifyPassword()
        // 30dp in pixels from the system density, e.g. 90px at density 3.0. Both fields end at
        // this offset, and the password starts 60ms after the email.
        val itemDistance = (30 * Resources.getSystem().displayMetrics.density).toInt()
        AnimationHelper.startAnimationIn(this.binding.livEmail, finalX = itemDistance)
        AnimationHelper.startAnimationIn(this.binding.livPassword, 60L, itemDistance)
        checkBtnNextEnable()
    }

    override fun doAnimationOut() {
        hideVerifyPassword()
        AnimationHelper.startAnimationOut(this.binding.livEmail)
        AnimationHelper.startAnimationOut(this.binding.livPassword, 60L)
        // Saves what was typed before leaving, so a later doNormalIn can put it back.
        loginDataStack.push(LoginDataStack.LoginData(0, 0, email, password))
    }

    override fun doNormalIn() {
        hideVerifyPassword()
        val itemDistance = (30 * Resources.getSystem().displayMetrics.density).toInt()
        AnimationHelper.startNormalIn(this.binding.livEmail, finalX = itemDistance)
        AnimationHelper.startNormalIn(this.binding.livPassword, finalX = itemDistance)
        // Restores the snapshot from the latest doAnimationOut, then rechecks the fields through
        // resetInputInformation.
        val data = loginDataStack.pop()
        resetInputInformation(data.email, data.password)

    }

    override fun doNormalOut() {
        hideVerifyPassword()
        AnimationHelper.startNormalOut(this.binding.livEmail)
        AnimationHelper.startNormalOut(this.binding.livPassword)
    }

    /**
     * GONE rather than INVISIBLE, so the panel and shadow take no layout space during transitions.
     */
    private fun hideVerifyPassword() {
        binding.verifyPassword.visibility = View.GONE
        binding.tvShadow.visibility = View.GONE
    }

    override fun hideInputView() {
        binding.livEmail.visibility = View.INVISIBLE
        binding.livPassword.visibility = View.INVISIBLE
    }

    fun resetInputInformation(email: String?, pwd: String?) {
        binding.livEmail.setContent(email)
        binding.livPassword.setContent(pwd)
        checkBtnNextEnable()
    }

    /**
     * True only when the field's own format check, CommonUtil.isEmail, a non-empty password and
     * CommonUtil.isPassword all pass. All four checks run on every call.
     */
    override fun checkBtnNextEnable(): Boolean {
        val verifyEmailFormat = binding.livEmail.verifyEmailFormat()
        val hasContent = binding.livPassword.hasContent()
        val isEmail = CommonUtil.isEmail(binding.livEmail.getInputContent())
        val isPassword = CommonUtil.isPassword(binding.livPassword.getInputContent())
        return verifyEmailFormat && hasContent && isEmail && isPassword
    }

    /**
     * One watcher on both fields hears edits to either. removeTextWatcher needs the same instance
     * to detach it.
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

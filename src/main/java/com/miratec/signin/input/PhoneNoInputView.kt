/*
 * Wraps a phone number field in a LinearLayout and shows an end icon that either clears the text
 * or shows whether the number is valid. The text watcher and the focus listener drive that icon.
 * While there is text it is a clear button; when the field loses focus, showPhoneState runs
 * verifyPhoneFormat and swaps in a check or cross image. The shared flag openDeletedFunction
 * decides whether a tap on the icon clears the field: clear mode sets it, and showing a result
 * leaves it false. setCountryCode changes the validation rule and refreshes the result at once if
 * the field is unfocused.
 */
package com.miratec.signin.input

import android.content.Context
import android.content.res.Resources
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import com.miratec.signin.R
import com.miratec.signin.databinding.UiLoginInputPhonenoBinding
import com.miratec.util.CommonUtil

class PhoneNoInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    /**
     * Inflated with attachToRoot true, so the layout's children become children of this view;
     * being a property initializer, it runs before init, which uses it.
     */
    val binding = UiLoginInputPhonenoBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Enforced through a LengthFilter, which also keeps getPhoneNo's digits well inside the Long
     * range.
     */
    private val INPUT_PHONE_MAX_LENGTH = 11
    private var openDeletedFunction = false
    /**
     * Stays null until setCountryCode is called; only verifyPhoneFormat reads it.
     */
    private var countryCode: Int? = null

    init {
        binding.textInputPhoneLayout.hint = resources.getString(R.string.common_phone_number)

        binding.editTextPhone.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(INPUT_PHONE_MAX_LENGTH))
        binding.editTextPhone.inputType = InputType.TYPE_CLASS_NUMBER
        // The field starts empty, so the icon starts hidden.
        hideEndIcon()


        binding.editTextPhone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Every change to non-empty text puts the icon back into clear mode, even after a
            // check or cross was shown; a null s matches neither branch.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                when {
                    s != null && s.isNotEmpty() -> {
                        setEndIconStatus()
                        showEndIcon()
                    }
                    s != null && s.isEmpty() -> {
                        hideEndIcon()
                    }
                }
            }
        })

        // Empty text hides the icon; with text, gaining focus shows the clear button and losing
        // focus shows the validation result.
        binding.editTextPhone.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (binding.editTextPhone.text != null && binding.editTextPhone.text?.isEmpty()!!) {
                    hideEndIcon()
                } else {
                    if (hasFocus) {
                        showEndIconClearMode()
                    } else {
                        showPhoneState()
                    }
                }
                // The top padding is 5dp while focused or while holding text, and zero only when
                // unfocused and empty; at system density 2.75 that is 13 px, since 13.75 is
                // truncated.
                val padding: Int
                if (!hasFocus) {
                    val editable = binding.editTextPhone.editableText
                    if (editable.isNotEmpty()) {
                        padding =
                            (5 * Resources.getSystem().displayMetrics.density).toInt() // 5dp转px
                        binding.textInputPhoneLayout.setPadding(0, padding, 0, 0)
                    } else {
                        binding.textInputPhoneLayout.setPadding(0, 0, 0, 0)
                    }
                } else {
                    padding = (5 * Resources.getSystem().displayMetrics.density).toInt() // 5dp转px
                    binding.textInputPhoneLayout.setPadding(0, padding, 0, 0)
                }

                if (hasFocus) {
                    val imm =
                        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(binding.editTextPhone, InputMethodManager.SHOW_FORCED)
                }
            }
    }

    /**
     * Empty text gives 0L; typed input is digits only, but text set through setContent that is not
     * a number makes toLong throw NumberFormatException.
     */
    fun getPhoneNo(): Long {
        return if (TextUtils.isEmpty(binding.editTextPhone.text.toString())) {
            0L
        } else {
            binding.editTextPhone.text.toString().trim().toLong()
        }
    }

    fun hasContent(): Boolean {
        return !TextUtils.isEmpty(binding.editTextPhone.text.toString())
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
     * setText fires the text watcher, so the icon switches to clear mode or hides, but no
     * validation runs; padding follows the unfocused rule.
     */
    fun setContent(content: String?) {
        binding.editTextPhone.setText(content)
        val padding: Int
        val editable = binding.editTextPhone.editableText
        if (editable.isNotEmpty()) {
            padding = (5 * Resources.getSystem().displayMetrics.density).toInt() // 5dp转px
            binding.textInputPhoneLayout.setPadding(0, padding, 0, 0)
        } else {
            binding.textInputPhoneLayout.setPadding(0, 0, 0, 0)
        }
    }


    /**
     * With countryCode 86, "12345678901" passes the prefix and length check and goes on to
     * CommonUtil, while "2345678901" returns false without calling it; any other or null code
     * relies on CommonUtil alone.
     */
    fun verifyPhoneFormat(): Boolean {
        val phoneNo = binding.editTextPhone.text.toString()
        if (phoneNo.trim().isEmpty()) {
            return false
        }
        if (countryCode != null && countryCode == 86) {
            return if (phoneNo.startsWith("1") && phoneNo.length == 11) {
                CommonUtil.isMobilePhoneNum(phoneNo)
            } else {
                false
            }
        }
        return CommonUtil.isMobilePhoneNum(phoneNo)
    }

    fun setCountryCode(code: Int?) {
        countryCode = code
        // While the field is focused, the result appears later, when focus is lost.
        if (!binding.editTextPhone.hasFocus()) {
            showPhoneState()
        }
    }

    private fun showPhoneState() {
        // Empty text returns early and leaves the icon as it was.
        if (binding.editTextPhone.text == null || binding.editTextPhone.text!!.isEmpty())
            return
        if (verifyPhoneFormat()) {
            verifyPass()
        } else {
            verifyError()
        }
        if (binding.ivClearCheckResult.visibility != View.VISIBLE) {
            binding.ivClearCheckResult.visibility = View.VISIBLE
        }
        // Cleared after either image, so a tap on a result icon does not clear the text.
        openDeletedFunction = false
    }

    private fun verifyPass() {
        binding.ivClearCheckResult.setImageResource(R.drawable.icon_login_check_right_big_new)
    }

    private fun verifyError() {
        binding.ivClearCheckResult.setImageResource(R.drawable.icon_login_check_wrong_big)
        openDeletedFunction = false
    }

    /**
     * Each call replaces the click listener; clearing the text fires the watcher with empty text,
     * which hides the icon as well.
     */
    fun setEndIconStatus() {
        showEndIconClearMode()
        binding.ivClearCheckResult.setOnClickListener {
            if (openDeletedFunction) {
                binding.editTextPhone.setText("")
                hideEndIcon()
            }
        }
    }
}

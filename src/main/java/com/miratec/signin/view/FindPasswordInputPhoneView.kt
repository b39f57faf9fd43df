/*
 * Collects a country code and phone number for password recovery, animating the title bar, country
 * code input and phone input in a staggered order. countryCode keeps both inputs on the same code,
 * and setCountryCodeAndPhone prefills the form. checkBtnNextEnable decides whether the number may
 * be submitted, and addTextWatcher hooks one watcher to both fields.
 */
package com.miratec.signin.view

import android.content.Context
import android.content.res.Resources
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.miratec.signin.AnimationHelper
import com.miratec.signin.databinding.UiFindPasswordInputPhoneBinding
import com.miratec.util.CommonUtil

class FindPasswordInputPhoneView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr), ISlideAnimationProvider {

    val binding = UiFindPasswordInputPhoneBinding.inflate(LayoutInflater.from(context), this, true)

    val phoneNo: Long get() { return binding.livPhone.getPhoneNo() }

    /**
     * Read from the country code input, but written to both inputs so the phone field is given the
     * same code.
     */
    var countryCode: Int
        get() {
            return binding.livCountryCode.countryCode
        }
        set(code) {
            binding.livPhone.setCountryCode(code)
            binding.livCountryCode.setCountryCode(code)
        }


    fun setCountryCodeAndPhone(countryCode: Int, phone: Long) {
        this.countryCode = countryCode
        // A value of 0 means there is no stored number: only the code is applied, and the phone
        // field is left as it is.
        if (phone != 0L) {
            binding.livPhone.setContent(phone.toString())
        }
    }

    fun checkBtnNextEnable(): Boolean {
        // phoneNo is a Long, and a Long's string form has no leading zeros, so the mobile-number
        // check sees the digits without them.
        return binding.livPhone.hasContent() && CommonUtil.isMobilePhoneNum(phoneNo.toString())
    }

    override fun doAnimationIn() {
        // Offsets 0, 60 and 120 order the title, code and phone. The dp amounts become pixels
        // through the system density.
        AnimationHelper.startAnimationIn(binding.titleBar, 0, Resources.getSystem().displayMetrics.density.times(16).toInt())
        AnimationHelper.startAnimationIn(binding.livCountryCode, 60, Resources.getSystem().displayMetrics.density.times(30).toInt())
        AnimationHelper.startAnimationIn(binding.livPhone, 120, Resources.getSystem().displayMetrics.density.times(30).toInt())
    }

    override fun doAnimationOut() {
        AnimationHelper.startAnimationOut(binding.titleBar)
        AnimationHelper.startAnimationOut(binding.livCountryCode)
        AnimationHelper.startAnimationOut(binding.livPhone)
    }

    override fun doNormalIn() {
        // The title bar uses 44 dp here, compared with 16 dp in doAnimationIn.
        AnimationHelper.startNormalIn(binding.titleBar, 0, Resources.getSystem().displayMetrics.density.times(44).toInt())
        AnimationHelper.startNormalIn(binding.livCountryCode, 60, Resources.getSystem().displayMetrics.density.times(30).toInt())
        AnimationHelper.startNormalIn(binding.livPhone, 120, Resources.getSystem().displayMetrics.density.times(30).toInt())
    }

    override fun doNormalOut() {
        AnimationHelper.startNormalOut(binding.titleBar)
        AnimationHelper.startNormalOut(binding.livCountryCode)
        AnimationHelper.startNormalOut(binding.livPhone)
    }

    override fun hideInputView() {
        binding.titleBar.visibility = INVISIBLE
        binding.livCountryCode.visibility = INVISIBLE
        binding.livPhone.visibility = INVISIBLE
    }

    fun addTextWatcher(textWatcher: TextWatcher) {
        // The same watcher goes on both fields, so editing either one triggers it.
        binding.livCountryCode.binding.editTextCode.addTextChangedListener(textWatcher)
        binding.livPhone.binding.editTextPhone.addTextChangedListener(textWatcher)
    }
}

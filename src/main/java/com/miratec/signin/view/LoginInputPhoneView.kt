/*
 * Groups the livCountryCode selector, livPhoneNo field, livPassword field and the rlForget row
 * into one input step, reading and writing values through the bound child views. One TextWatcher
 * can be hooked onto both text fields at once. doAnimationOut pushes a snapshot of code, phone and
 * password onto loginDataStack, and doNormalIn pops it to refill the fields, so each doNormalIn
 * expects an earlier doAnimationOut to have pushed an entry. checkBtnNextEnable combines the child
 * views' own checks with the CommonUtil rules.
 */
package com.miratec.signin.view

import android.content.Context
import android.content.res.Resources
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.miratec.signin.AnimationHelper
import com.miratec.signin.databinding.UiLoginPhoneBinding
import com.miratec.util.CommonUtil

/**
 * 登录时手机号、密码输入模块
 */
class LoginInputPhoneView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AbsInputContainerView(context, attrs) {

    /**
     * Holds the snapshots written on doAnimationOut and read back on doNormalIn; it is private, so
     * only this view fills or empties it.
     */
    private val loginDataStack: LoginDataStack = LoginDataStack()


    val binding: UiLoginPhoneBinding =
        UiLoginPhoneBinding.inflate(LayoutInflater.from(context), this, true)


    fun getCountryCode(): Int {
        return binding.livCountryCode.countryCode
    }

    /**
     * Both child views get the code, so the phone field and the selector stay on the same country.
     */
    fun setCountryCode(code: Int) {
        binding.livPhoneNo.setCountryCode(code)
        binding.livCountryCode.setCountryCode(code)
    }

    fun getPhoneNo(): Long {
        return binding.livPhoneNo.getPhoneNo()
    }

    /**
     * The number is shown as its decimal text, for example 13800000000 becomes "13800000000".
     */
    fun setPhoneNo(phoneNo: Long) {
        binding.livPhoneNo.setContent(phoneNo.toString())
    }

    fun getPassword(): String {
        return binding.livPassword.getInputContent()
    }


    /**
     * The same instance goes onto both fields, so it fires on edits to either; removeTextWatcher
     * must be given that same instance to detach it.
     */
    override fun addTextWatcher(textWatcher: TextWatcher) {
        binding.livPhoneNo.binding.editTextPhone.addTextChangedListener(textWatcher)
        binding.livPassword.binding.editTextPassword.addTextChangedListener(textWatcher)
    }

    override fun removeTextWatcher(textWatcher: TextWatcher) {
        binding.livPhoneNo.binding.editTextPhone.removeTextChangedListener(textWatcher)
        binding.livPassword.binding.editTextPassword.removeTextChangedListener(textWatcher)
    }

    /**
     * 30 * density converts 30 dp to pixels, for example 90 px at density 3.0; the second argument
     * rises by 60 for each later view.
     */
    override fun doAnimationIn() {
        AnimationHelper.startAnimationIn(
            binding.livCountryCode,
            finalX = (30 * Resources.getSystem().displayMetrics.density).toInt()
        )
        AnimationHelper.startAnimationIn(
            binding.livPhoneNo, 60,
            (30 * Resources.getSystem().displayMetrics.density).toInt()
        )
        AnimationHelper.startAnimationIn(
            binding.livPassword, 120,
            (30 * Resources.getSystem().displayMetrics.density).toInt()
        )
        AnimationHelper.startAnimationIn(binding.rlForget, 180)
        checkBtnNextEnable()
    }

    override fun doAnimationOut() {
        AnimationHelper.startAnimationOut(binding.livCountryCode)
        AnimationHelper.startAnimationOut(binding.livPhoneNo, 60)
        AnimationHelper.startAnimationOut(binding.livPassword, 120)
        AnimationHelper.startAnimationOut(binding.rlForget, 180)

        // The country code slot is filled by the third constructor argument, which is null here;
        // password is kept alongside so doNormalIn can restore it.
        loginDataStack.push(
            LoginDataStack.LoginData(
                getCountryCode(),
                getPhoneNo(),
                null,
                getPassword()
            )
        )
    }

    override fun doNormalIn() {
        AnimationHelper.startNormalIn(
            binding.livCountryCode,
            finalX = (30 * Resources.getSystem().displayMetrics.density).toInt()
        )
        AnimationHelper.startNormalIn(
            binding.livPhoneNo,
            finalX = (30 * Resources.getSystem().displayMetrics.density).toInt()
        )
        AnimationHelper.startNormalIn(
            binding.livPassword,
            finalX = (30 * Resources.getSystem().displayMetrics.density).toInt()
        )
        AnimationHelper.startNormalIn(binding.rlForget)

        // Pops the snapshot pushed by doAnimationOut and writes it back into the fields.
        val loginData = loginDataStack.pop()
        resetInputInformation(loginData.countryCode, loginData.phoneNumber, loginData.password)
    }

    override fun doNormalOut() {
        AnimationHelper.startNormalOut(binding.livCountryCode)
        AnimationHelper.startNormalOut(binding.livPhoneNo)
        AnimationHelper.startNormalOut(binding.livPassword)
        AnimationHelper.startNormalOut(binding.rlForget)
    }

    /**
     * INVISIBLE keeps the space each child takes in the layout, unlike GONE.
     */
    override fun hideInputView() {
        binding.livCountryCode.visibility = View.INVISIBLE
        binding.livPhoneNo.visibility = View.INVISIBLE
        binding.livPassword.visibility = View.INVISIBLE
        binding.rlForget.visibility = View.INVISIBLE
    }

    /**
     * Only livCountryCode gets the code here; livPhoneNo is just given the number text.
     */
    fun resetInputInformation(countryCode: Int, phoneNo: Long, password: String?) {
        binding.livCountryCode.setCountryCode(countryCode)
        setPhoneNo(phoneNo)
        binding.livPassword.setContent(password)
    }

    /**
     * All four checks must hold; && stops at the first false, so the CommonUtil checks run only
     * once the field checks pass.
     */
    override fun checkBtnNextEnable(): Boolean {
        return (binding.livPhoneNo.verifyPhoneFormat()
                && binding.livPassword.hasContent()
                ) && CommonUtil.isMobilePhoneNum(getPhoneNo().toString())
                && CommonUtil.isPassword(getPassword())
    }
}

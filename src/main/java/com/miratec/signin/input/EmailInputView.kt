/*
 * Wraps an email field whose trailing icon switches between a clear button and a validation mark.
 * Typing or gaining focus keeps the icon in clear mode. Losing focus with text swaps it for a
 * check or wrong mark chosen by verifyEmailFormat. openDeletedFunction is the shared flag that
 * decides whether tapping the icon empties the field: clear mode sets it and the validation path
 * resets it. Focus changes also adjust top padding and raise the soft keyboard.
 */
package com.miratec.signin.input

import android.content.Context
import android.content.res.Resources
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import com.miratec.signin.R
import com.miratec.signin.databinding.UiLoginInputEmailBinding
import com.miratec.util.CommonUtil
import com.miratec.util.view.click

/**
 * 输入邮箱的布局
 */
class EmailInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    val binding: UiLoginInputEmailBinding =
        UiLoginInputEmailBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * True only while the icon shows the clear image; the click handler from setEndIconStatus
     * checks it before emptying the text.
     */
    private var openDeletedFunction = false//开放删除功能

    init {
        binding.textInputEmailLayout.hint = resources.getString(R.string.common_email_address)
        hideEndIcon()
        binding.editTextEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            // Runs on every edit, including setText from setContent and the clear button, so
            // non-empty text re-enters clear mode even without focus.
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                if (text?.isNotEmpty() == true) {
                    setEndIconStatus()
                    showEndIcon()
                } else if (text?.isEmpty() == true) {
                    hideEndIcon()
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        // Empty text hides the icon whatever the focus; otherwise gaining focus shows the clear
        // button and losing it shows the validation result.
        binding.editTextEmail.setOnFocusChangeListener { v, hasFocus ->
            if (binding.editTextEmail.text?.isEmpty() == true) {
                hideEndIcon()
            } else if (hasFocus) {
                showEndIconClearMode()
            } else showEmailState()

            // Top padding is 5 dp converted with the system density, so density 3.0 gives 15 px;
            // it is kept while focused or filled and set to 0 when the field is empty and
            // unfocused.
            if (!hasFocus) {
                val mEmail = binding.editTextEmail.editableText
                if (mEmail.isNotEmpty()) {
                    binding.textInputEmailLayout.setPadding(
                        0,
                        (5 * Resources.getSystem().displayMetrics.density).toInt(),
                        0,
                        0
                    )
                } else {
                    binding.textInputEmailLayout.setPadding(0, 0, 0, 0)
                }
            } else {
                val density: Float = Resources.getSystem().displayMetrics.density
                binding.textInputEmailLayout.setPadding(
                    0,
                    (5 * density).toInt(),
                    0,
                    0
                )
            }

            //获得焦点时开启软键盘
            if (hasFocus) {
                val inputManager =
                    context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.showSoftInput(binding.editTextEmail, 2)
            }
        }
    }

    /**
     * 获取邮箱输入内容
     */
    fun getInputContent(): String {
        // Trimmed, unlike hasContent, so a field of spaces counts as content yet returns an empty
        // string.
        return binding.editTextEmail.text.toString().trim()
    }

    /**
     * 是否含有内容
     */
    fun hasContent(): Boolean {
        return !TextUtils.isEmpty(binding.editTextEmail.text.toString())
    }

    /**
     * 隐藏End Icon
     */
    fun hideEndIcon() {
        binding.ivClearCheckResult.visibility = View.GONE
    }

    /**
     * 显示End Icon
     */
    fun showEndIcon() {
        if (binding.ivClearCheckResult.visibility != View.VISIBLE)
            binding.ivClearCheckResult.visibility = View.VISIBLE
    }

    /**
     * Clear模式
     */
    private fun showEndIconClearMode() {
        openDeletedFunction = true
        binding.ivClearCheckResult.setImageResource(R.drawable.ic_popup_icon_close2)
        showEndIcon()
    }

    /**
     * 填写邮箱
     */
    fun setContent(content: String?) {
        // setText fires the text watcher, which puts the icon into clear mode before the padding
        // is set.
        binding.editTextEmail.setText(content)
        val mEmail = binding.editTextEmail.editableText
        if (mEmail.isNotEmpty()) {
            binding.textInputEmailLayout.setPadding(
                0,
                (5 * Resources.getSystem().displayMetrics.density).toInt(),
                0,
                0
            )
        } else {
            binding.textInputEmailLayout.setPadding(0, 0, 0, 0)
        }
    }

    /**
     * 校验邮箱格式
     */
    fun verifyEmailFormat(): Boolean {
        val str: String = binding.editTextEmail.text.toString()
        val str1: List<String> = str.split("@")
        val str2: List<String> = str.split(".")

        val temp1: String? = str1.firstOrNull().orEmpty()
        val temp2: String? = str2.lastOrNull().orEmpty()

        val temp1Length = temp1?.toByteArray()?.size ?: 0

        if (temp2?.length ?: 0 < 2 ||
            temp2?.length!! > 4 ||
            temp1?.length != temp1Length
        ) {
            return false
        }

        return CommonUtil.isEmail(binding.editTextEmail.text.toString())
    }

    /**
     * 根据邮箱是否正确设置对应图标
     */
    private fun showEmailState() {
        if (verifyEmailFormat()) {
            verifyPass()
        } else {
            verifyError()
        }
        showEndIcon()
        // Clears the flag so a tap on the check or wrong mark does not empty the field.
        openDeletedFunction = false
    }

    /**
     * 邮箱输入正确
     */
    private fun verifyPass() {
        binding.ivClearCheckResult.setImageResource(R.drawable.icon_login_check_right_big_new)
    }

    /**
     * 邮箱格式错误
     */
    private fun verifyError() {
        binding.ivClearCheckResult.setImageResource(R.drawable.icon_login_check_wrong_big)
        openDeletedFunction = false
    }

    /**
     * 设置尾部Icon状态
     */
    fun setEndIconStatus() {
        showEndIconClearMode()
        // The handler is installed again on each call, which happens on every non-empty edit; a
        // tap clears the field only while openDeletedFunction is true.
        binding.ivClearCheckResult.click {
            if (openDeletedFunction) {
                binding.editTextEmail.setText("")
                hideEndIcon()
            }
        }
    }
}

/*
 * Wraps a password field whose trailing icon acts as a show/hide toggle while editing and as a
 * validation mark after focus leaves. The text watcher and gaining focus set the toggle image.
 * Losing focus with text replaces it with a check or wrong mark from CommonUtil.isPassword, and an
 * empty field hides it. The icon's selected state records whether the text is shown, and
 * showPassword applies it. Each focus change adjusts top padding, raises the keyboard on focus
 * gain and finally reports to focusListener.
 */
package com.miratec.signin.input

import android.content.Context
import android.content.res.Resources
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import com.miratec.signin.R
import com.miratec.signin.databinding.UiLoginInputPasswordBinding
import com.miratec.util.CommonUtil

/**
 * 输入密码的布局
 */
class PasswordInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    val binding: UiLoginInputPasswordBinding =
        UiLoginInputPasswordBinding.inflate(LayoutInflater.from(context), this, true)

    private var openDeletedFunction = false//开放删除功能
    /**
     * Called last in each focus change, after the padding and keyboard steps, with hasContent
     * judged on the untrimmed text.
     */
    var focusListener: ((hasFocus: Boolean, hasContent: Boolean) -> Unit)? = null

    init {
        binding.textInputPasswordLayout.hint = resources.getString(R.string.common_password)
        binding.editTextPassword.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        // The icon starts unselected, so this installs the masking transformation.
        showPassword(binding.ivClearCheckResult.isSelected)
        hideEndIcon()

        binding.editTextPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // Every non-empty edit, including setContent, restores the toggle image and
                // installs the click listener again.
                if (s!!.isNotEmpty()) {
                    setEndIconStatus()
                    showEndIcon()
                } else if (s.isEmpty()) {
                    hideEndIcon()
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        // Empty text hides the icon whatever the focus; otherwise gaining focus shows the toggle
        // image and losing it shows the validation mark.
        binding.editTextPassword.setOnFocusChangeListener { v, hasFocus ->
            if (binding.editTextPassword.text?.isEmpty() == true) {
                hideEndIcon()
            } else if (hasFocus) {
                showEndIconClearMode()
            } else {
                verifyPassword()
            }

            // Top padding is 5 dp converted with the system density, so density 2.0 gives 10 px,
            // while focused or filled; it is 0 when empty and unfocused.
            if (!hasFocus) {
                val mPwd = binding.editTextPassword.editableText
                if (mPwd.isNotEmpty()) {
                    binding.textInputPasswordLayout.setPadding(
                        0,
                        (5 * Resources.getSystem().displayMetrics.density).toInt(),
                        0,
                        0
                    )
                } else {
                    binding.textInputPasswordLayout.setPadding(0, 0, 0, 0)
                }
            } else {
                val density: Float = Resources.getSystem().displayMetrics.density
                binding.textInputPasswordLayout.setPadding(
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
                inputManager.showSoftInput(binding.editTextPassword, 2)
            }
            focusListener?.invoke(hasFocus, hasContent())
        }
    }

    /**
     * 获取密码输入内容
     */
    fun getInputContent(): String {
        // Trimmed, while hasContent checks the raw text, so input of only spaces counts as content
        // but yields an empty string.
        return binding.editTextPassword.text.toString().trim()
    }

    /**
     * 是否含有内容
     */
    fun hasContent(): Boolean {
        return !TextUtils.isEmpty(binding.editTextPassword.text.toString())
    }

    /**
     * 设置输入密码框的文本显示隐藏
     */
    private fun showPassword(show: Boolean) {
        // HideReturnsTransformationMethod shows the characters and PasswordTransformationMethod
        // masks them; the cursor is then put after the last character, or at 0 when empty.
        binding.editTextPassword.transformationMethod =
            if (show) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
        binding.editTextPassword.setSelection(binding.editTextPassword.text?.length ?: 0)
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
        binding.ivClearCheckResult.setImageResource(R.drawable.icon_btn_password)
        showEndIcon()
    }

    /**
     * 填写密码
     */
    fun setContent(content: String?) {
        binding.editTextPassword.setText(content)
        val mPwd = binding.editTextPassword.editableText
        if (mPwd.isNotEmpty()) {
            binding.textInputPasswordLayout.setPadding(
                0,
                (5 * Resources.getSystem().displayMetrics.density).toInt(),
                0,
                0
            )
        } else {
            binding.textInputPasswordLayout.setPadding(0, 0, 0, 0)
        }
    }

    /**
     * 根据密码是否正确设置对应图标
     */
    private fun verifyPassword() {
        // Only the image changes here; the click listener set during editing stays, so tapping the
        // mark still toggles visibility.
        if (CommonUtil.isPassword(binding.editTextPassword.text.toString())) {
            verifyPass()
        } else {
            verifyError()
        }
        if (binding.ivClearCheckResult.visibility != View.VISIBLE) {
            binding.ivClearCheckResult.visibility = View.VISIBLE
        }
        openDeletedFunction = false
    }

    /**
     * 密码输入正确
     */
    private fun verifyPass() {
        binding.ivClearCheckResult.setImageResource(R.drawable.icon_login_check_right_big_new)
    }

    /**
     * 密码格式错误
     */
    private fun verifyError() {
        binding.ivClearCheckResult.setImageResource(R.drawable.icon_login_check_wrong_big)
        openDeletedFunction = false
    }

    /**
     * Change password mode button
     */
    fun setEndIconStatus() {
        showEndIconClearMode()
        // Applies the opposite of the current state, then flips isSelected so it keeps matching
        // what the field shows. For example, an unselected icon tapped shows the text and becomes
        // selected.
        binding.ivClearCheckResult.setOnClickListener {
            showPassword(!binding.ivClearCheckResult.isSelected)
            binding.ivClearCheckResult.isSelected = !binding.ivClearCheckResult.isSelected
        }
    }
}

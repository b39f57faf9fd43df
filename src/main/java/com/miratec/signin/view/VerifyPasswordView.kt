/*
 * Shows a password's length check and rule check as two rows with icons. verifyPassword asks
 * CommonUtil about each check and marks its row: a passing check gets the green icon and its row
 * is hidden, while a failing one gets the wrong icon and keeps its current visibility. A hidden
 * row stays hidden until setVerifyVisibility(true), and resetPasswordVerifyHint only resets icons,
 * so a caller that wants fresh rows calls both.
 */
package com.miratec.signin.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.miratec.signin.R
import com.miratec.signin.databinding.UiVerifyPasswordBinding
import com.miratec.util.CommonUtil

class VerifyPasswordView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {
    val binding = UiVerifyPasswordBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The two checks are independent, so one row can pass and hide while the other still shows the
     * wrong icon.
     */
    fun verifyPassword(password: String) {
        if (CommonUtil.isPasswordLength(password)) {
            binding.llCheckLength.visibility = View.GONE
            binding.ivCheckLength.setImageResource(R.drawable.icon_login_check_right_green)
        } else {
            binding.ivCheckLength.setImageResource(R.drawable.icon_login_check_wrong_new)
        }
        if (CommonUtil.isPasswordRule(password)) {
            binding.llCheckRule.visibility = View.GONE
            binding.ivCheckRule.setImageResource(R.drawable.icon_login_check_right_green)
        } else {
            binding.ivCheckRule.setImageResource(R.drawable.icon_login_check_wrong_new)
        }
    }

    fun resetPasswordVerifyHint() {
        binding.ivCheckLength.setImageResource(R.drawable.icon_login_check_wrong_new)
        binding.ivCheckRule.setImageResource(R.drawable.icon_login_check_wrong_new)
    }

    /**
     * Toggles both rows together; each visibility is compared first so a row already in the wanted
     * state is not reassigned.
     */
    fun setVerifyVisibility(show: Boolean) {
        if (show) {
            if (binding.llCheckLength.visibility != View.VISIBLE) {
                binding.llCheckLength.visibility = View.VISIBLE
            }
            if (binding.llCheckRule.visibility != View.VISIBLE) {
                binding.llCheckRule.visibility = View.VISIBLE
            }
        }else{
            if (binding.llCheckLength.visibility != View.GONE) {
                binding.llCheckLength.visibility = View.GONE
            }
            if (binding.llCheckRule.visibility != View.GONE) {
                binding.llCheckRule.visibility = View.GONE
            }
        }
    }
}

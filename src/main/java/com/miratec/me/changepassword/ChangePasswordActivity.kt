/*
 * Screen for changing the signed-in user's password. Every edit re-evaluates whether Save is
 * enabled. On Save, the new password is checked locally for length, rule and confirmation, and
 * only then handed to ChangePasswordViewModel. Progress and errors of the request are wired to the
 * view model in registerObserver, and a true changeSuccess shows a toast and closes the page.
 */
package com.miratec.me.changepassword

import android.os.Bundle
import androidx.activity.viewModels
import com.miratec.base.user.UserRepository
import com.miratec.common.exceptionhandler.registerProgressErrorHandler
import com.miratec.common.tools.ToolImmersionBar
import com.miratec.common.ui.BaseActivity
import com.miratec.me.R
import com.miratec.me.databinding.ActivityChangePasswordBinding
import com.miratec.util.CommonUtil
import com.miratec.util.toast
import com.miratec.util.view.click
import com.miratec.widgets.request.registerDialogProgress
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * "/me/ChangePasswordActivity" from the profile page: old password, new password twice.
 */
@AndroidEntryPoint(BaseActivity::class)
class ChangePasswordActivity : Hilt_ChangePasswordActivity<ActivityChangePasswordBinding>() {

    @Inject
    lateinit var userRepository: UserRepository

    private val viewModel: ChangePasswordViewModel by viewModels()

    override fun showTitleBar(savedInstanceState: Bundle?) {
        ToolImmersionBar.setStatusBarDarkMode(this, R.color.white)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // refreshSave runs once here so Save starts disabled while the fields are empty.
        rootViewAddPadding()
        refreshSave()
    }

    override fun initListener(savedInstanceState: Bundle?) {
        binding.ivBack.click { finish() }
        binding.edtOldPassword.doAfterTextChanged { refreshSave() }
        binding.edtNewPassword.doAfterTextChanged { refreshSave() }
        binding.edtConfirmPassword.doAfterTextChanged { refreshSave() }
        binding.save.click { save() }
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        // Registered in registerObserver, before any tap on Save can start a request.
        registerDialogProgress(viewModel)
        registerProgressErrorHandler(viewModel)
        viewModel.changeSuccess.observe(this) {
            // Comparing with true also filters out a null or false value, so only a success closes
            // the page.
            if (it == true) {
                toast(R.string.me_change_password_success)
                finish()
            }
        }
    }

    private fun refreshSave() {
        // Only emptiness is checked here; the length and character rules are applied on tap in
        // save.
        binding.save.isEnabled = binding.edtOldPassword.text.isNotEmpty() &&
                binding.edtNewPassword.text.isNotEmpty() &&
                binding.edtConfirmPassword.text.isNotEmpty()
    }

    private fun save() {
        val newPassword = binding.edtNewPassword.text
        when {
            // The checks run in this order, so one tap shows only the first failing rule, and the
            // confirmation is compared last.
            !CommonUtil.isPasswordLength(newPassword) -> toast(R.string.password_instru1)
            !CommonUtil.isPasswordRule(newPassword) -> toast(R.string.password_instru2)
            // Compares the two strings by content, and a mismatch keeps the page open without
            // sending any request.
            newPassword != binding.edtConfirmPassword.text -> toast(R.string.me_change_password_mismatch)
            else -> viewModel.changePassword(binding.edtOldPassword.text, newPassword)
        }
    }
}

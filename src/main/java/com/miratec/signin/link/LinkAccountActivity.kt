/*
 * Screen that lets the current user attach an email and password to their account. The email input
 * decides whether the next button is enabled, and the button passes the entered credentials to
 * LinkAccountViewModel.linkAccount. The screen then reacts to the view model's existedUser and
 * linkSuccess LiveData. initView ties the progress dialog and error handling to the same view
 * model before any request can start. On success the activity finishes with RESULT_OK so the
 * caller knows the link completed.
 */
package com.miratec.signin.link

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import com.miratec.common.exceptionhandler.registerProgressErrorHandler
import com.miratec.signin.R
import com.miratec.signin.databinding.ActivityLinkAccountBinding
import com.miratec.util.toast
import com.miratec.util.view.click
import com.miratec.widgets.request.registerDialogProgress
import com.belvatix.android.tool.ToolKeyboard
import dagger.hilt.android.AndroidEntryPoint
import com.miratec.common.ui.BaseActivity

@AndroidEntryPoint(BaseActivity::class)
class LinkAccountActivity : Hilt_LinkAccountActivity<ActivityLinkAccountBinding>() {

    private val viewModel: LinkAccountViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        rootViewAddPadding()
        registerDialogProgress(viewModel)
        registerProgressErrorHandler(viewModel)

        binding.ivBack.click {
            finish()
        }

        binding.inputEmail.addTextWatcher(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Runs after every edit so the button follows the input's own validity check.
                binding.btnNext.enabled1 = binding.inputEmail.checkBtnNextEnable()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        })

        binding.btnNext.apply {
            // Also set once here, because the watcher only fires on later edits.
            enabled1 = this@LinkAccountActivity.binding.inputEmail.checkBtnNextEnable()
            enabled2 = true
            setText(R.string.common_done_register)
            click {
                viewModel.linkAccount(this@LinkAccountActivity.binding.inputEmail.email, this@LinkAccountActivity.binding.inputEmail.password)
            }
        }

    }

    override fun initListener(savedInstanceState: Bundle?) {
        super.initListener(savedInstanceState)

        binding.root.click {
            // Tapping anywhere on the root view hides the soft keyboard.
            ToolKeyboard.closeKeyboard(this@LinkAccountActivity)
        }
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        viewModel.existedUser.observe(this) {
            // Fires on any new existedUser value, and the view model only ever sets it to true
            // after its existence check finds the account.
            toast(R.string.common_account_exist)
        }

        viewModel.linkSuccess.observe(this) {
            // A false value is ignored, which leaves the user on this screen.
            if (it) {
                setResult(RESULT_OK)
                finish()
            }
        }
    }
}

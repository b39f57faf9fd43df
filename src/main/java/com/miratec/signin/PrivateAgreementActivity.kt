/*
 * Collects consent to the terms of service and the privacy policy before quick-start registration.
 * Two checkboxes gate btnNext, and pressing it calls viewModel.register(). The result comes back
 * through LiveData: an alreadyRegister emission shows a toast, and a non-null user moves on to the
 * purpose screen and closes this one. The view model's progressRequest drives the loading dialog,
 * and its errors pass through a NetworkExceptionHandler.
 */
package com.miratec.signin

import android.os.Bundle
import android.widget.CheckBox
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.progressRequest
import androidx.lifecycle.progressRequestErrorHandler
import com.alibaba.android.arouter.launcher.ARouter
import com.miratec.common.exceptionhandler.NetworkExceptionHandler
import com.miratec.common.util.ToolBmStyle
import com.miratec.signin.databinding.ActivityPrivacyAgreementBinding
import com.miratec.signin.viewmodels.QuickStartViewModel
import com.miratec.util.spellLoggerString
import com.miratec.util.toast
import com.miratec.util.view.click
import com.miratec.widgets.request.DialogLoadingHelper
import com.belvatix.android.common_network.vm.NetWorkException
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint
import com.miratec.common.ui.BaseActivity

@AndroidEntryPoint(BaseActivity::class)
class PrivateAgreementActivity : Hilt_PrivateAgreementActivity<ActivityPrivacyAgreementBinding>() {

    /**
     * Flipped by the service-range label and, with checkBox2, read by checkBtnNextEnable; both
     * must be assigned before that method runs.
     */
    private lateinit var checkBox1: CheckBox
    private lateinit var checkBox2: CheckBox

    private val viewModel: QuickStartViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        checkBox1 = binding.checkbox
        checkBox2 = binding.checkbox1

        DialogLoadingHelper.observeRequest(viewModel.progressRequest, this)
        viewModel.progressRequestErrorHandler.observe(this, object : NetworkExceptionHandler(this@PrivateAgreementActivity) {
            override fun handleNetworkException(exception: NetWorkException) {
                // A 404 is only logged, everything else goes to the default handling
                if (exception.errorCode == 404) {
                    Logger.e(this@PrivateAgreementActivity.spellLoggerString(exception.errorCode, exception.errorMsg))
                } else {
                    super.handleNetworkException(exception)
                }
            }
        })
        // The view's own text is used as the format pattern, with the service URL string
        // substituted into it.
        ToolBmStyle.setSpanText(binding.tvTitle, String.format(binding.tvTitle.text.toString(), getString(R.string.service_url)), true)
        ToolBmStyle.setSpanText(binding.tvTitle1, String.format(binding.tvTitle1.text.toString(), getString(R.string.privacy_url)), true)

        // Both boxes start checked, so the checkBtnNextEnable call below enables btnNext through
        // enabled1 and disables btnAcceptAll.
        checkBox1.isChecked = true
        checkBox2.isChecked = true
        binding.btnNext.enabled2 = true

        checkBtnNextEnable()
    }

    override fun initListener(savedInstanceState: Bundle?) {
        super.initListener(savedInstanceState)
        // Each label flips its box and then re-evaluates both buttons, so they stay in step with
        // the boxes.
        binding.tvCheckBoxServiceRange.setOnClickListener {
            checkBox1.isChecked = !checkBox1.isChecked
            checkBtnNextEnable()
        }

        binding.tvCheckBoxPrivacyRange.setOnClickListener {
            checkBox2.isChecked = !checkBox2.isChecked
            checkBtnNextEnable()
        }

        binding.ivClose.setOnClickListener {
            finish()
        }

        // After both boxes are set, checkBtnNextEnable also disables btnAcceptAll, since nothing
        // is left to accept.
        binding.btnAcceptAll.setOnClickListener {
            checkBox1.isChecked = true
            checkBox2.isChecked = true
            checkBtnNextEnable()
        }

        binding.btnNext.click {
            // This returns nothing; the outcome arrives through the observers set up in
            // registerObserver.
            viewModel.register()
        }
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        // Any emission shows the toast whatever its value, and the user stays on this screen.
        viewModel.alreadyRegister.observe(this, object : Observer<Any> {
            override fun onChanged(value: Any) {
                toast(R.string.ToastQuickStartAccountExist)
            }
        })
        viewModel.userLiveData.observe(this) {
            // A null emission is ignored; only a non-null user navigates, and finish drops this
            // screen from the back stack.
            val objNotNull = it != null
            if (objNotNull) {
                ARouter.getInstance().build("/signin/SigninPurpose").navigation()
                finish()
            }
        }
    }

    /**
     * Example: box1 checked and box2 unchecked gives false, so enabled1 is false and btnAcceptAll
     * is enabled; with both checked the two flip.
     */
    private fun checkBtnNextEnable() {
        val isCheckAll = checkBox1.isChecked && checkBox2.isChecked
        binding.btnNext.enabled1 = isCheckAll
        binding.btnAcceptAll.isEnabled = !isCheckAll
    }
}

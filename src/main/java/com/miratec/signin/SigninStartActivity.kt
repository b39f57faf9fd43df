/*
 * Runs the first screen of sign-in, where the user either registers in one tap or goes to the
 * regular sign-in/sign-up page. On setup it starts three startup components, starts the TopOn ad
 * SDK outside the Google Play channel, and sets the welcome text. Two view models serve the
 * screen: SigninStartViewModel uploads device info and fetches app configurations, and
 * QuickStartViewModel registers. Both get progress dialogs and error handling in registerObserver.
 * A non-null user from registration sends the user to the purpose page.
 */
package com.miratec.signin

import android.os.Bundle
import androidx.activity.viewModels
import androidx.startup.AppInitializer
import com.alibaba.android.arouter.launcher.ARouter
import com.miratec.base.user.UserRepository
import com.miratec.common.AdjustInitializer
import com.miratec.common.BuglyInitializer
import com.miratec.common.SensorsInitializer
import com.miratec.common.ad.IFstAdManager
import com.miratec.common.exceptionhandler.registerProgressErrorHandler
import com.miratec.common.ext.go
import com.miratec.common.util.ToolBmStyle
import com.miratec.signin.databinding.ActivitySigninSplashBinding
import com.miratec.signin.viewmodels.QuickStartViewModel
import com.miratec.signin.viewmodels.SigninStartViewModel
import com.miratec.util.CommonUtil
import com.miratec.util.toast
import com.miratec.util.view.click
import com.miratec.widgets.request.registerDialogProgress
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.miratec.common.ui.BaseActivity

@AndroidEntryPoint(BaseActivity::class)
class SigninStartActivity : Hilt_SigninStartActivity<ActivitySigninSplashBinding>() {
    override fun getPageName(): String = "FST_登录注册页"

    @Inject
    lateinit var fstAdManager: IFstAdManager

    @Inject
    lateinit var userRepository: UserRepository

    private val viewModel by viewModels<SigninStartViewModel>()
    private val registerViewModel by viewModels<QuickStartViewModel>()

    override fun initData(savedInstanceState: Bundle?) {

        // AppInitializer.initializeComponent runs each initializer once and caches its result, so
        // calling it again later does not set the component up twice.
        AppInitializer.getInstance(this).initializeComponent(
            BuglyInitializer::class.java
        )
        AppInitializer.getInstance(this).initializeComponent(
            SensorsInitializer::class.java
        )
        AppInitializer.getInstance(this).initializeComponent(
            AdjustInitializer::class.java
        )
        // The same Google Play channel check also decides what the quick-start button does.
        if (!CommonUtil.isGooglePlayChannel(this)) {
            fstAdManager.initTopOn(
                this, "YOUR_TOPON_APP_ID", "YOUR_TOPON_APP_KEY"
            )
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        ToolBmStyle.setSpanText(binding.tvWelcomeTitle1, getString(R.string.welcome_title6), true)
        ToolBmStyle.setSpanText(binding.tvWelcomeTitle3, getString(R.string.welcome_title8), true)
        // A userId of zero or below counts as no signed-in user, and only then is device info
        // uploaded.
        if (userRepository.userId <= 0) {
            viewModel.uploadMobileDeviceInfo()
        }
    }

    override fun initListener(savedInstanceState: Bundle?) {
        super.initListener(savedInstanceState)
        binding.tvQuickStart.click {
            // Google Play builds open the agreement page first instead of registering at once.
            if (CommonUtil.isGooglePlayChannel(this)) {
                go("/signin/agreement")
            } else {
                registerViewModel.register()
            }
        }
        binding.tvSignHere.click {
            ARouter.getInstance().build("/signin/Signin_Signup").navigation()
        }

    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        registerDialogProgress(viewModel)
        registerProgressErrorHandler(viewModel)

        // Each view model needs its own registration so that progress and errors from both reach
        // this screen.
        registerDialogProgress(registerViewModel)
        registerProgressErrorHandler(registerViewModel)
        registerViewModel.alreadyRegister.observe(this) {
            toast(R.string.ToastQuickStartAccountExist)
        }
        // Null values are ignored, and only a non-null user moves on.
        registerViewModel.userLiveData.observe(this) {
            if (it != null) {
                go("/signin/SigninPurpose")
            }
        }
    }

    override fun requestNetData() {
        // Nothing is requested unless a stored user model exists with a positive id.
        userRepository.userModel?.let {
            if (it.id > 0) {
                viewModel.getAppConfigurations(this, it.id)
            }
        }
    }


}

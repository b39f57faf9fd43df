/*
 * Runs a multi-step sign-in screen by swapping input panels in and out of two content containers:
 * email or phone login, email registration, password reset by email or phone, an
 * account-exists/not-found notice and an email-sent notice. An integer mode, built from an input
 * type and an input mode, decides which panel the shared next button validates and which
 * view-model call it makes. Each forward step pushes the outgoing panel and then the incoming
 * panel onto a stack, and the back callback unwinds that stack two entries at a time. View-model
 * LiveData results drive most forward transitions. Outside the Google Play channel, a privacy
 * checkbox gates the next button for login and registration.
 */
package com.miratec.signin

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.miratec.base.user.UserRepository
import com.miratec.common.const_.CommonConst
import com.miratec.common.exceptionhandler.registerProgressErrorHandler
import com.miratec.common.oauth2.IFastingSns
import com.miratec.common.util.LinkManager
import com.miratec.signin.databinding.ActivitySigninBinding
import com.miratec.signin.view.AbsInputContainerView
import com.miratec.signin.view.AccountExistOrNotExistView
import com.miratec.signin.view.EmailVerifySendView
import com.miratec.signin.view.FindPasswordInputEmailView
import com.miratec.signin.view.FindPasswordInputPhoneView
import com.miratec.signin.view.ISlideAnimationProvider
import com.miratec.signin.view.KeyboardChangeListener
import com.miratec.signin.view.LoginInputEmailView
import com.miratec.signin.view.LoginInputPhoneView
import com.miratec.signin.view.RegisterInputEmailView
import com.miratec.signin.view.SetPasswordInputPhoneView
import com.miratec.signin.viewmodels.SignInViewModel
import com.miratec.util.CommonUtil
import com.miratec.util.toast
import com.miratec.util.view.click
import com.miratec.widgets.request.registerDialogProgress
import com.belvatix.android.common_network.RetrofitManager
import com.belvatix.android.tool.ToolKeyboard
import com.orhanobut.logger.Logger
import com.sensorsdata.analytics.android.sdk.util.ToastUtil
import dagger.hilt.android.AndroidEntryPoint
import java.util.Stack
import javax.inject.Inject
import com.miratec.common.ui.BaseActivity

/**
 * With a BaseActivity argument, the Hilt base class this activity extends sits on top of
 * BaseActivity, and it is where userRepository gets injected.
 */
@AndroidEntryPoint(BaseActivity::class)
class SigninActivity : Hilt_SigninActivity<ActivitySigninBinding>() {

    /**
     * Read only in initLoginTypeUI, where the last logout record chooses the first panel and
     * prefills it.
     */
    @Inject
    lateinit var userRepository: UserRepository

    private val viewModel: SignInViewModel by viewModels()
    /**
     * Navigation history. Each forward transition pushes the panel being left and then the panel
     * being shown, so the top entry is the visible panel and the entry below it is where back
     * returns.
     */
    private val stack = Stack<ISlideAnimationProvider>()
    /**
     * Bottom margin of btnNext captured when the keyboard opens, so that it can be restored when
     * the keyboard closes.
     */
    private var defaultBtnNextBottomMargin = 0
    /**
     * Holds an InputType value OR-ed with an InputMode value. Every when branch and equality check
     * compares against such a pair, so it must always be set as one before the panel for that pair
     * is shown.
     */
    private var mode = 0

    private lateinit var keyboardChangeListener: KeyboardChangeListener
    /**
     * Each panel is created on first need, added to a container and then kept. Later visits call
     * hideInputView and doAnimationIn instead of building a new instance, which is why most uses
     * are guarded by isInitialized.
     */
    private lateinit var accountExistOrNotExistView: AccountExistOrNotExistView
    private lateinit var loginInputEmailView: LoginInputEmailView
    private lateinit var loginInputPhoneView: LoginInputPhoneView
    private lateinit var registerInputEmailView: RegisterInputEmailView
    private lateinit var findPasswordInputPhoneView: FindPasswordInputPhoneView
    private lateinit var findPasswordInputEmailView: FindPasswordInputEmailView
    private lateinit var emailVerifySendView: EmailVerifySendView
    private lateinit var setPasswordInputPhoneView: SetPasswordInputPhoneView
    /**
     * Assigned in initView after initLoginTypeUI has built the first phone panel. It is still
     * usable there because that panel reads it only when the country-code field is touched.
     */
    private lateinit var countryCodeLaunch: ActivityResultLauncher<Intent>
    override fun initView(savedInstanceState: Bundle?) {
        rootViewAddPadding()
        IFastingSns.initWechatApi(this, "YOUR_WECHAT_APP_ID")
        // Builds and shows the starting login panel. It must come before the listeners below that
        // read mode and the login panels.
        initLoginTypeUI()
        // A single back handler serves both the system back action and the on-screen back arrow,
        // because ivBack dispatches through onBackPressedDispatcher.
        onBackPressedDispatcher.addCallback {
            if (stack.isNotEmpty()) {
                // Removes the visible panel and then the one pushed just before it, which is the
                // panel to return to. For example, [loginEmail, findEmail] becomes empty, with
                // findEmail sliding out and loginEmail sliding in.
                stack.pop().doAnimationOut()
                val provider = stack.pop()
                provider.doAnimationIn()
                // The notice panel has its own action button, so the shared next button is hidden
                // and the header animations are skipped.
                if (provider is AccountExistOrNotExistView) {
                    AnimationHelper.startAnimationOut(binding.btnNext)
                    return@addCallback
                } else if (provider is LoginInputPhoneView
                    || provider is LoginInputEmailView
                    || provider is RegisterInputEmailView
                ) {
                    // The forgot-password steps changed mode to a SET_PASSWORD pair, so returning
                    // to a login or register panel restores that panel's mode and re-evaluates the
                    // next button against its current input.
                    if (provider is LoginInputPhoneView) {
                        mode = InputType.PHONE.value or InputMode.LOGIN.value
                        setNextEnable(provider.checkBtnNextEnable())
                    } else if (provider is LoginInputEmailView) {
                        mode = InputType.EMAIL.value or InputMode.LOGIN.value
                        setNextEnable(provider.checkBtnNextEnable())
                    } else if (provider is RegisterInputEmailView) {
                        mode = InputType.EMAIL.value or InputMode.REGISTER.value
                        setNextEnable(provider.checkBtnNextEnable())
                    }
                    viewAnimationIn2()
                }
                // Brings the shared button back for any panel that had it hidden, for example when
                // returning from the email-sent notice.
                if (!binding.btnNext.show) {
                    AnimationHelper.startAnimationIn(binding.btnNext)
                }
            } else {
                // Nothing left to unwind. This also covers the case where the notice panel's
                // button cleared the stack.
                finish()
            }
        }

        binding.ivBack.click {
            ToolKeyboard.closeKeyboard(this)
            onBackPressedDispatcher.onBackPressed()
        }
        binding.root.click {
            ToolKeyboard.closeKeyboard(this)
        }

        countryCodeLaunch =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // The chosen code goes to both phone panels that carry a country code, each
                    // only if it has been built already.
                    var code = result.data?.getIntExtra(CommonConst.COUNTRY_CODE, 86) ?: 86
                    if (::loginInputPhoneView.isInitialized) {
                        loginInputPhoneView.setCountryCode(code)
                    }
                    if (::findPasswordInputPhoneView.isInitialized) {
                        findPasswordInputPhoneView.countryCode = code
                    }
                }
            }


        binding.otherMethods.binding.flChangeWay.click {
            switchType()
        }

        binding.otherMethods.binding.loginThird.click {
            // Outside the Google Play channel, third-party login first requires the privacy
            // checkbox and then requires the IFastingSns availability check to pass. Either
            // failure shows a toast and stops.
            if (!CommonUtil.isGooglePlayChannel(this) && !binding.cbPrivacy.isSelected) {
                ToastUtil.showLong(this, getString(R.string.cn_agree_pollicy_toast))
                return@click
            }
            if (!CommonUtil.isGooglePlayChannel(this) && !IFastingSns.isWeixinAvailible(this)) {
                toast(
                    R.string.not_installed_weixin2
                )
                return@click
            }
            thirdLogin()
        }

        // Moves btnNext so that it stays above the soft keyboard while the keyboard is open, and
        // puts it back when the keyboard closes.
        keyboardChangeListener = KeyboardChangeListener.create(this)
        keyboardChangeListener.setKeyboardListener(object : KeyboardChangeListener.KeyboardListener {
            override fun onKeyboardChange(isShow: Boolean, keyboardHeight: Int) {
                var layoutParams = binding.btnNext.layoutParams as ViewGroup.MarginLayoutParams
                if (isShow) {
                    if (keyboardHeight > 0) {
                        // New margin = old margin + keyboard height − distance from the button's
                        // top to the screen bottom. For example, margin 20, keyboard 800, screen
                        // 2000 and button top at 1700 give 20 + 800 − 300 = 520.
                        defaultBtnNextBottomMargin = layoutParams.bottomMargin
                        val izes = IntArray(2)
                        binding.btnNext.getLocationOnScreen(izes)
                        layoutParams.bottomMargin =
                            defaultBtnNextBottomMargin + keyboardHeight - (CommonUtil.getDisplayScreenHeight(
                                this@SigninActivity
                            ) - izes[1])
                    }
                } else {
                    layoutParams.bottomMargin = defaultBtnNextBottomMargin
                }
                binding.btnNext.layoutParams = layoutParams
                if (isShow) {
                    binding.btnNext.startAnimationOut()
                } else {
                    binding.btnNext.startAnimationIn()
                }
            }
        })

        setNextClickListener()
        setPrivacy()
        // Launches SigninComposeActivity only on first creation, not when the activity is
        // recreated with saved state.
        if (savedInstanceState == null) {
            startActivity(Intent(
                this@SigninActivity, SigninComposeActivity::class.java
            ))
        }
    }

    /**
     * A property initializer, so it already exists when initView builds the first panel and
     * attaches it. Each panel reports edits here, and the current mode decides which panel's
     * checkBtnNextEnable result drives the next button.
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            when (mode) {
                InputMode.LOGIN.value or InputType.EMAIL.value -> {
                    if (::loginInputEmailView.isInitialized) {
                        setNextEnable(loginInputEmailView.checkBtnNextEnable())
                    }
                }
                // Only this login-phone branch skips the isInitialized guard. In practice it runs
                // only after switchType or initLoginTypeUI has built the phone panel and set this
                // mode.
                InputMode.LOGIN.value or InputType.PHONE.value -> setNextEnable(
                    loginInputPhoneView.checkBtnNextEnable()
                )
                InputMode.REGISTER.value or InputType.EMAIL.value -> setNextEnable(registerInputEmailView.checkBtnNextEnable())
                InputMode.SET_PASSWORD.value or InputType.EMAIL.value -> setNextEnable(
                    findPasswordInputEmailView.checkBtnNextEnable()
                )
                InputMode.SET_PASSWORD.value or InputType.PHONE.value -> {

                    // In the phone reset flow, once the phone is confirmed to exist, the
                    // set-password view, while shown, replaces the lookup view as the source of
                    // validity.
                    if (viewModel.verifyPhoneExist.value == true && stack.lastOrNull() is SetPasswordInputPhoneView) {
                        setNextEnable(setPasswordInputPhoneView.checkBtnNextEnable())
                    } else {
                        setNextEnable(
                            findPasswordInputPhoneView.checkBtnNextEnable()
                        )
                    }

                }

            }
        }

        override fun afterTextChanged(s: Editable?) {}

    }

    /**
     * Starts the SNS login and ignores a null result. Otherwise it forwards the result to the view
     * model together with a provider label.
     */
    private fun thirdLogin() {
        IFastingSns.snsLogin(this) { it ->
            it ?: return@snsLogin
            // The label is chosen by RetrofitManager's channel flag, not by the CommonUtil check
            // used elsewhere in this class.
            val way = if (RetrofitManager.isGooglePlayChannel) "Google" else "Weixin"
            Logger.i(
                "login with $way"
            )
            viewModel.thirdLogin(
                this,
                it,
                way
            )
        }
    }

    /**
     * Each LiveData observer below moves forward one step. It swaps the current panel for a new
     * one, pushes both onto the stack and hides or shows the header controls.
     */
    override fun registerObserver(savedInstanceState: Bundle?) {
        registerDialogProgress(viewModel)
        registerProgressErrorHandler(viewModel)
        // Fires for email login, email reset, phone reset and phone login. The account notice is
        // reused if it exists and is hidden first, so doAnimationIn starts from its hidden state.
        viewModel.notFoundUser.observe(this) {
            if (it) {
                if (!::accountExistOrNotExistView.isInitialized) {
                    initAccountExistOrExist(true)
                } else {
                    accountExistOrNotExistView.hideInputView()
                }
                // The mode picks which panel supplies the account shown in the notice and which
                // panel is pushed. The final else branch covers phone login, the only remaining
                // pair that reaches this observer.
                if (mode == InputType.EMAIL.value or InputMode.LOGIN.value) {
                    accountExistOrNotExistView.setCountryCodeAndAccount(
                        mode,
                        0,
                        0L,
                        loginInputEmailView.email
                    )
                    loginInputEmailView.doAnimationOut()
                    stack.push(loginInputEmailView)
                } else if (mode == InputType.EMAIL.value or InputMode.SET_PASSWORD.value) {
                    accountExistOrNotExistView.setCountryCodeAndAccount(
                        mode,
                        0,
                        0L,
                        findPasswordInputEmailView.email
                    )
                    findPasswordInputEmailView.doAnimationOut()
                    stack.push(findPasswordInputEmailView)
                } else if (mode == InputType.PHONE.value or InputMode.SET_PASSWORD.value) {
                    accountExistOrNotExistView.setCountryCodeAndAccount(
                        mode,
                        findPasswordInputPhoneView.countryCode,
                        findPasswordInputPhoneView.phoneNo,
                        null
                    )
                    findPasswordInputPhoneView.doAnimationOut()
                    stack.push(findPasswordInputPhoneView)
                } else {
                    accountExistOrNotExistView.setCountryCodeAndAccount(
                        mode,
                        loginInputPhoneView.getCountryCode(),
                        loginInputPhoneView.getPhoneNo(),
                        null
                    )
                    loginInputPhoneView.doAnimationOut()
                    stack.push(loginInputPhoneView)
                }
                // The order matters: the source panel is pushed before the notice, so back pops
                // the notice first and then re-shows the source.
                stack.push(accountExistOrNotExistView)
                accountExistOrNotExistView.doAnimationIn()
                viewAnimationOut()
            }
        }

        // Registration-only counterpart of notFoundUser. It always reads the account from the
        // register email panel.
        viewModel.existedUser.observe(this) { it ->
            if (it) {
                if (!::accountExistOrNotExistView.isInitialized) {
                    initAccountExistOrExist(true)
                } else {
                    accountExistOrNotExistView.hideInputView()
                }
                accountExistOrNotExistView.setCountryCodeAndAccount(
                    mode,
                    0,
                    0L,
                    registerInputEmailView.email
                )
                registerInputEmailView.doAnimationOut()
                stack.push(registerInputEmailView)
                stack.push(accountExistOrNotExistView)
                viewAnimationOut()
                accountExistOrNotExistView.doAnimationIn()
            }
        }
        viewModel.verifyEmailSent.observe(this) { sent ->
            if (sent) {
                // If the sent notice is already visible, which happens after tvResend, no
                // transition happens and only the countdown restarts.
                if (!(::emailVerifySendView.isInitialized && emailVerifySendView.showing)) {
                    if (!::emailVerifySendView.isInitialized) {
                        initEmailVerifySendView()
                    } else {
                        emailVerifySendView.hideInputView()
                    }
                    emailVerifySendView.email = findPasswordInputEmailView.email.orEmpty()
                    findPasswordInputEmailView.doAnimationOut()
                    stack.push(findPasswordInputEmailView)
                    stack.push(emailVerifySendView)
                    emailVerifySendView.doAnimationIn()
                    viewAnimationOut()
                }
               // Runs on every true emission, both the first send and every resend.
               emailVerifySendView.startCountDown()
            }
        }
        // A confirmed phone number leads to the set-password panel. The code-entry countdown
        // starts right away, and the next button switches to that panel's validity.
        viewModel.verifyPhoneExist.observe(this) { exist ->
            if (exist) {
                if (!::setPasswordInputPhoneView.isInitialized) {
                    initSetPasswordPhoneView()
                } else {
                    setPasswordInputPhoneView.hideInputView()
                }
                // Only the phone number is copied here. The country code stays on
                // findPasswordInputPhoneView, which verifyPhone reads later.
                setPasswordInputPhoneView.setPhoneNo(findPasswordInputPhoneView.phoneNo)
                findPasswordInputPhoneView.doAnimationOut()
                stack.push(findPasswordInputPhoneView)
                stack.push(setPasswordInputPhoneView)
                setPasswordInputPhoneView.doAnimationIn()
                setNextEnable(setPasswordInputPhoneView.checkBtnNextEnable())
                setPasswordInputPhoneView.binding.inputVerifyCode.setCountDownStart()
            }
        }

    }


    /**
     * Sets two separate flags on the button. enabled1 is the panel's input validity, and enabled2
     * is the privacy gate. The gate follows cbPrivacy only for the login and register pairs
     * outside Google Play. The reset pairs and Google Play always get true.
     */
    private fun setNextEnable(enable: Boolean) {
        binding.btnNext.enabled1 = enable
        if (CommonUtil.isGooglePlayChannel(this)) {
            binding.btnNext.enabled2 = true
        } else if (mode == InputMode.REGISTER.value or InputType.EMAIL.value ||
            mode == InputMode.LOGIN.value or InputType.PHONE.value ||
            mode == InputMode.LOGIN.value or InputType.EMAIL.value
        ) {
            binding.btnNext.enabled2 = binding.cbPrivacy.isSelected
        } else {
            binding.btnNext.enabled2 = true
        }
    }

    /**
     * Picks the first panel from the last logout record. The phone panel is used only when no
     * email was saved and either a phone number above 0 was saved or the locale is Chinese. For
     * example, email null and phone 123456789 gives the phone panel prefilled with 123456789. Any
     * saved email gives the email panel.
     */
    private fun initLoginTypeUI() {
        binding.btnNext.setText(R.string.common_log_in)
        val lastEmail = userRepository.userLogoutRecord?.email
        val lastPhoneNo = userRepository.userLogoutRecord?.phoneNo ?: 0L
        // Phone login when no email was remembered and either a phone number was remembered or the locale is Chinese
        if (lastEmail.isNullOrEmpty() && (lastPhoneNo > 0L || CommonUtil.isChinese())) {
            mode = InputType.PHONE.value or InputMode.LOGIN.value
            initLoginInputPhone(false)
            if (lastPhoneNo > 0L) {
                loginInputPhoneView.setPhoneNo(lastPhoneNo)
            }
        } else {
            mode = InputType.EMAIL.value or InputMode.LOGIN.value
            initLoginInputEmail(false)
            if (lastEmail != null) {
                loginInputEmailView.email = lastEmail
            }
        }
        // Re-applies the privacy gate after setNextEnable ran inside the init call, because
        // setNextEnable would skip the gate for a non-login mode.
        if (CommonUtil.isGooglePlayChannel(this)) {
            binding.btnNext.enabled2 = true
        } else {
            binding.btnNext.enabled2 = binding.cbPrivacy.isSelected
        }
        // Lets the other-methods bar reflect the starting mode.
        binding.otherMethods.setContent(mode)
    }

    /**
     * When hide is true the panel starts hidden so that a later doAnimationIn can slide it in. The
     * startup call passes false so the panel is visible immediately.
     */
    private fun initLoginInputEmail(hide: Boolean) {
        loginInputEmailView = LoginInputEmailView(this)
        loginInputEmailView.let {
            if (hide) {
                it.hideInputView()
            }
            it.addTextWatcher(textWatcher)
            binding.flContent.addView(it)
            setNextEnable(it.checkBtnNextEnable())

            // Forgot password keeps the next button visible but relabels it. That is why it uses
            // viewAnimationOut2 and not viewAnimationOut.
            it.binding.tvForget.click {
                ToolKeyboard.closeKeyboard(this@SigninActivity)
                mode = InputType.EMAIL.value or InputMode.SET_PASSWORD.value
                loginInputEmailView.doAnimationOut()
                viewAnimationOut2()
                if (!::findPasswordInputEmailView.isInitialized) {
                    initFindPasswordEmail()
                } else {
                    findPasswordInputEmailView.hideInputView()
                }
                // Carries the typed email over so the user does not have to retype it, then
                // re-evaluates the button for the reset panel.
                findPasswordInputEmailView.email = loginInputEmailView.email
                setNextEnable(findPasswordInputEmailView.checkBtnNextEnable())
                findPasswordInputEmailView.doAnimationIn()
                // Pushes the pair so that back returns to this login panel.
                stack.push(loginInputEmailView)
                stack.push(findPasswordInputEmailView)
                binding.btnNext.setText(R.string.common_next)
            }
        }
    }

    private fun initRegisterInputEmail(hide: Boolean) {
        registerInputEmailView = RegisterInputEmailView(this)
        registerInputEmailView.let {
            if (hide) {
                it.hideInputView()
            }
            it.addTextWatcher(textWatcher)
            binding.flContent.addView(it)
            setNextEnable(it.checkBtnNextEnable())
        }
    }


    /**
     * Unlike the email panel, this one attaches the text watcher after the enablement check. The
     * check reads the panel directly, so the order does not change the result.
     */
    private fun initLoginInputPhone(hide: Boolean) {
        loginInputPhoneView = LoginInputPhoneView(this)
        loginInputPhoneView.let {
            if (hide) {
                it.hideInputView()
            }
            binding.flContent.addView(it)
            setNextEnable(it.checkBtnNextEnable())
            it.addTextWatcher(textWatcher)
            // The country-code field takes no typing. A touch opens CountryListActivity through
            // countryCodeLaunch, and the result comes back in that launcher's callback.
            it.binding.livCountryCode.disableInputAndCallbackTouch {
                ToolKeyboard.closeKeyboard(this)
                countryCodeLaunch.launch(
                    Intent(
                        this@SigninActivity,
                        CountryListActivity::class.java
                    )
                )
            }
            it.binding.tvForget.click {
                ToolKeyboard.closeKeyboard(this@SigninActivity)
                mode = InputType.PHONE.value or InputMode.SET_PASSWORD.value
                loginInputPhoneView.doAnimationOut()
                viewAnimationOut2()
                if (!::findPasswordInputPhoneView.isInitialized) {
                    initFindPasswordPhone()
                } else {
                    findPasswordInputPhoneView.hideInputView()
                }
                // Copies both the country code and the number into the reset panel.
                findPasswordInputPhoneView.setCountryCodeAndPhone(
                    loginInputPhoneView.getCountryCode(),
                    loginInputPhoneView.getPhoneNo()
                )
                setNextEnable(findPasswordInputPhoneView.checkBtnNextEnable())
                findPasswordInputPhoneView.doAnimationIn()

                stack.push(loginInputPhoneView)
                stack.push(findPasswordInputPhoneView)
                binding.btnNext.setText(R.string.common_next)
            }


        }
    }

    /**
     * Builds the account-exists/not-found notice. Its own button switches between login and
     * registration, depending on which flow led to it.
     */
    private fun initAccountExistOrExist(hide: Boolean) {
        accountExistOrNotExistView = AccountExistOrNotExistView(this)
        accountExistOrNotExistView.let {
            if (hide) {
                it.hideInputView()
            }
            accountExistOrNotExistView.binding.btnNext.setOnClickListener{
                // After this switch there is no back path, so a later back with an empty stack
                // finishes the activity.
                stack.clear()
                // Infix and binds tighter than ==, so this tests whether the LOGIN bit is set in
                // mode. It does not compare all of mode.
                if (mode and InputMode.LOGIN.value == InputMode.LOGIN.value) {
                    //点击了 立即注册,跳转到注册页面
                    binding.btnNext.setText(R.string.common_sign_up_with_phone_title)
                    binding.tvSignIn.setText(getString(R.string.common_sign_up_with_phone_title))
                    mode = InputType.EMAIL.value or InputMode.REGISTER.value
                    if (!::registerInputEmailView.isInitialized) {
                        initRegisterInputEmail(true)
                    } else {
                        registerInputEmailView.hideInputView()
                    }
                    registerInputEmailView.doAnimationIn()
                    registerInputEmailView.setEmail(accountExistOrNotExistView.email)
                } else if (mode and InputMode.REGISTER.value == InputMode.REGISTER.value) {
                    //点击了 立即登陆,跳转到登陆页面
                    binding.btnNext.setText(R.string.common_log_in)
                    binding.tvSignIn.setText(getString(R.string.common_log_in))
                    // Parsed left to right as (mode xor REGISTER) or LOGIN, which clears the
                    // REGISTER bit set in this branch and sets LOGIN. For example, EMAIL|REGISTER
                    // becomes EMAIL and then EMAIL|LOGIN, keeping the input type.
                    mode =
                        mode xor InputMode.REGISTER.value or InputMode.LOGIN.value
                    if (mode and InputType.EMAIL.value == InputType.EMAIL.value) {
                        if (!::loginInputEmailView.isInitialized) {
                            initLoginInputEmail(true)
                        } else {
                            loginInputEmailView.hideInputView()
                        }
                        loginInputEmailView.doAnimationIn()
                    } else {
                        if (!::loginInputPhoneView.isInitialized) {
                            initLoginInputPhone(true)
                        } else {
                            loginInputPhoneView.hideInputView()
                        }
                        loginInputPhoneView.doAnimationIn()
                    }
                }
                // The privacy gate is applied directly here, because no setNextEnable call follows
                // this switch.
                if (CommonUtil.isGooglePlayChannel(this)) {
                    binding.btnNext.enabled2 = true
                } else {
                    binding.btnNext.enabled2 = binding.cbPrivacy.isSelected
                }
                binding.otherMethods.setContent(mode)
                accountExistOrNotExistView.doAnimationOut()
                // Converts dp offsets with the system display density. For example, 44 dp at
                // density 3.0 gives 132 px. The same offsets are used in viewAnimationIn2.
                AnimationHelper.startAnimationIn(
                    binding.tvSignIn, finalX = (44 * Resources.getSystem().displayMetrics.density).toInt()
                )
                if (!CommonUtil.isGooglePlayChannel(this)) {
                    AnimationHelper.startAnimationIn(
                        binding.cbPrivacy,
                        finalX = (36 * Resources.getSystem().displayMetrics.density).toInt()
                    )
                    AnimationHelper.startAnimationIn(
                        binding.cbPrivacyReal,
                        finalX = (30 * Resources.getSystem().displayMetrics.density).toInt()
                    )
                    AnimationHelper.startAnimationIn(
                        binding.tvPrivacy,
                        finalX = (58 * Resources.getSystem().displayMetrics.density).toInt()
                    )
                }
                AnimationHelper.startAnimationIn(binding.btnNext)
                // The other-methods bar is re-shown only if it is currently VISIBLE.
                if (binding.otherMethods.visibility == View.VISIBLE) {
                    AnimationHelper.startAnimationIn(binding.otherMethods)
                    binding.otherMethods.showView()
                }
            }
            binding.flContent.addView(accountExistOrNotExistView)
        }
    }

    /**
     * The reset, sent-notice and set-password panels live in flContent2, separate from the login
     * and register panels in flContent. They are always created hidden because they only ever
     * appear through an animation.
     */
    private fun initFindPasswordEmail() {
        findPasswordInputEmailView = FindPasswordInputEmailView(this)
        findPasswordInputEmailView.let {
            findPasswordInputEmailView.hideInputView()
            binding.flContent2.addView(findPasswordInputEmailView)
            findPasswordInputEmailView.addTextWatcher(textWatcher)
        }
    }

    private fun initFindPasswordPhone() {
        findPasswordInputPhoneView = FindPasswordInputPhoneView(this)
        findPasswordInputPhoneView.let {
            findPasswordInputPhoneView.hideInputView()
            binding.flContent2.addView(findPasswordInputPhoneView)
            findPasswordInputPhoneView.addTextWatcher(textWatcher)

        }
    }


    private fun initEmailVerifySendView() {
        emailVerifySendView = EmailVerifySendView(this)
        emailVerifySendView.let {
            emailVerifySendView.hideInputView()
            binding.flContent2.addView(emailVerifySendView)
            // Opens an email app only if the package manager reports at least one activity for the
            // main action with the email-app category. Otherwise the tap does nothing.
            emailVerifySendView.binding.btnCheck.setOnClickListener {
                val mailIntent = Intent(Intent.ACTION_MAIN)
                mailIntent.addCategory(Intent.CATEGORY_APP_EMAIL)
                val resInfo = packageManager.queryIntentActivities(mailIntent, 65536)
                if (resInfo.isNotEmpty()) {
                    startActivity(mailIntent)
                }
            }

            // Resends to the address stored on this panel, and a successful send re-enters the
            // verifyEmailSent observer.
            emailVerifySendView.binding.tvResend.setOnClickListener {
                viewModel.verifyEmail(emailVerifySendView.email)
            }
        }
    }

    private fun initSetPasswordPhoneView() {
        setPasswordInputPhoneView = SetPasswordInputPhoneView(this)
        setPasswordInputPhoneView.let {
            setPasswordInputPhoneView.hideInputView()
            binding.flContent2.addView(setPasswordInputPhoneView)
            // Resend reuses verifyPhone with the country code and number from the reset panel and
            // the password and code currently typed into this panel.
            setPasswordInputPhoneView.binding.inputVerifyCode.binding.tvResend.click {
                viewModel.verifyPhone(
                    findPasswordInputPhoneView.countryCode,
                    findPasswordInputPhoneView.phoneNo,
                    setPasswordInputPhoneView.password,
                    setPasswordInputPhoneView.verifyCode,
                )
            }
            setPasswordInputPhoneView.addTextWatcher(textWatcher)

        }
    }


    /**
     * One button serves every step. The mode selects the view-model call, and results come back
     * through the observers in registerObserver.
     */
    private fun setNextClickListener() {
        binding.btnNext.click {
            ToolKeyboard.closeKeyboard(this)
            when (mode) {
                InputMode.LOGIN.value or InputType.PHONE.value -> viewModel.loginWithPhone(
                    loginInputPhoneView.getCountryCode(),
                    loginInputPhoneView.getPhoneNo(),
                    loginInputPhoneView.getPassword()
                )
                InputMode.LOGIN.value or InputType.EMAIL.value -> {
                    if (::loginInputEmailView.isInitialized) {
                        viewModel.loginWithEmail(
                            loginInputEmailView.email.orEmpty(),
                            loginInputEmailView.password
                        )
                    }
                }
                InputMode.REGISTER.value or InputType.EMAIL.value -> {
                    viewModel.registerWithEmail(
                        registerInputEmailView.email,
                        registerInputEmailView.password
                    )
                }
                InputMode.SET_PASSWORD.value or InputType.EMAIL.value -> {
                    viewModel.verifyEmail(findPasswordInputEmailView.email.orEmpty())
                }
                InputMode.SET_PASSWORD.value or InputType.PHONE.value -> {
                    // The same test as in the text watcher. While the set-password panel is on top
                    // after a confirmed lookup, the button submits the new password. Otherwise it
                    // looks up the phone number.
                    if (viewModel.verifyPhoneExist.value == true && stack.lastOrNull() is SetPasswordInputPhoneView) {
                        viewModel.verifyPhone(
                            findPasswordInputPhoneView.countryCode,
                            findPasswordInputPhoneView.phoneNo,
                            setPasswordInputPhoneView.password,
                            setPasswordInputPhoneView.verifyCode
                        )
                    } else {
                        viewModel.checkPhoneExist(
                            findPasswordInputPhoneView.countryCode,
                            findPasswordInputPhoneView.phoneNo
                        )
                    }
                }
            }
        }
    }

    /**
     * On Google Play the privacy controls are removed and never gate the button. Elsewhere the
     * gate starts closed until the box is ticked.
     */
    private fun setPrivacy() {
        if (CommonUtil.isGooglePlayChannel(this)) {
            binding.cbPrivacy.visibility = View.GONE
            binding.tvPrivacy.visibility = View.GONE
            binding.cbPrivacyReal.visibility = View.GONE
            binding.btnNext.enabled2 = true
            return
        }
        binding.btnNext.enabled2 = false
        // cbPrivacyReal is the tap target. The agreement state lives in cbPrivacy.isSelected,
        // which every other gate check reads.
        binding.cbPrivacyReal.click {
            binding.cbPrivacy.isSelected = !binding.cbPrivacy.isSelected
            if (binding.cbPrivacy.isSelected) {
                binding.cbPrivacy.setImageResource(R.drawable.ic_theme_check_box_20dp)
            } else {
                binding.cbPrivacy.setImageResource(R.drawable.ic_border_check_box_outline_20dp)
            }
            binding.btnNext.enabled2 = binding.cbPrivacy.isSelected
        }
        // The span offsets 7–13 and 14–20 are character positions in this literal, with the end
        // exclusive. Both segments are colored and made clickable, so they must be moved together
        // if the text changes.
        val value = SpannableString("我已阅读并同意《隐私政策》和《服务条款》")
        value.setSpan(
            ForegroundColorSpan(this.getColor(R.color.theme_color)),
            7,
            13,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        value.setSpan(
            ForegroundColorSpan(this.getColor(R.color.theme_color)),
            14,
            20,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Each link segment opens its URL resource through LinkManager.
        value.setSpan(object : ClickableSpan() {
            override fun onClick(p0: View) {
                LinkManager.handleLink(getString(R.string.privacy_url))
            }

            // Turns off the default underline that ClickableSpan applies, so the links show only
            // the theme color.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, 7, 13, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        value.setSpan(object : ClickableSpan() {
            override fun onClick(p0: View) {
                LinkManager.handleLink(getString(R.string.service_url))
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, 14, 20, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.tvPrivacy.text = value
        // Without a link movement method, the clickable spans would not receive taps.
        binding.tvPrivacy.movementMethod = LinkMovementMethod.getInstance()
    }


    /**
     * Toggles between email login and phone login. Any mode other than EMAIL|LOGIN is treated as
     * phone and switches to email.
     */
    private fun switchType() {
        if (mode == InputType.EMAIL.value or InputMode.LOGIN.value) {
            //手机登录
            mode = InputType.PHONE.value or InputMode.LOGIN.value
            if (!::loginInputPhoneView.isInitialized) {
                initLoginInputPhone(true)
            } else {
                loginInputPhoneView.hideInputView()
            }
            animateInOut(loginInputEmailView as AbsInputContainerView, loginInputPhoneView as AbsInputContainerView)
        } else {
            //邮箱登录
            mode = InputType.EMAIL.value or InputMode.LOGIN.value
            if (!::loginInputEmailView.isInitialized) {
                initLoginInputEmail(true)
            } else {
                loginInputEmailView.hideInputView()
            }
            animateInOut(loginInputPhoneView as AbsInputContainerView, loginInputEmailView as AbsInputContainerView)

        }
        binding.otherMethods.setContent(mode)
    }

    /**
     * The button is re-evaluated against the incoming panel before the swap animates.
     */
    private fun animateInOut(out: AbsInputContainerView, into: AbsInputContainerView) {
        setNextEnable(into.checkBtnNextEnable())
        out.doAnimationOut()
        into.doAnimationIn()
    }


    /**
     * Restores every header and footer control hidden by viewAnimationOut, including btnNext.
     */
    private fun viewAnimationIn2() {
        AnimationHelper.startAnimationIn(
            binding.tvSignIn, finalX = (44 * Resources.getSystem().displayMetrics.density).toInt()
        )
        AnimationHelper.startAnimationIn(binding.btnNext)
        if (!CommonUtil.isGooglePlayChannel(this)) {
            AnimationHelper.startAnimationIn(
                binding.cbPrivacy, finalX = (36 * Resources.getSystem().displayMetrics.density).toInt()
            )
            AnimationHelper.startAnimationIn(
                binding.cbPrivacyReal,
                finalX = (30 * Resources.getSystem().displayMetrics.density).toInt()
            )

            AnimationHelper.startAnimationIn(
                binding.tvPrivacy, finalX = (58 * Resources.getSystem().displayMetrics.density).toInt()
            )
        }
        AnimationHelper.startAnimationIn(binding.otherMethods)
        binding.otherMethods.showView()
    }

    /**
     * Used when a notice panel takes over with its own button, so it also hides the shared next
     * button.
     */
    private fun viewAnimationOut() {
        AnimationHelper.startAnimationOut(binding.tvSignIn)
        AnimationHelper.startAnimationOut(binding.btnNext)
        if (!CommonUtil.isGooglePlayChannel(this)) {
            AnimationHelper.startAnimationOut(binding.cbPrivacy)
            AnimationHelper.startAnimationOut(binding.cbPrivacyReal)
            AnimationHelper.startAnimationOut(binding.tvPrivacy)
        }
        AnimationHelper.startAnimationOut(binding.otherMethods)
        binding.otherMethods.hideView()
    }


    /**
     * Same as viewAnimationOut but leaves btnNext visible, because the forgot-password step still
     * uses it.
     */
    private fun viewAnimationOut2() {
        AnimationHelper.startAnimationOut(binding.tvSignIn)
        if (!CommonUtil.isGooglePlayChannel(this)) {
            AnimationHelper.startAnimationOut(binding.cbPrivacy)
            AnimationHelper.startAnimationOut(binding.cbPrivacyReal)
            AnimationHelper.startAnimationOut(binding.tvPrivacy)
        }
        AnimationHelper.startAnimationOut(binding.otherMethods)
        binding.otherMethods.hideView()
    }


}

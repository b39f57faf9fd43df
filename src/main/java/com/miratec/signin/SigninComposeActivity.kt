/*
 * Drives a Compose sign-in screen whose form is chosen by the shared `mode` state: email or phone
 * login, email registration, find-password, password reset, and the result screens that follow
 * them. The main button calls `onButtonClick`, which hands the current fields to
 * `SignInViewModel`. The view model answers through LiveData observed in `registerObserver`, and
 * each answer pushes the current mode onto `modeStack` before switching to a follow-up mode. Back
 * pops that stack, or finishes the activity when the stack is empty. `doOnContentView` chooses the
 * starting mode and country code. Every composable reads the `mutableStateOf` fields, so assigning
 * them recomposes the screen.
 */
package com.miratec.signin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.Observer
import cn.belvatix.be.model.oauth2.AccessTokenInfo
import com.miratec.base.theme.FastingTheme
import com.miratec.base.theme.fastingColor
import com.miratec.base.theme.LocalPreview
import com.miratec.base.user.UserRepository
import com.miratec.common.const_.CommonConst
import com.miratec.common.exceptionhandler.registerProgressErrorHandler
import com.miratec.common.oauth2.IFastingSns
import com.miratec.mmkv.DefaultMMKVManager
import com.miratec.signin.composeview.SigninAnimatedView
import com.miratec.signin.composeview.verifyEmailFormat
import com.miratec.signin.composeview.verifyPhoneFormat
import com.miratec.signin.country.CountryCodeList
import com.miratec.signin.viewmodels.SignInViewModel
import com.miratec.util.CommonUtil
import com.miratec.util.toast
import com.miratec.widgets.request.registerDialogProgress
import com.belvatix.android.common_network.RetrofitManager
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint
import java.util.LinkedList
import java.util.Locale
import javax.inject.Inject
import com.miratec.common.ui.ComposeBaseActivity

@AndroidEntryPoint(ComposeBaseActivity::class)
class SigninComposeActivity : Hilt_SigninComposeActivity() {
    @Preview
    @Composable
    fun preview() {
        // Renders the full foreground inside `FastingTheme(true)` for the IDE preview.
        FastingTheme(true) {
            getForeground()
        }
    }
    override fun doOnContentView() {
        // Initialised here, before `signinWithWechat` can call `IFastingSns.snsLogin`.
        IFastingSns.initWechatApi(this, "YOUR_WECHAT_APP_ID")
        initLoginTypeUI()
        // Registered during setup, as `registerForActivityResult` requires. On `RESULT_OK` the
        // picker's `COUNTRY_CODE` extra replaces `countryCode`, falling back to 86 when the data
        // or the extra is missing. A cancelled pick leaves the value unchanged.
        countryCodeLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                countryCode.value = result.data?.getIntExtra(CommonConst.COUNTRY_CODE, 86) ?: 86
            }
        }
        // Runs after the mode is chosen and seeds `countryCode` from the saved or locale country.
        setDefaultCode()
    }

    /**
     * Picks email login when the last logout record has an email, or when it has no positive phone
     * number and `CommonUtil.isChinese()` is false. Otherwise it picks phone login. Example: email
     * null and phoneNo 0 gives `EMAIL_LOGIN` with an empty email field when `isChinese` is false,
     * and `PHONE_LOGIN` with a blank phone field when it is true. A missing record counts as
     * phoneNo 0.
     */
    private fun initLoginTypeUI() {
        val email = userRepository.userLogoutRecord?.email
        val phoneNo = userRepository.userLogoutRecord?.phoneNo ?: 0
        if (!email.isNullOrEmpty() || (phoneNo <= 0 && !CommonUtil.isChinese())) {
            mode.value = Mode.EMAIL_LOGIN
            if (email != null) {
                this.email.value = email
            }
        } else {
            mode.value = Mode.PHONE_LOGIN
            if (phoneNo > 0) {
                this.phoneNo.value = phoneNo.toString()
            }
        }
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        registerDialogProgress(viewModel)
        registerProgressErrorHandler(viewModel, Observer {
        })

        // Passes `ltr = true` on the way back, while forward switches use the default false, so
        // `SigninAnimatedView` can animate in the opposite direction.
        onBackPressedDispatcher.addCallback {
            if (modeStack.isNotEmpty()) {
                setMode(modeStack.pop(), true)
            } else {
                finish()
            }
        }

        viewModel.verifyEmailSent.observe(this) {
            if (it) {
                // The check keeps a repeated `true` from pushing a second entry and re-entering
                // `EMAIL_VERIFY`.
                if (mode.value != Mode.EMAIL_VERIFY) {
                    modeStack.push(mode.value)
                    setMode(Mode.EMAIL_VERIFY)
                }
            }
        }
        viewModel.verifyPhoneExist.observe(this) {
            if (it) {
                if (mode.value != Mode.RESET_PASSWORD) {
                    modeStack.push(mode.value)
                    setMode(Mode.RESET_PASSWORD)
                    // A `phoneNo` that does not parse as a Long throws before `sendSmsCode`, and
                    // the catch absorbs it, so no code is requested.
                    try {
                        viewModel.sendSmsCode(countryCode.value, phoneNo.value.toLong())
                    } catch (e: Exception) {

                    }
                }
            }
        }
        viewModel.notFoundUser.observe(this) {
            if (it) {
                modeStack.push(mode.value)
                // This observer has no same-mode check. The three email modes (login, register,
                // find password) lead to the email variant, and any other mode leads to the phone
                // variant.
                if (mode.value != Mode.EMAIL_LOGIN && mode.value != Mode.EMAIL_REGISTER && mode.value != Mode.EMAIL_FIND_PASSWORD)
                    setMode(Mode.PHONE_ACCOUNT_NOT_FOUND)
                else
                    setMode(Mode.EMAIL_ACCOUNT_NOT_FOUND)

            }
        }
        viewModel.existedUser.observe(this) {
            if (it) {
                modeStack.push(mode.value)
                // Only `EMAIL_REGISTER` leads to the email variant. Every other mode,
                // `EMAIL_LOGIN` included, shows `PHONE_ACCOUNT_EXIST`.
                if (mode.value == Mode.EMAIL_REGISTER) {
                    setMode(Mode.EMAIL_ACCOUNT_EXIST)
                } else {
                    setMode(Mode.PHONE_ACCOUNT_EXIST)
                }
            }
        }
    }


    /**
     * A plain field, not state, read during composition. It is only current because `setMode`
     * writes it before changing `mode`, and that change triggers the recomposition.
     */
    var animationLTR = false

    /**
     * The order matters: the direction flag must be set before `mode` is assigned.
     */
    fun setMode(target: Mode, ltr: Boolean = false) {
        animationLTR = ltr
        mode.value = target
    }

    @Composable
    override fun getForeground() {
        val keyboardController = LocalSoftwareKeyboardController.current
        // Tapping any empty part of the screen hides the soft keyboard. `indication = null`
        // suppresses the ripple.
        Surface(
            color = fastingColor.normalBackgroundColor, modifier = Modifier
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = {
                        keyboardController?.hide()
                    }
                )
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(Modifier.windowInsetsTopHeight(WindowInsets.statusBars))
                ConstraintLayout(
                    Modifier.fillMaxSize()
                ) {
                    ConstraintLayoutContent(this, this@SigninComposeActivity, keyboardController)()
                }
            }
        }
    }

    @Composable
    fun SigninLayout(modifier: Modifier) {
        // The whole form animates in only in the six modes where `isMainButtonVisible` is true.
        val animationVisible = isMainButtonVisible()
        SigninAnimatedView(animationVisible, 0, modifier.padding(horizontal = 22.dp), animationLTR) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                val ime = WindowInsets.ime
                val configuration = LocalConfiguration.current
                SigninButton(
                    Modifier.align(Alignment.End)
                )
                val statusBars = WindowInsets.statusBars
                // Holds the pixel distance from this spacer's top to the screen bottom, as
                // measured on the last layout pass.
                var spaceBottom by remember {
                    mutableStateOf(0)
                }
                // Grows with the keyboard so that the content above it is not covered
                Spacer(
                    Modifier
                        .layout { measurable, constraints ->
                            val height = (ime.getBottom(this) - statusBars.getTop(this) - spaceBottom).coerceAtLeast(0)
                            val placeable = measurable.measure(constraints.copy(minHeight = height, maxHeight = height))
                            layout(placeable.width, placeable.height) {
                                placeable.place(0, 0)
                            }
                        }
                        .onGloballyPositioned { coordinates ->
                            val screenHeight = configuration.screenHeightDp * configuration.densityDpi / 160
                            spaceBottom = screenHeight - coordinates.positionInRoot().y.toInt()
                        }
                )

                // The agreement content shows only off the Google Play channel or in preview, and
                // only in the login and register modes.
                if (LocalPreview.current || !CommonUtil.isGooglePlayChannel(LocalContext.current)) {
                    SigninAnimatedView(
                        mode.value == Mode.EMAIL_LOGIN || mode.value == Mode.PHONE_LOGIN || mode.value == Mode.EMAIL_REGISTER,
                        0,
                        animationLTR = animationLTR
                    ) {
                        signinContent()
                    }
                }
            }
        }
    }

    @Composable
    private fun SigninButton(modifier: Modifier) {
        val preview = LocalPreview.current
        // Off Google Play, the login and register modes also require the agreement box to be
        // checked. Other modes, and the Google Play channel, depend on input validity alone.
        val enable =
            if (!preview && !CommonUtil.isGooglePlayChannel(this)) verifyInput() && (mode.value != Mode.EMAIL_LOGIN && mode.value != Mode.PHONE_LOGIN && mode.value != Mode.EMAIL_REGISTER || checked.value) else verifyInput()

        val configuration = LocalConfiguration.current

        // True while the keyboard is rising or held open. The button then collapses to a 50dp
        // circle showing `SigninIndicator`.
        var isShow by remember {
            mutableStateOf(false)
        }

        // Stores the previous composition's keyboard bottom, so the next pass can tell whether the
        // keyboard is growing or shrinking.
        var height by remember {
            mutableStateOf(0)
        }
        val windowInsets = WindowInsets.ime

        val bottom = windowInsets.getBottom(LocalDensity.current)
        // Example: previous 0 and now 300 sets `isShow`; previous 300 and now 200 clears it; 0 and
        // 0 changes nothing.
        if (bottom > 0 && height <= bottom) {
            isShow = true
        } else if (height > bottom) {
            isShow = false
        }
        height = bottom
        // The full width subtracts 44dp to match `SigninLayout`'s 22dp padding on each side. The
        // collapse waits 100ms; the expansion starts at once.
        val width by animateDpAsState(
            if (isShow) 50.dp else (configuration.screenWidthDp - 44).dp,
            tween(delayMillis = if (isShow) 100 else 0)
        )

        Box(
            modifier = modifier
                .width(width)
                .height(50.dp)
                .background(
                    if (enable) fastingColor.themeColor else colorResource(R.color.button_disable),
                    shape = RoundedCornerShape(25.dp)
                )
                .clickable(enabled = verifyInput(), onClick = {
                    if (enable) {
                        onButtonClick()
                    } else {
                        toast(R.string.cn_agree_pollicy_toast)
                    }
                }),
            contentAlignment = Alignment.Center
        ) {
            // The label fades out after a 100ms delay while the indicator fades in after 100ms,
            // giving a crossfade.
            AnimatedVisibility(visible = !isShow, enter = fadeIn(), exit = fadeOut(tween(delayMillis = 100))) {
                Text(
                    text = stringResource(getNextButtonRes()),
                    color = if (enable) fastingColor.whiteForce else fastingColor.white,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            AnimatedVisibility(
                visible = isShow,
                enter = fadeIn(tween(delayMillis = 100)),
                exit = fadeOut()
            ) {
                SigninIndicator(200.dp)
            }
        }
    }


    /**
     * The result modes (account exists, not found) and `EMAIL_VERIFY` return false, which hides
     * the form and its button.
     */
    private fun isMainButtonVisible(): Boolean {
        return when (mode.value) {
            Mode.EMAIL_REGISTER,
            Mode.EMAIL_LOGIN,
            Mode.PHONE_LOGIN,
            Mode.EMAIL_FIND_PASSWORD,
            Mode.PHONE_FIND_PASSWORD,
            Mode.RESET_PASSWORD -> {
                true
            }
            else -> false
        }
    }

    /**
     * Returns true for every mode outside the listed ones, so it never blocks the button there.
     */
    private fun verifyInput(): Boolean {
        return when (mode.value) {
            Mode.EMAIL_REGISTER, Mode.EMAIL_LOGIN -> {
                verifyEmailFormat(email.value) && CommonUtil.isPassword(password.value)
            }
            Mode.PHONE_LOGIN -> verifyPhoneFormat(countryCode.value, phoneNo.value) && CommonUtil.isPassword(password.value)
            Mode.EMAIL_FIND_PASSWORD -> {
                verifyEmailFormat(email.value)
            }
            Mode.PHONE_FIND_PASSWORD -> verifyPhoneFormat(countryCode.value, phoneNo.value)
            Mode.RESET_PASSWORD -> {
                CommonUtil.isPassword(password.value) && !smsCode.value.isNullOrEmpty()
            }
            else -> {
                true
            }
        }
    }

    /**
     * Login modes are labelled "log in", `EMAIL_REGISTER` uses its own string, and every other
     * mode uses "next".
     */
    private fun getNextButtonRes(): Int {
        return when (mode.value) {
            Mode.EMAIL_REGISTER -> {
                R.string.common_sign_up_with_phone_title
            }
            Mode.EMAIL_LOGIN -> R.string.common_log_in

            Mode.PHONE_LOGIN -> R.string.common_log_in

            Mode.EMAIL_FIND_PASSWORD -> R.string.common_next

            Mode.PHONE_FIND_PASSWORD -> R.string.common_next


            else -> R.string.common_next
        }
    }

    private fun setDefaultCode() {
        // Must run first, because the loop below reads `countryChildList`.
        CountryCodeList.initCountryJson(this, CommonUtil.isChinese())
        // The saved country id wins over the default locale's uppercase country.
        var code = DefaultMMKVManager.INSTANCE.getString(
            "CountryCodeCountry",
            Locale.getDefault().country.uppercase(Locale.ROOT)
        )
        // An empty id means neither source gave one, so the fallback 86 is used.
        if (TextUtils.isEmpty(code)) {
            countryCode.value = 86
            return
        }
        // Stores the id back, so a locale-derived default is kept for later launches.
        DefaultMMKVManager.INSTANCE.put("CountryCodeCountry", code)
        // Takes the dial code of the first entry whose `id` matches. With no match, `countryCode`
        // keeps its current value, which is 0 on first setup.
        for (i in 0 until CountryCodeList.countryChildList.size) {
            if (CountryCodeList.countryChildList[i].id == code) {
                countryCode.value = CountryCodeList.countryChildList[i].code
                return
            }
        }
    }

    /**
     * Only starts the request; its outcome returns through the LiveData observers set up in
     * `registerObserver`. Only the `RESET_PASSWORD` branch guards its number parsing: on a parse
     * failure it prints the stack trace and sends nothing.
     */
    internal fun onButtonClick() {
        when (mode.value) {
            Mode.EMAIL_REGISTER -> {
                viewModel.registerWithEmail(email.value, password.value)
            }
            Mode.EMAIL_LOGIN, Mode.PHONE_LOGIN -> {
                signinNormal()

            }
            Mode.EMAIL_FIND_PASSWORD -> {
                viewModel.verifyEmail(email.value)

            }
            Mode.PHONE_FIND_PASSWORD -> {
                viewModel.checkPhoneExist(countryCode.value, phoneNo.value.toLong())
            }
            Mode.RESET_PASSWORD -> {
                try {
                    viewModel.verifyPhone(countryCode.value, phoneNo.value.toLong(), password.value, smsCode.value.toInt())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {

            }
        }
    }


    /**
     * The modes fall into four groups: three entry forms, two find-password forms, the reset and
     * email-verify steps, and four account exists / not found result screens.
     */
    enum class Mode {
        EMAIL_LOGIN,
        EMAIL_REGISTER,
        PHONE_LOGIN,
        EMAIL_ACCOUNT_EXIST,
        PHONE_ACCOUNT_EXIST,
        EMAIL_ACCOUNT_NOT_FOUND,
        PHONE_ACCOUNT_NOT_FOUND,
        RESET_PASSWORD,
        EMAIL_VERIFY,
        EMAIL_FIND_PASSWORD,
        PHONE_FIND_PASSWORD
    }

    /**
     * Starts as `EMAIL_LOGIN` until `initLoginTypeUI` replaces it.
     */
    var mode = mutableStateOf(Mode.EMAIL_LOGIN)
    /**
     * Back-navigation history: every forward switch made by an observer pushes the mode it leaves.
     */
    val modeStack = LinkedList<Mode>()

    /**
     * Stays 0 until `setDefaultCode` or the country picker assigns a value.
     */
    var countryCode = mutableStateOf(0)
    var phoneNo = mutableStateOf("")
    var email = mutableStateOf("")
    var password = mutableStateOf("")
    var smsCode = mutableStateOf("")
    /**
     * The agreement flag, checked by `SigninButton` and `signinNormal` off the Google Play
     * channel.
     */
    var checked = mutableStateOf(false)
    val viewModel by viewModels<SignInViewModel>()

    private fun signinNormal() {
        // Repeats the agreement check, because this path is reached through `onButtonClick`, which
        // is internal and can run without `SigninButton`'s gate.
        if (!CommonUtil.isGooglePlayChannel(this) && !checked.value) {
            toast(R.string.cn_agree_pollicy_toast)
            return
        }
        when (mode.value) {
            Mode.EMAIL_LOGIN -> viewModel.loginWithEmail(email.value, password.value)
            Mode.PHONE_LOGIN -> viewModel.loginWithPhone(countryCode.value, phoneNo.value.toLong(), password.value)
            else -> {

            }
        }
    }

    @Inject
    lateinit var userRepository: UserRepository
    /**
     * Assigned in `doOnContentView`; touching it before then throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var countryCodeLaunch: ActivityResultLauncher<Intent>

    internal fun signinWithWechat() {
        // Off the Google Play channel, the WeChat app must be installed. On Google Play the call
        // goes ahead without that check.
        if (!CommonUtil.isGooglePlayChannel(this) && !IFastingSns.isWeixinAvailible(this)) {
            toast(R.string.not_installed_weixin2)
            return
        }
        IFastingSns.snsLogin(this) { info: AccessTokenInfo? ->
            if (info == null) return@snsLogin
            // The channel tag follows `RetrofitManager`'s Google Play flag and is passed to
            // `thirdLogin` with the token. A null token from the SNS callback ends the flow
            // silently.
            val channel = if (RetrofitManager.isGooglePlayChannel) "Google" else "Weixin"
            Logger.i("login with $channel")
            viewModel.thirdLogin(this@SigninComposeActivity, info, channel)
        }
    }
}

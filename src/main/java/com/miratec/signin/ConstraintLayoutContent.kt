/*
 * Places every part of the sign-in screen inside a ConstraintLayout scope. Each child reads the
 * activity's shared state, such as the mode, the animation direction and the account fields, and
 * gets action objects built from the activity. All mode-specific views are composed together, and
 * each is passed the current mode. The bottom sign-in layout's constraint depends on an isVisible
 * flag that a LaunchedEffect drives each time the mode changes. invoke must run inside a
 * ConstraintLayout composition, because scope supplies createRefs and constrainAs.
 */
package com.miratec.signin

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.miratec.signin.composeview.AccountExceptionView
import com.miratec.signin.composeview.EmailVerifyView
import com.miratec.signin.composeview.FindPasswordView
import com.miratec.signin.composeview.LoginAndRegisterView
import com.miratec.signin.composeview.PhoneSetPasswordView
import com.miratec.signin.composeview.SigninModeView

// Content of the sign-in screen's ConstraintLayout
@OptIn(ExperimentalComposeUiApi::class)
class ConstraintLayoutContent(
    private val scope: ConstraintLayoutScope,
    private val activity: SigninComposeActivity,
    private val keyboardController: SoftwareKeyboardController?,
) {
    /**
     * Non-restartable, so it has no recompose scope of its own: reading activity.mode.value here
     * makes the caller's scope recompose when the mode changes.
     */
    @Composable
    @NonRestartableComposable
    operator fun invoke() = with(scope) {
        // The nine references from these two calls each go to exactly one child below, and the
        // remember blocks further down are keyed on them.
        val (iconRef, loginRef, loginAndRegisterRef, signLayoutRef, signinModeRef) = createRefs()
        val (findPasswordRef, emailVerifyRef, phoneSetPasswordRef, accountExceptionRef) = createRefs()
        // Constrained to the parent; a click passes the keyboard controller, which may be null,
        // together with the activity to BackPressAction.
        Image(
            // 返回按钮
            modifier = Modifier
                .padding(all = 10.dp)
                .constrainAs(iconRef, ConstrainToParent)
                .clickable(onClick = BackPressAction(keyboardController, activity)),
            painter = painterResource(id = R.drawable.ic_theme_arrow_back_30dp),
            contentDescription = ""
        )
        val painter = painterResource(id = R.drawable.bg_login_round)
        // Anchored relative to the back arrow; remember keyed on iconRef keeps the same constraint
        // object across recompositions.
        Image(
            modifier = Modifier.constrainAs(loginRef, remember(iconRef) { BackButtonConstraint(iconRef) }),
            painter = painter,
            contentDescription = ""
        )
        // LoginAndRegisterView, PhoneSetPasswordView and AccountExceptionView all use
        // SigninIconConstraintA on loginRef, so they share one slot; FindPasswordView uses B and
        // EmailVerifyView uses C.
        LoginAndRegisterView(
            modifier = Modifier.constrainAs(loginAndRegisterRef, remember(loginRef) { SigninIconConstraintA(loginRef) }),
            mode = activity.mode.value,
            animationLTR = activity.animationLTR,
            email = activity.email,
            countryCode = activity.countryCode,
            phoneNo = activity.phoneNo,
            password = activity.password,
            onForgetEmailPassword = ForgotEmailPasswordAction(activity),
            onForgetPhonePassword = ForgotPhonePasswordAction(activity),
            onSelectCountryCode = OpenCountryListAction(activity)
        )
        FindPasswordView(
            modifier = Modifier.constrainAs(findPasswordRef, remember(loginRef) { SigninIconConstraintB(loginRef) }),
            mode = activity.mode.value,
            animationLTR = activity.animationLTR,
            email = activity.email,
            countryCode = activity.countryCode,
            phoneNo = activity.phoneNo,
            onSelectCountryCode = OpenCountryListCopyAction(activity)
        )
        // Read once here, so the displayed email and the verifyEmail callback both use this
        // composition's value.
        val email: String = activity.email.value
        // This view gets a boolean, true only in EMAIL_VERIFY mode, rather than the mode itself.
        EmailVerifyView(
            Modifier.constrainAs(emailVerifyRef, remember(loginRef) { SigninIconConstraintC(loginRef) }),
            activity.mode.value == SigninComposeActivity.Mode.EMAIL_VERIFY,
            activity.animationLTR,
            email,
            { activity.viewModel.verifyEmail(email) }
        )
        PhoneSetPasswordView(
            Modifier.constrainAs(phoneSetPasswordRef, remember(loginRef) { SigninIconConstraintA(loginRef) }),
            activity.mode.value,
            activity.animationLTR,
            activity.phoneNo,
            activity.password,
            activity.smsCode,
            SendSmsCodeAction(activity),
        )
        AccountExceptionView(
            Modifier.constrainAs(accountExceptionRef, remember(loginRef) { SigninIconConstraintA(loginRef) }),
            activity.mode.value,
            activity.animationLTR,
            activity.email,
            activity.phoneNo,
            ResolveAccountModeAction(activity),
            FindPasswordModeAction(activity)
        )
        // Full width and pinned to the bottom of the parent; SigninLayout is positioned from this
        // reference.
        SigninModeView(
            Modifier
                .fillMaxWidth()
                .constrainAs(signinModeRef, BottomToParentConstraint),
            activity.mode.value,
            activity.animationLTR,
            WechatSigninAction(activity),
            SwitchLoginModeAction(activity),
        )
        // Starts as true and survives recomposition, but not a configuration change, because it
        // uses remember and not rememberSaveable.
        val isVisible = remember { mutableStateOf(true) }
        // Keyed on the mode, so each mode change cancels any running PositionDelayAction and
        // starts a new one with the same state holder.
        LaunchedEffect(key1 = activity.mode.value) { PositionDelayAction(activity, isVisible)() }
        activity.SigninLayout(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(signLayoutRef, remember(isVisible, signinModeRef) {
                    // Rebuilt only when the isVisible holder or signinModeRef changes identity;
                    // value changes inside isVisible reuse this constraint.
                    SigninModeConstraint(signinModeRef, isVisible)
                })
        )
    }
}

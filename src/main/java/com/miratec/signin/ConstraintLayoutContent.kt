package com.miratec.signin

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
    private val onHelpersChanged: () -> Unit,
    private val activity: SigninComposeActivity,
    private val keyboardController: SoftwareKeyboardController,
) {
    @Composable
    operator fun invoke() {
        // Captured before reset so the final comparison can detect helpers added or removed during
        // this composition.
        val helpersHashCode = scope.helpersHashCode
        // Clears refs and helpers from the previous pass; without it refs would accumulate across
        // recompositions.
        with(scope) { reset() }
        // Refs are destructured in a fixed order; reordering names here silently swaps which
        // composable gets which constraints.
        val (iconRef, loginRef, loginAndRegisterRef, signLayoutRef, signinModeRef) = scope.createRefs()
        val (findPasswordRef, emailVerifyRef, phoneSetPasswordRef, accountExceptionRef) = scope.createRefs()
        Image(
            // 返回按钮
            modifier = scope.constrainAs(
                modifier = Modifier
                    .padding(all = 10.dp),
                ref = iconRef,
                constrainBlock = backArrowConstraints,
            ).clickable(
                onClick = backArrowClick(keyboardController, activity)
            ),
            painter = painterResource(id = R.drawable.ic_theme_arrow_back_30dp),
            contentDescription = ""
        )
        // Loaded once and passed to the image so the painter is resolved in this composition.
        val painter = painterResource(id = R.drawable.bg_login_round)
        Image(
            modifier = scope.constrainAs(
                modifier = Modifier,
                ref = loginRef,
                constrainBlock = remember(iconRef) { iconConstraints(iconRef) },
            ),
            painter = painter,
            contentDescription = ""
        )
        // Every panel is composed on each pass and receives the current mode, so panels decide
        // their own visibility and animation.
        LoginAndRegisterView(
            modifier = scope.constrainAs(
                modifier = Modifier,
                ref = loginAndRegisterRef,
                constrainBlock = remember(loginRef) { loginConstraints(loginRef) },
            ),
            mode = activity.mode.value,
            animationLTR = activity.animationLTR,
            email = activity.email,
            phoneCountryCode = activity.countryCode,
            phoneNo = activity.phoneNo,
            password = activity.password,
            onLogin = loginSubmit(activity),
            onRegister = loginRegister(activity),
            onForgetPassword = loginForgot(activity)
        )
        FindPasswordView(
            modifier = scope.constrainAs(
                modifier = Modifier,
                ref = findPasswordRef,
                constrainBlock = remember(loginRef) { findPasswordConstraints(loginRef) },
            ),
            mode = activity.mode.value,
            animationLTR = activity.animationLTR,
            email = activity.email,
            phoneCountryCode = activity.countryCode,
            phoneNo = activity.phoneNo,
            nextStep = findPasswordSubmit(activity)
        )
        val email: String = activity.email.value
        // Receives a boolean for the email verify mode rather than the mode itself, unlike the
        // sibling panels.
        EmailVerifyView(
            scope.constrainAs(
                modifier = Modifier,
                ref = emailVerifyRef,
                constrainBlock = remember(loginRef) { emailVerifyConstraints(loginRef) },
            ),
            activity.mode.value == SigninComposeActivity.Mode.EMAIL_VERIFY,
            activity.animationLTR,
            email,
            emailVerifySubmit(activity)
        )
        PhoneSetPasswordView(
            scope.constrainAs(
                modifier = Modifier,
                ref = phoneSetPasswordRef,
                constrainBlock = remember(loginRef) { phoneSetPasswordConstraints(loginRef) },
            ),
            activity.mode.value,
            activity.animationLTR,
            activity.phoneNo,
            activity.password,
            activity.smsCode,
            phoneSetPasswordSubmit(activity),
        )
        AccountExceptionView(
            scope.constrainAs(
                modifier = Modifier,
                ref = accountExceptionRef,
                constrainBlock = remember(loginRef) { accountExceptionConstraints(loginRef) },
            ),
            activity.mode.value,
            activity.animationLTR,
            activity.email,
            activity.phoneNo,
            accountExceptionBack(activity),
            accountExceptionRetry(activity)
        )
        SigninModeView(
            scope.constrainAs(
                modifier = Modifier
                    .fillMaxWidth(),
                ref = signinModeRef,
                constrainBlock = signinModeConstraints,
            ),
            activity.mode.value,
            activity.animationLTR,
            signinModeLeft(activity),
            signinModeRight(activity),
        )
        // Remembered across recompositions so the effect and the layout constraints share one
        // visibility state.
        val isVisible = remember { mutableStateOf(true) }
        // Restarts whenever the mode changes, cancelling any effect still running for the previous
        // mode.
        LaunchedEffect(
            key1 = activity.mode.value
        ) { signinModeEffect(activity, isVisible) }
        activity.SigninLayout(
            modifier = scope.constrainAs(
                modifier = Modifier
                    .fillMaxWidth(),
                ref = signLayoutRef,
                constrainBlock = remember(isVisible, signinModeRef) {
                    // Constraints are rebuilt only when the state object or the anchor ref
                    // changes; changing the state value alone keeps the same block.
                    signinLayoutConstraints(signinModeRef, isVisible)
                },
            )
        )
        // Helpers changed during this pass, so the owner must remeasure; skipping this leaves
        // stale constraint helpers applied.
        if (scope.helpersHashCode != helpersHashCode) onHelpersChanged()
    }
}

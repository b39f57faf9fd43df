/*
 * Builds the sign-in form as three field groups: email login, phone login and email registration.
 * It also adds a shared title above them. Each piece is wrapped in SigninAnimatedView, with
 * visible true only when mode matches that group, plus an increasing delay and the caller's
 * animationLTR flag. Field values live in caller-owned MutableState objects. The views render each
 * .value and write edits back, so the email and password states are shared by the login and
 * register groups. Forgot-password and country-code taps only invoke the caller's lambdas.
 */
package com.miratec.signin.composeview

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.miratec.base.theme.fastingColor
import com.miratec.base.theme.Manrope
import com.miratec.signin.R
import com.miratec.signin.SigninComposeActivity

@Composable
fun LoginAndRegisterView(
    modifier: Modifier,
    mode: SigninComposeActivity.Mode,
    animationLTR: Boolean,
    email: MutableState<String>,
    countryCode: MutableState<Int>,
    phoneNo: MutableState<String>,
    password: MutableState<String>,
    onForgetEmailPassword: () -> Unit,
    onForgetPhonePassword: () -> Unit,
    onSelectCountryCode: () -> Unit,
) {
    Column(modifier = modifier) {

        // The title is visible for EMAIL_LOGIN, EMAIL_REGISTER and PHONE_LOGIN and hidden for any
        // other mode. It takes delay 0, so it comes before every field, whose delays start at 1.
        SigninAnimatedView(
            visible = mode == SigninComposeActivity.Mode.EMAIL_LOGIN
                    || mode == SigninComposeActivity.Mode.EMAIL_REGISTER
                    || mode == SigninComposeActivity.Mode.PHONE_LOGIN,
            delay = 0,
            animationLTR = animationLTR
        ) {
            // EMAIL_REGISTER selects common_sign_up_with_phone_title. Every other mode that shows
            // the title selects common_log_in.
            Text(
                text = stringResource(id = if (mode == SigninComposeActivity.Mode.EMAIL_REGISTER) {
                    R.string.common_sign_up_with_phone_title
                } else {
                    R.string.common_log_in
                }),
                modifier = Modifier.padding(start = 28.dp),
                color = fastingColor.textMain,
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = Manrope,
            )
        }

        Spacer(modifier = Modifier.height(25.dp))

        // A Box with TopStart places the three Columns over one another at the same origin rather
        // than stacking them vertically. Each wrapper inside a group is visible only for that
        // group's mode. Each group sits in its own Column so the extension functions get the
        // ColumnScope they need, for example for align(Alignment.End).
        Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
            Column {
                EmailLoginView(
                    mode,
                    animationLTR,
                    email,
                    password,
                    onForgetEmailPassword,
                )
            }

            Column {
                PhoneLoginView(
                    mode = mode,
                    animationLTR = animationLTR,
                    countryCode = countryCode,
                    phoneNo = phoneNo,
                    password = password,
                    onForgetPhonePassword = onForgetPhonePassword,
                    onSelectCountryCode = onSelectCountryCode,
                )
            }

            Column {
                EmailRegisterView(mode, animationLTR, email, password)
            }
        }
    }
}

/**
 * Shows an email field (delay 1) and a password field (delay 2), only in EMAIL_REGISTER. It writes
 * to the same email and password states that EmailLoginView uses.
 */
@Composable
fun ColumnScope.EmailRegisterView(
    mode: SigninComposeActivity.Mode,
    animationLTR: Boolean,
    email: MutableState<String>,
    password: MutableState<String>,
) {
    SigninAnimatedView(
        visible = mode == SigninComposeActivity.Mode.EMAIL_REGISTER,
        delay = 1,
        animationLTR = animationLTR,
    ) {
        EmailInputView(email.value) {
            email.value = it
        }
    }

    // This Spacer is outside any SigninAnimatedView, so its 10dp is laid out in every mode,
    // including when the fields around it are hidden.
    Spacer(modifier = Modifier.height(10.dp))

    SigninAnimatedView(
        visible = mode == SigninComposeActivity.Mode.EMAIL_REGISTER,
        delay = 2,
        animationLTR = animationLTR
    ) {
        PasswordInputView(password.value) {
            password.value = it
        }
    }
}

/**
 * Shows the email field, password field and forgot-password link only in EMAIL_LOGIN, with delays
 * 1, 2 and 3 running down the group.
 */
@Composable
fun ColumnScope.EmailLoginView(
    mode: SigninComposeActivity.Mode,
    animationLTR: Boolean,
    email: MutableState<String>,
    password: MutableState<String>,
    onForgetEmailPassword: () -> Unit,
) {
    SigninAnimatedView(
        visible = mode == SigninComposeActivity.Mode.EMAIL_LOGIN,
        delay = 1,
        animationLTR = animationLTR,
    ) {
        EmailInputView(email.value) {
            email.value = it
        }
    }

    Spacer(modifier = Modifier.height(10.dp))

    SigninAnimatedView(
        visible = mode == SigninComposeActivity.Mode.EMAIL_LOGIN,
        delay = 2,
        animationLTR = animationLTR
    ) {
        PasswordInputView(password.value) {
            password.value = it
        }
    }

    Spacer(modifier = Modifier.height(5.dp))

    // Modifier.align(Alignment.End) comes from the enclosing ColumnScope and pushes the link to
    // the right edge.
    SigninAnimatedView(
        modifier = Modifier.align(Alignment.End),
        visible = mode == SigninComposeActivity.Mode.EMAIL_LOGIN,
        delay = 3,
        animationLTR = animationLTR,
    ) {
        Text(
            text = stringResource(id = R.string.common_forgot_password),
            modifier = Modifier
                .padding(end = 25.dp)
                .clickable { onForgetEmailPassword() }
                .padding(5.dp),
            color = fastingColor.subTextColor,
            fontSize = 12.sp,
        )
    }
}

/**
 * Shows the country code, phone number, password and forgot-password link only in PHONE_LOGIN,
 * with delays 1 to 4.
 */
@Composable
fun ColumnScope.PhoneLoginView(
    mode: SigninComposeActivity.Mode,
    animationLTR: Boolean,
    countryCode: MutableState<Int>,
    phoneNo: MutableState<String>,
    password: MutableState<String>,
    onForgetPhonePassword: () -> Unit,
    onSelectCountryCode: () -> Unit,
) {
    SigninAnimatedView(
        visible = mode == SigninComposeActivity.Mode.PHONE_LOGIN,
        delay = 1,
        animationLTR = animationLTR
    ) {
        // countryCode is only read in this file. A tap just calls onSelectCountryCode, and any
        // change to the value comes from outside.
        CountryCodeInputView(countryCode.value) { onSelectCountryCode() }
    }

    Spacer(modifier = Modifier.height(10.dp))

    SigninAnimatedView(
        visible = mode == SigninComposeActivity.Mode.PHONE_LOGIN,
        delay = 2,
        animationLTR = animationLTR
    ) {
        PhoneInputView(
            phoneNo.value,
            {
                // This lambda reads countryCode.value and phoneNo.value each time PhoneInputView
                // invokes it. Each check therefore uses the current state rather than the values
                // captured at composition.
                verifyPhoneFormat(countryCode.value, phoneNo.value)
            },
            { phoneNo.value = it },
        )
    }

    Spacer(modifier = Modifier.height(10.dp))

    SigninAnimatedView(
        visible = mode == SigninComposeActivity.Mode.PHONE_LOGIN,
        delay = 3,
        animationLTR = animationLTR
    ) {
        PasswordInputView(password.value) {
            password.value = it
        }
    }

    Spacer(modifier = Modifier.height(5.dp))

    // This link mirrors the email one, including the padding order. It uses delay 4 because it
    // follows three phone-group items and calls onForgetPhonePassword.
    SigninAnimatedView(
        modifier = Modifier.align(Alignment.End),
        visible = mode == SigninComposeActivity.Mode.PHONE_LOGIN,
        delay = 4,
        animationLTR = animationLTR,
    ) {
        Text(
            text = stringResource(id = R.string.common_forgot_password),
            modifier = Modifier
                .padding(end = 25.dp)
                .clickable { onForgetPhonePassword() }
                .padding(5.dp),
            color = fastingColor.subTextColor,
            fontSize = 12.sp,
        )
    }
}

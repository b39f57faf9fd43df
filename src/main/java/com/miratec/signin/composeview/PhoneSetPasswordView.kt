/*
 * Renders the phone reset-password step as a column of four animated sections: a title, a hint
 * that includes the phone number, an SMS code input with resend, and a new-password input. Each
 * section's visibility is tied to mode being RESET_PASSWORD, and the sections use delay indices 0
 * to 3. The caller owns the field values as MutableState holders, and this view writes user edits
 * straight back into them.
 */
package com.miratec.signin.composeview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.miratec.base.theme.fastingColor
import com.miratec.signin.R
import com.miratec.signin.SigninComposeActivity
import com.miratec.util.buildBmstyleAnnotated

/**
 * The caller reads the entered SMS code and password back from the state holders it passed in.
 */
@Composable
fun PhoneSetPasswordView(
    modifier: Modifier,
    mode: SigninComposeActivity.Mode,
    animationLTR:Boolean,
    phone: MutableState<String>,
    password: MutableState<String>,
    smsCode: MutableState<String>,
    resendSms: () -> Unit,
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Animation 0
        SigninAnimatedView(
            visible = mode == SigninComposeActivity.Mode.RESET_PASSWORD,
            delay = 0,
            animationLTR = animationLTR
        ) {
            SigninTitle(title = stringResource(id = R.string.signin_reset))
        }
        Spacer(Modifier.height(20.dp))
        // Animation 1
        SigninAnimatedView(
            visible = mode == SigninComposeActivity.Mode.RESET_PASSWORD,
            delay = 1,
            animationLTR = animationLTR
        ) {
            // The phone number is inserted into the string resource, and buildBmstyleAnnotated
            // turns the result into styled text. Reading phone.value here redraws the hint
            // whenever the number changes.
            Text(
                buildBmstyleAnnotated(stringResource(
                    id = R.string.signin_verification_phone,
                    phone.value
                )),
                modifier = Modifier.padding(horizontal = 35.dp),
                color = fastingColor.subTextColor,
                fontSize = 14.sp
            )
        }
        Spacer(Modifier.height(10.dp))
        // Animation 2
        SigninAnimatedView(
            visible = mode == SigninComposeActivity.Mode.RESET_PASSWORD,
            delay = 2,
            animationLTR = animationLTR
        ) {
            // The value and setter pair keeps the code input controlled, so typed digits persist
            // only because the lambda writes them into smsCode.
            SmsCodeInputView(
                smsCode.value, { smsCode.value = it },
                resendSms
            )
        }
        Spacer(Modifier.height(15.dp))
        // Animation 3
        SigninAnimatedView(
            visible = mode == SigninComposeActivity.Mode.RESET_PASSWORD,
            delay = 3,
            animationLTR = animationLTR
        ) {
            // This flag is remembered inside the animated content, so it is local to this section
            // and starts false.
            var isPasswordFocused by remember { mutableStateOf(false) }
            Column() {
                PasswordInputView(
                    password = password.value,
                    onValueChange = { password.value = it },
                    onFocusChange = { isPasswordFocused = it}
                )
                // The checker receives the whole MutableState rather than its value, so it always
                // reads the current password.
                if(isPasswordFocused) {
                    VerifyPasswordView(password = password)
                }
            }
        }
    }
}

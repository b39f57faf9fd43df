/*
 * Renders the find-password form, offering either an email field or a country code plus phone
 * number field depending on mode. The caller owns the email, country code and phone state; the
 * input callbacks write edits back into it, and picking a country code is left to
 * onSelectCountryCode. Each block is wrapped in SigninAnimatedView with a mode condition, an index
 * and the shared animationLTR flag.
 */
package com.miratec.signin.composeview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.miratec.signin.SigninComposeActivity

@Composable
fun FindPasswordView(
    modifier: Modifier,
    mode: SigninComposeActivity.Mode,
    animationLTR:Boolean,
    email: MutableState<String>,
    countryCode: MutableState<Int>,
    phoneNo: MutableState<String>,
    onSelectCountryCode: () -> Unit)
{
    Column(modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The condition is true for both find-password modes, and the content lambda is empty.
        SigninAnimatedView(mode == SigninComposeActivity.Mode.EMAIL_FIND_PASSWORD || mode == SigninComposeActivity.Mode.PHONE_FIND_PASSWORD, 0, animationLTR = animationLTR){
        }
        Spacer(modifier = Modifier.height(25.dp))
        // Box stacks both columns at the same top-start spot, so the email and phone inputs
        // overlap, and the mode flags decide between them.
        Box(Modifier, contentAlignment = Alignment.TopStart){
            Column(Modifier, Arrangement.Top, horizontalAlignment = Alignment.Start) {
                SigninAnimatedView(mode == SigninComposeActivity.Mode.EMAIL_FIND_PASSWORD, 1, animationLTR = animationLTR){
                    EmailInputView(email.value){
                        email.value = it
                    }
                }
            }
            Column(Modifier, Arrangement.Top, horizontalAlignment = Alignment.Start) {
                SigninAnimatedView(mode == SigninComposeActivity.Mode.PHONE_FIND_PASSWORD, 1, animationLTR = animationLTR){
                    CountryCodeInputView(countryCode.value, onSelectCountryCode)
                }
                Spacer(Modifier.height(10.dp))
                SigninAnimatedView(mode == SigninComposeActivity.Mode.PHONE_FIND_PASSWORD, 2, animationLTR = animationLTR){
                    // The check lambda reads both states each time it runs, so it sees the latest
                    // country code and number.
                    PhoneInputView(phoneNo.value, { verifyPhoneFormat(countryCode.value, phoneNo.value) }) {
                        phoneNo.value = it
                    }
                }
            }
        }
    }
}

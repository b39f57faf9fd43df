/*
 * Shows the sign-in panel for an account lookup result: the entered email or phone already has an
 * account, or no account was found for it. Each choice in the panel comes from the sign-in mode:
 * the value passed to SigninAnimatedView, which identifier is shown, the message, the button
 * label, and whether the forgot-password link appears. The identifier is read from the caller's
 * MutableState holders, so changing them recomposes the panel. The panel keeps no state of its own
 * and reports taps only through the two callbacks.
 */
package com.miratec.signin.composeview

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.miratec.base.theme.fastingColor
import com.miratec.base.theme.Manrope
import com.miratec.signin.R
import com.miratec.signin.SigninComposeActivity

@Composable
fun AccountExceptionView(
    modifier: Modifier,
    mode: SigninComposeActivity.Mode,
    animationLTR: Boolean,
    email: MutableState<String>,
    phoneNo: MutableState<String>,
    onAccountException: () -> Unit,
    onForgetAccount: () -> Unit
) {
    // Only the four modes EMAIL_ACCOUNT_EXIST, PHONE_ACCOUNT_EXIST, EMAIL_ACCOUNT_NOT_FOUND and
    // PHONE_ACCOUNT_NOT_FOUND make this true. Any other mode gives false, and the value is passed
    // to SigninAnimatedView as its first argument together with animationLTR.
    val exportException: Boolean = (mode == SigninComposeActivity.Mode.EMAIL_ACCOUNT_EXIST
            || mode == SigninComposeActivity.Mode.PHONE_ACCOUNT_EXIST
            || mode == SigninComposeActivity.Mode.EMAIL_ACCOUNT_NOT_FOUND
            || mode == SigninComposeActivity.Mode.PHONE_ACCOUNT_NOT_FOUND)
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SigninAnimatedView(exportException, 0, animationLTR = animationLTR) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Reading both values inside the content subscribes it to changes in either state.
                // Only the two phone modes show the phone number. For example,
                // PHONE_ACCOUNT_NOT_FOUND shows phoneNo, while EMAIL_ACCOUNT_EXIST, and any mode
                // outside the four, shows email.
                val emailState = email.value
                val phoneNumState = phoneNo.value
                val accountState =
                    if (mode == SigninComposeActivity.Mode.PHONE_ACCOUNT_EXIST || mode == SigninComposeActivity.Mode.PHONE_ACCOUNT_NOT_FOUND
                    ) phoneNumState else emailState

                // Account text
                Text(
                    text = accountState,
                    modifier = Modifier.padding(start = 45.dp),
                    color = fastingColor.textMain,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = Manrope,
                )
                Spacer(modifier = Modifier.height(10.dp))
                // Message text
                val message =
                    if (mode == SigninComposeActivity.Mode.EMAIL_ACCOUNT_NOT_FOUND || mode == SigninComposeActivity.Mode.PHONE_ACCOUNT_NOT_FOUND)
                        // Both not-found modes share the same string. EMAIL_ACCOUNT_EXIST gets its
                        // own email text. PHONE_ACCOUNT_EXIST, and any mode not listed here, falls
                        // through to common_account_exist.
                        R.string.common_account_not_exist
                    else if (mode == SigninComposeActivity.Mode.EMAIL_ACCOUNT_EXIST) R.string.common_email_exist
                    else R.string.common_account_exist
                Text(
                    text = stringResource(message),
                    modifier = Modifier
                        .padding(start = 45.dp)
                        .alpha(0.3f),
                    color = fastingColor.textMain,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = Manrope,
                )
                Spacer(modifier = Modifier.height(35.dp))
                // Button to continue
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(44.dp)
                        .padding(horizontal = 30.dp)
                        .background(
                            color = fastingColor.themeColor,
                            shape = RoundedCornerShape(22.dp)
                        )
                        .clickable {
                            // The whole rounded 44dp row is the tap target. The panel only reports
                            // the tap and leaves the follow-up action to the caller.
                            onAccountException()
                        },
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The label follows the same split as the message. Not-found modes get
                    // common_sign_up_with_email_another, and PHONE_ACCOUNT_EXIST gets the phone
                    // login text. Every other mode, EMAIL_ACCOUNT_EXIST included, gets
                    // common_login_with_email.
                    val messageButton = if (mode == SigninComposeActivity.Mode.EMAIL_ACCOUNT_NOT_FOUND
                        || mode == SigninComposeActivity.Mode.PHONE_ACCOUNT_NOT_FOUND
                    ) R.string.common_sign_up_with_email_another
                    else if (mode == SigninComposeActivity.Mode.PHONE_ACCOUNT_EXIST) R.string.common_log_in_with_phone
                    else R.string.common_login_with_email

                    Text(
                        text = stringResource(messageButton),
                        color = fastingColor.whiteForce,
                        style = TextStyle(
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = Manrope
                        )
                    )
                }

                // The forgot-password link is hidden for both not-found modes and shown in every
                // other mode.
                if (mode != SigninComposeActivity.Mode.EMAIL_ACCOUNT_NOT_FOUND
                    && mode != SigninComposeActivity.Mode.PHONE_ACCOUNT_NOT_FOUND
                ) {
                    // Modifier order matters in this chain. The end padding and the alignment come
                    // before clickable, so they sit outside the tap area. The 5dp padding added
                    // after clickable lies inside it and enlarges the touch target around the
                    // small 12sp text.
                    Text(
                        text = stringResource(R.string.common_forgot_password),
                        modifier = Modifier
                            .padding(end = 25.dp)
                            .align(Alignment.End)
                            .clickable {
                                onForgetAccount()
                            }
                            .padding(5.dp),
                        color = fastingColor.subTextColor,
                        fontSize = 12.sp,
                    )
                }
            }
        }
    }
}

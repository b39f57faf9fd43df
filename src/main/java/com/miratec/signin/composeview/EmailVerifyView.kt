/*
 * Shows a confirmation that a verification email was sent to the given address. It also offers a
 * button that opens the device's email app and a resend link held back by a countdown. The flag
 * state drives the countdown effect: when it turns true the count starts at 60 and drops by one
 * about every second, then the flag is cleared. When the flag is false the count is reset to 0.
 * The cooldown starts as soon as the view becomes visible and restarts after each accepted resend
 * tap. Both sections animate in through SigninAnimatedView with different delay values.
 */
package com.miratec.signin.composeview

import android.content.Intent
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
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.miratec.base.theme.fastingColor
import com.miratec.signin.R
import kotlinx.coroutines.delay

@Composable
fun EmailVerifyView(
    modifier: Modifier,
    visible: Boolean,
    animationLTR: Boolean,
    email: String,
    resendVerify: () -> Unit
) {
    // True while a cooldown runs; because the countdown effect is keyed on this value, flipping it
    // relaunches that effect.
    val flag = remember {
        mutableStateOf(false)
    }
    val countDown = remember {
        mutableStateOf(0)
    }

    // Runs each time visible changes; setting flag to true when it already is true causes no state
    // change, so a running countdown is not restarted.
    LaunchedEffect(key1 = visible) {
        if (visible) {
            flag.value = true
        }
    }
    // Runs the 60 second resend cooldown while flag is set
    LaunchedEffect(key1 = flag.value) {
        if (!flag.value) {
            countDown.value = 0
        } else {
            // From 60, with 990 ms per step, the loop ends after 60 ticks, about 59.4 seconds.
            countDown.value = 60
            while (countDown.value > 0) {
                delay(990)
                countDown.value -= 1
            }
            // Clearing the flag relaunches this effect, which then takes the false branch and
            // resets the count to 0.
            flag.value = false
        }

    }
    Column(modifier = modifier){
        SigninAnimatedView(visible = visible, delay = 0, animationLTR = animationLTR) {
            Column {
                Text(
                    stringResource(id = R.string.common_email_sent),
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 45.dp),
                    color = fastingColor.textMain,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(modifier = Modifier.height(10.dp))
                Text(
                    email,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 45.dp),
                    color = fastingColor.themeColor,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
        Spacer(Modifier.height(35.dp))
        SigninAnimatedView(visible = visible, delay = 1, animationLTR = animationLTR) {
            Column {
                // Read during composition, since composition locals cannot be read inside the
                // click lambda.
                val context = LocalContext.current
                Row(
                    Modifier
                        .fillMaxWidth()
                        .height(44.dp)
                        .padding(horizontal = 30.dp)
                        .background(
                            color = fastingColor.themeColor,
                            shape = RoundedCornerShape(22.dp)
                        ).clickable {
                            try {
                                // ACTION_MAIN with CATEGORY_APP_EMAIL asks for an email app, and
                                // NEW_TASK allows starting from a context that may not be an
                                // activity; any exception, such as no matching app, is swallowed
                                // and the tap does nothing.
                                val intent = Intent(Intent.ACTION_MAIN)
                                intent.addCategory(Intent.CATEGORY_APP_EMAIL)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                context.startActivity(intent)
                            } catch (e: Exception) {

                            }
                        },
                    Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        stringResource(id = R.string.common_check_email),
                        color = fastingColor.whiteForce, fontSize = 16.sp
                    )
                }
                Spacer(Modifier.height(10.dp))
                // With countDown at 42 the label gets the suffix " 42" and the muted color; at 0
                // there is no suffix and the theme color is used.
                val countDownTextColor = if (countDown.value > 0) fastingColor.subTextColor else fastingColor.themeColor
                val countDownAddString = if (countDown.value > 0) " " + countDown.value else  ""
                Text(
                    stringResource(id = R.string.common_resend) + countDownAddString,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(5.dp)
                        .clickable {
                            // Taps during the cooldown are ignored; at 0 the callback runs and
                            // setting flag starts a new 60-second countdown.
                            if (countDown.value <= 0) {
                                resendVerify()
                                flag.value = true
                            }
                        },
                    color = countDownTextColor, fontSize = 14.sp
                )
            }
        }
    }

    
}

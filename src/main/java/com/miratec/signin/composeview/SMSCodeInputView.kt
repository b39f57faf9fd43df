/*
 * Draws a verification-code text field with a clear button and a resend control that counts down.
 * The caller owns the code text and gets every edit through onValueChange. The composable itself
 * keeps only the focus state, a timer flag and the seconds left. Because the flag starts true, a
 * countdown begins on first composition. The resend control ignores taps until the count reaches
 * zero, then calls resendSms and sets the flag again, which restarts the timer.
 */
package com.miratec.signin.composeview

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.miratec.base.theme.fastingColor
import com.miratec.base.theme.Manrope
import com.miratec.signin.R
import kotlinx.coroutines.delay

@Composable
fun SmsCodeInputView(code: String, onValueChange: (String) -> Unit, resendSms: () -> Unit) {
    val focused = remember {
        mutableStateOf(false)
    }
    // True means a countdown should run. The effect below is keyed on this value, so each change
    // to it relaunches the timer logic.
    val flag = remember {
        mutableStateOf(true)
    }
    val countDown = remember {
        mutableStateOf(0)
    }
    // When the effect relaunches with the flag false, it only zeroes the count and stops. This is
    // the branch reached after the loop itself sets the flag false.
    LaunchedEffect(flag.value) {
        if (!flag.value) {
            countDown.value = 0
            return@LaunchedEffect
        }
        // Starting from 60, the loop ticks 60 times at about 990 ms each, so resending unlocks
        // after roughly 59.4 seconds.
        countDown.value = 60
        while (countDown.value > 0) {
            delay(1000 - 10.toLong())
            countDown.value--
        }
        // Setting the flag back to false makes the next tap's assignment of true a real change.
        // Assigning true while the flag is already true would not relaunch the effect.
        flag.value = false
    }
    Box(Modifier) {
        // The field is fully controlled: it shows the caller's code and forwards edits without
        // keeping its own copy. Its focus changes feed the clear-button condition.
        TextField(
            value = code,
            onValueChange = onValueChange,
            modifier = Modifier
                .padding(horizontal = 30.dp)
                .fillMaxWidth()
                .height(60.dp)
                .onFocusChanged { focusState -> focused.value = focusState.isFocused },
            textStyle = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.Medium, fontFamily = Manrope),
            label = { Text(text = stringResource(R.string.common_verification_code)) },
            maxLines = 1,
            shape = RoundedCornerShape(4.dp),
            colors = TextFieldDefaults.textFieldColors(
                backgroundColor = fastingColor.white,
                unfocusedIndicatorColor = fastingColor.transparent,
                focusedIndicatorColor = fastingColor.transparent,
                cursorColor = fastingColor.textMain,
                focusedLabelColor = fastingColor.themeColor,
                unfocusedLabelColor = Color(0xff616161),
                textColor = fastingColor.textMain,
            )
        )
        // This row is placed inside the Box over the field's right end, so the trailing controls
        // sit on top of the input area.
        Row(
            modifier = Modifier
                .padding(end = 45.dp)
                .align(Alignment.CenterEnd),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The clear icon appears only while the field is focused and holds text. Tapping it
            // sends an empty string to the caller.
            if (focused.value && code.isNotEmpty()) {
                Image(
                    painter = painterResource(id = R.drawable.ic_popup_icon_close2), contentDescription = "",
                    modifier = Modifier
                        .width(35.dp)
                        .height(35.dp)
                        .padding(10.dp)
                        .clickable { onValueChange("") })
            }
            Divider(
                Modifier
                    .width(1.dp)
                    .height(26.dp), color = fastingColor.dividerColor2
            )
            Spacer(modifier = Modifier.width(15.dp))
            Row(
                modifier = Modifier
                    .height(26.dp)
                    .background(fastingColor.white, RoundedCornerShape(13.dp))
                    .border(0.5.dp, colorResource(R.color.border), RoundedCornerShape(13.dp))
                    .padding(horizontal = 13.dp)
                    .clickable {
                        // Taps are ignored while seconds remain, so resendSms cannot fire again
                        // during a running countdown.
                        if (countDown.value > 0)
                            return@clickable
                        resendSms()
                        flag.value = true
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // While counting, the resend text is followed by the seconds left, for example "
                // 42", and drawn in the muted color. At zero it shows the plain text in the theme
                // color.
                Text(
                    text = stringResource(R.string.common_resend) + if (countDown.value > 0) " ${countDown.value}" else "",
                    fontSize = 13f.sp,
                    color = if (countDown.value > 0) fastingColor.subTextColor else fastingColor.themeColor
                )
            }
        }
    }
}

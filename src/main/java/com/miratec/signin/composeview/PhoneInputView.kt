/*
 * Renders a single-line numeric phone field with a trailing status icon, and checks a phone
 * number's format. PhoneInputView does not hold the text itself: the caller passes phoneNo in and
 * receives every edit through onValueChange, while the composable only tracks focus. While the
 * field is focused and has text, the icon clears it; once focus leaves with text, verify decides
 * between a check and a cross icon. verifyPhoneFormat takes a country code and number and returns
 * a Boolean, which matches the shape of the verify parameter.
 */
package com.miratec.signin.composeview

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.miratec.base.theme.fastingColor
import com.miratec.base.theme.Manrope
import com.miratec.signin.R
import com.miratec.util.CommonUtil

@Composable
fun PhoneInputView(phoneNo: String, verify: () -> Boolean, onValueChange: (String) -> Unit) {
    // Focus is remembered across recompositions and starts false, so a number that is already
    // filled in gets a verdict icon on the first composition.
    var isFocus by remember { mutableStateOf(false) }
    // The Box lets the icon overlap the field at its end, and the field's 40dp end padding keeps
    // the typed text from running under the icon.
    Box(
        modifier = Modifier
            .padding(horizontal = 30.dp)
            .fillMaxWidth().background(fastingColor.white)
    ) {
        TextField(
            value = phoneNo,
            onValueChange = onValueChange,
            modifier = Modifier
                .padding(end = 40.dp)
                .fillMaxWidth()
                .height(60.dp)
                .onFocusChanged {
                    // Writing the focus into state triggers a recomposition, which switches the
                    // icon branch below.
                    isFocus = it.isFocused
                }

            ,
            textStyle = TextStyle(
                fontFamily = Manrope,
                fontWeight = FontWeight.Medium,
                fontSize = 15.sp
            ),
            label = {
                Text(text = "Phone number")
            },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            singleLine = true,
            shape = RoundedCornerShape(4.dp),
            colors = TextFieldDefaults.textFieldColors(
                textColor = fastingColor.textMain,
                backgroundColor = fastingColor.white,
                cursorColor = fastingColor.textMain,
                focusedIndicatorColor = fastingColor.transparent,
                unfocusedIndicatorColor = fastingColor.transparent,
                focusedLabelColor = fastingColor.themeColor,
                unfocusedLabelColor = Color(0xff616161)
            )
        )
        // Three cases: focused with text shows the clear icon, unfocused with text shows the
        // verdict, and empty text shows no icon whatever the focus.
        if (isFocus && phoneNo.isNotEmpty()) {
            // Tapping passes an empty string to onValueChange, and the field only clears if the
            // caller stores it, because the field's value is phoneNo.
            Image(
                painter = painterResource(id = R.drawable.ic_popup_icon_close2),
                contentDescription = "",
                modifier = Modifier
                    .padding(end = 15.dp)
                    .width(35.dp)
                    .height(35.dp)
                    .padding(10.dp)
                    .align(Alignment.CenterEnd)
                    .clickable { onValueChange.invoke("") }
            )
        } else if (!isFocus && phoneNo.isNotEmpty()) {
            // verify runs on every recomposition while the field is unfocused with text, not only
            // at the moment focus leaves.
            if (verify.invoke()) {
                Image(
                    painter = painterResource(id = R.drawable.icon_login_check_right_big_new),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(end = 15.dp)
                        .width(35.dp)
                        .height(35.dp)
                        .padding(10.dp)
                        .align(Alignment.CenterEnd)
                )
            } else {
                Image(
                    painter = painterResource(id = R.drawable.icon_login_check_wrong_big),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(end = 15.dp)
                        .width(35.dp)
                        .height(35.dp)
                        .padding(10.dp)
                        .align(Alignment.CenterEnd)
                )
            }

        }
    }
}

/**
 * Rejects blank input, applies an extra rule for country code 86, then leaves the final decision
 * to CommonUtil.isMobilePhoneNum.
 */
fun verifyPhoneFormat(countryCode: Int, phoneNo: String): Boolean {
    // Trimming is used only for this emptiness test, so "   " returns false; the later checks see
    // the untrimmed string.
    if (phoneNo.trim().isEmpty()) {
        return false
    }
    // For code 86 the number must start with "1" and be exactly 11 characters: "13812345678"
    // passes this step, while "2381234567" fails. Any other code skips this step.
    if (countryCode == 86 && (!phoneNo.startsWith("1") || phoneNo.length != 11)) {
        return false
    }
    // Every code, including 86 numbers that passed the step above, still depends on CommonUtil for
    // the result.
    return CommonUtil.isMobilePhoneNum(phoneNo)
}

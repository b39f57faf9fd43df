/*
 * Shows a single-line email field in a padded white box, with a status icon drawn over its right
 * end. The field is controlled: the text always comes from the caller's email, and every edit,
 * including clearing, goes out through onValueChange, so the caller must pass the new value back
 * for it to appear. Focus is tracked locally. While focused with text, a clear icon shows; once
 * unfocused with text, verifyEmailFormat picks a check or a wrong icon.
 */
package com.miratec.signin.composeview

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.miratec.base.theme.fastingColor
import com.miratec.base.theme.Manrope
import com.miratec.signin.R
import com.miratec.util.CommonUtil

@Composable
fun EmailInputView(
    email: String,
    onValueChange: ((String) -> Unit)
) {
    // Written only by onFocusChanged on the field; remember keeps it across recompositions so the
    // icon choice below stays stable.
    var isFocused by remember { mutableStateOf(false) }

    Box(
        modifier = Modifier
            .padding(horizontal = 30.dp)
            .fillMaxWidth()
            .background(fastingColor.white),
        contentAlignment = Alignment.TopStart
    )
    {
        // The 40dp end padding keeps typed text from running under the 35dp icon that is aligned
        // to the box's end.
        TextField(
            value = email,
            textStyle = TextStyle(
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = Manrope
            ),
            label = { Text(text = "Email") },
            singleLine = true,
            shape = RoundedCornerShape(4.dp),
            colors = TextFieldDefaults.textFieldColors(
                backgroundColor = fastingColor.white,
                focusedIndicatorColor = fastingColor.transparent,
                unfocusedIndicatorColor = fastingColor.transparent,
                cursorColor = fastingColor.textMain,
                focusedLabelColor = fastingColor.themeColor,
                unfocusedLabelColor = Color(0xFF616161),
                textColor = fastingColor.textMain,
            ),
            onValueChange = { onValueChange(it) },
            modifier = Modifier
                .padding(end = 40.dp)
                .fillMaxWidth()
                .height(60.dp)
                .onFocusChanged { focusState ->
                    isFocused = focusState.isFocused
                }
        )

        // Empty text shows no icon, focused or not.
        if (isFocused && email.isNotEmpty()) {
            Image(
                painter = painterResource(id = R.drawable.ic_popup_icon_close2),
                contentDescription = "",
                modifier = Modifier
                    .padding(end = 15.dp)
                    .width(35.dp)
                    .height(35.dp)
                    .padding(10.dp)
                    .align(Alignment.CenterEnd)
                    .clickable {
                        // Clearing takes the same path as typing, so the field empties only once
                        // the caller feeds "" back as email.
                        onValueChange("")
                    }
            )
        } else if (!isFocused && email.isNotEmpty()) {
            // Validation runs only while the field is unfocused, so the verdict icon appears after
            // the user leaves the field.
            if (verifyEmailFormat(email)) {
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

// The last dot-separated part must be 2-4 characters long and the part before "@" single-byte only.
fun verifyEmailFormat(email: String): Boolean {
    val prefix = email.split("@").firstOrNull()
    val suffix = email.split(".").lastOrNull()
    if (suffix != null && suffix.length >= 2 && suffix.length < 5) {
        // Kotlin strings are java.lang.String at runtime, so this reads getBytes() in the default
        // charset. A multi-byte character such as "é" under UTF-8 makes the byte count exceed the
        // length, so the check below rejects it.
        val prefixByteCount = (prefix as? java.lang.String)?.bytes?.size ?: 0
        if (prefix != null && prefix.length == prefixByteCount) {
            // Reached only after both pre-checks pass. CommonUtil.isEmail gives the final answer.
            return CommonUtil.isEmail(email)
        }
    }
    // Any failed pre-check falls through to false.
    return false
}

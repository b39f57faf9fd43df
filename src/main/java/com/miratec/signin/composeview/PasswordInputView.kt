/*
 * Draws a password text field with a trailing icon laid over its right edge. The caller owns the
 * text: it passes `password` in and gets each edit back through `onValueChange`. The view keeps
 * only focus and masking state, remembered across recompositions. While the field is focused and
 * not empty, the icon toggles masking. Once focus leaves a non-empty field, the icon shows whether
 * `CommonUtil.isPassword` accepts the text. An empty field shows no icon.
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
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.miratec.base.theme.fastingColor
import com.miratec.base.theme.Manrope
import com.miratec.signin.R
import com.miratec.util.CommonUtil

/**
 * 密码输入框
 */
@Composable
fun PasswordInputView(
    password: String,
    onFocusChange: ((Boolean) -> Unit)? = null,
    onValueChange: (String) -> Unit
) {
    // Mirrors the field's focus and is written only by `onFocusChanged`; it decides which icon
    // branch is drawn below.
    val focusState = remember { mutableStateOf(false) }
    // Starts false, so the text is masked at first. Only the toggle icon changes it, and losing
    // focus does not reset it, so refocusing keeps the last choice.
    val passwordVisibility = remember { mutableStateOf(false) }
    // The Box stacks the icons on top of the field, and the icons are aligned to its right end.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
            .padding(horizontal = 30.dp)
            .fillMaxWidth()
            .background(fastingColor.white)
    ) {
        // The 40dp end padding keeps the field clear of part of the icon area. The 55dp toggle,
        // inset 5dp, still spans 5 to 60dp from the Box's end, so it overlaps the field's last
        // 20dp.
        TextField(
            value = password,
            onValueChange = { onValueChange(it) },
            modifier = Modifier
                .padding(end = 40.dp)
                .fillMaxWidth()
                .height(60.dp)
                .onFocusChanged {
                    // The state is stored before the callback runs, so the caller sees the same
                    // value that chooses the icon. Focus events can repeat the same value, so the
                    // callback may get a boolean it already had.
                    focusState.value = it.isFocused
                    onFocusChange?.invoke(focusState.value)
                },
            textStyle = TextStyle(
                fontFamily = Manrope,
                fontWeight = FontWeight.Medium, fontSize = 15.sp
            ),
            label = { Text(text = "Password") },
            visualTransformation =
            if (passwordVisibility.value) VisualTransformation.None else PasswordVisualTransformation(),
            singleLine = true,
            shape = RoundedCornerShape(4.dp),
            colors = TextFieldDefaults.textFieldColors(
                textColor = fastingColor.textMain,
                backgroundColor = fastingColor.white,
                cursorColor = fastingColor.textMain,
                focusedIndicatorColor = fastingColor.transparent,
                unfocusedIndicatorColor = fastingColor.transparent,
                focusedLabelColor = fastingColor.themeColor,
                unfocusedLabelColor = Color(0xFF616161)
            )
        )
        // Clearing the text hides every icon, even while the field is focused.
        if (focusState.value && password.isNotEmpty()) {
            if (passwordVisibility.value) {
                // Clickable is applied before the 20dp inner padding, so the tap target is the
                // full 55dp square while the drawable is 15dp. Tapping it masks the text again.
                Image(
                    modifier = Modifier
                        .padding(end = 5.dp)
                        .width(55.dp)
                        .height(55.dp)
                        .align(Alignment.CenterEnd)
                        .clickable { passwordVisibility.value = false }
                        .padding(20.dp),
                    painter = painterResource(id = R.drawable.btn_login_password_show),
                    contentDescription = ""
                )
            } else {
                // This branch draws while the text is masked; tapping it reveals the text.
                Image(
                    modifier = Modifier
                        .padding(end = 5.dp)
                        .width(55.dp)
                        .height(55.dp)
                        .align(Alignment.CenterEnd)
                        .clickable { passwordVisibility.value = true }
                        .padding(20.dp),
                    painter = painterResource(id = R.drawable.btn_login_password_hide),
                    contentDescription = ""
                )
            }
        } else if (!focusState.value && password.isNotEmpty()) {
            // The text is checked only while unfocused, so it is not flagged while the user types.
            // The check runs again on each recomposition.
            if (CommonUtil.isPassword(password)) {
                // A 35dp box minus 10dp padding leaves a 15dp icon, the same drawn size as the
                // toggle. It has no click handler and only shows status.
                Image(
                    modifier = Modifier
                        .padding(end = 15.dp)
                        .width(35.dp)
                        .height(35.dp)
                        .padding(10.dp)
                        .align(Alignment.CenterEnd),
                    painter = painterResource(id = R.drawable.icon_login_check_right_big_new),
                    contentDescription = ""
                )
            } else {
                // This icon is drawn when `CommonUtil.isPassword` rejects the text.
                Image(
                    modifier = Modifier
                        .padding(end = 15.dp)
                        .width(35.dp)
                        .height(35.dp)
                        .padding(10.dp)
                        .align(Alignment.CenterEnd),
                    painter = painterResource(id = R.drawable.icon_login_check_wrong_big),
                    contentDescription = ""
                )
            }
        }
    }
}

/*
 * Two pieces of the sign-in screen in Compose: the agreement row, which is an extension on
 * SigninComposeActivity, and the arrow shown in the collapsed sign-in button. The row keeps no
 * state of its own. It reads the activity's checked value while composing and flips that value on
 * each tap, so the check image recomposes whenever checked changes.
 */
package com.miratec.signin

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.miratec.base.theme.fastingColor
import com.miratec.util.buildBmstyleAnnotated

/**
 * Agreement row under the sign-in button: the check box that [SigninComposeActivity.checked] holds
 * and the privacy policy and terms it accepts. Signing in is refused while it is unchecked.
 */
@Composable
internal fun SigninComposeActivity.signinContent() {
    // The whole row is the tap target, including the text, so a tap anywhere toggles the box.
    Row(
        modifier = Modifier
            .padding(top = 16.dp)
            .clickable { checked.value = !checked.value },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Checked shows the check mark drawable and unchecked shows the plain circle, both drawn
        // at 18 dp.
        Image(
            painter = painterResource(
                if (checked.value) R.drawable.fst_log_sin_checkamrk_ico else R.drawable.circle_8dp_d8d8d8
            ),
            contentDescription = "",
            modifier = Modifier.size(18.dp)
        )
        // The agreement text resource is formatted with the privacy URL and the service URL
        // strings as its two arguments. The result goes to buildBmstyleAnnotated before it is
        // shown.
        Text(
            text = buildBmstyleAnnotated(
                stringResource(
                    R.string.yyongbao_termtext4,
                    stringResource(R.string.privacy_url),
                    stringResource(R.string.service_url)
                )
            ),
            modifier = Modifier.padding(start = 8.dp),
            color = fastingColor.subTextColor,
            fontSize = 12.sp
        )
    }
}

/**
 * Arrow shown in the sign-in button while it is collapsed to a circle (keyboard open), as the
 * view-based button draws it; [size] caps its width.
 */
@Composable
internal fun SigninIndicator(size: Dp) {
    // sizeIn only sets a maximum width. The drawable keeps its own size unless it is wider than
    // size.
    Image(
        painter = painterResource(R.drawable.ic_theme_right_arrow_20dp),
        contentDescription = "",
        modifier = Modifier.sizeIn(maxWidth = size)
    )
}

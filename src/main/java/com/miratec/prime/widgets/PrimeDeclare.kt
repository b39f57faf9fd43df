/*
 * Shows a row with a privacy link at the left edge and a services link at the right edge, each
 * opening the "/common/MiratecWebViewActivity" route through ARouter with a URL string resource
 * passed under "webViewUrl".
 */
package com.miratec.prime.widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import com.alibaba.android.arouter.launcher.ARouter
import com.miratec.prime.R

@Composable
fun PrimeDeclare(modifier: Modifier = Modifier) {
    // The context is captured during composition because the click lambdas are not composable and
    // cannot call stringResource.
    val context = LocalContext.current
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = modifier
    ) {
        // The 0.5 alpha modifier stacks on the 0.5 alpha colour, so the text draws at about 0.25
        // opacity.
        Text(
            text = stringResource(R.string.fasting_privacy),
            modifier = Modifier
                .alpha(0.5f)
                .clickable(onClick = {
                    ARouter.getInstance().build("/common/MiratecWebViewActivity")
                        .withString("webViewUrl", context.getString(R.string.privacy_url))
                        .navigation()
                }),
            color = colorResource(id = R.color.prime_sub_title).copy(alpha = 0.5f),
            fontSize = 12.sp,
            textDecoration = TextDecoration.Underline
        )
        // The weighted spacer takes all leftover row width, which pushes the services link to the
        // far end.
        Spacer(Modifier.weight(1f))
        // Matches the privacy link except for its label and its service_url target.
        Text(
            text = stringResource(R.string.fasting_services),
            modifier = Modifier
                .alpha(0.5f)
                .clickable(onClick = {
                    ARouter.getInstance().build("/common/MiratecWebViewActivity")
                        .withString("webViewUrl", context.getString(R.string.service_url))
                        .navigation()
                })
            ,
            color = colorResource(id = R.color.prime_sub_title).copy(alpha = 0.5f),
            fontSize = 12.sp,
            textDecoration = TextDecoration.Underline
        )
    }
}

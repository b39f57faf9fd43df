/*
 * Renders the alternative sign-in options shown beneath the phone or email login form, and only
 * while one of those two modes is active. A centred caption between two short dividers leads into
 * an optional WeChat button and a button that toggles between phone and email login. The
 * composable holds no state: the caller owns the mode and the click callbacks, and a change of
 * mode must come back in through the mode parameter for the view to update.
 */
package com.miratec.signin.composeview

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.miratec.base.theme.LocalPreview
import com.miratec.base.theme.fastingColor
import com.miratec.base.theme.Manrope
import com.miratec.signin.R
import com.miratec.signin.SigninComposeActivity
import com.miratec.util.CommonUtil

/**
 * The visible flag is true only for PHONE_LOGIN and EMAIL_LOGIN, so in every other mode
 * SigninAnimatedView is told to hide the whole block; animationLTR is passed through unchanged.
 */
@Composable
fun SigninModeView(
    modifier: Modifier,
    mode: SigninComposeActivity.Mode,
    animationLTR: Boolean,
    signinWithWechat: () -> Unit,
    switchMode: () -> Unit
) {
    // The 22dp horizontal padding is chained after the caller's modifier, so it adds to any
    // padding the caller already set.
    SigninAnimatedView(visible = mode == SigninComposeActivity.Mode.PHONE_LOGIN || mode == SigninComposeActivity.Mode.EMAIL_LOGIN, delay = 0, modifier = modifier.padding(horizontal = 22.dp), animationLTR = animationLTR) {
        Column {
            // Each divider is a fixed 30dp wide, so the weighted caption between them takes all
            // the remaining width and its centred text sits in the middle of the row.
            Row (verticalAlignment = Alignment.CenterVertically){
                Divider(
                    Modifier
                        .padding(start = 10.dp)
                        .width(30.dp), 1.dp, fastingColor.dividerColor2)
                Text(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.swtich_to_other_methods),
                    color = fastingColor.subTextColor,
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = Manrope
                    )
                )
                Divider(
                    Modifier
                        .padding(start = 10.dp)
                        .width(30.dp), 1.dp, fastingColor.dividerColor2)
            }
            // WeChat sign-in is hidden on Google Play builds, but always shown in previews
            if(LocalPreview.current || !CommonUtil.isGooglePlayChannel(LocalContext.current as Context)) {
                Spacer(Modifier.height(15.dp))
                // A height of 50dp with a 25dp corner radius rounds both ends fully into a pill;
                // the outlined toggle button below uses the same pair to match.
                Row (
                    Modifier
                        .fillMaxWidth()
                        .height(50.dp)
                        .background(Color(0xFF07C16D), RoundedCornerShape(25.dp))
                        .clickable {
                            // Only reports the tap, and the caller decides what WeChat sign-in
                            // does.
                            signinWithWechat()
                        },
                    Arrangement.Center, Alignment.CenterVertically
                ) {
                    Image(painter = painterResource(id = R.drawable.sign_icon_wechat), contentDescription = "")
                    Text(modifier = Modifier.padding(start = 7.dp), text = stringResource(R.string.onboarding_page_sign_in_with_wechat_3), color = fastingColor.whiteForce, fontSize = 14.sp)
                }
            }
            Spacer(Modifier.height(10.dp))
            // Tapping only calls switchMode; the icon and label change only once the caller passes
            // a new mode back in.
            Row (
                Modifier
                    .fillMaxWidth()
                    .height(50.dp)
                    .border(1.dp, colorResource(id = R.color.border), RoundedCornerShape(25.dp))
                    .clickable { switchMode() },
                Arrangement.Center, Alignment.CenterVertically
            ) {
                // The button offers the mode that is not active: PHONE_LOGIN shows the email icon,
                // while EMAIL_LOGIN shows the phone icon. Any other mode would also get the phone
                // icon, but the block is hidden then.
                Image(painter = painterResource(id = if(mode == SigninComposeActivity.Mode.PHONE_LOGIN) R.drawable.sign_icon_email else R.drawable.sign_icon_phone), contentDescription = "")
                // The label follows the same test as the icon above, so the text always matches
                // the icon.
                Text(modifier = Modifier.padding(start = 10.dp), text = stringResource(id = if(mode == SigninComposeActivity.Mode.PHONE_LOGIN) R.string.common_login_with_email else R.string.common_log_in_with_phone), color = fastingColor.textMain, style = TextStyle(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = Manrope
                ))
            }
            Spacer(Modifier.height(25.dp))
        }
    }
}

/*
 * Builds the about screen of AboutActivity in Compose: a back button, the logo, the app name and
 * version, a column of tappable rows, and two company lines at the bottom. The update row's badge
 * comes from a LiveData on the activity's viewModel. Tapping that row checks the viewModel for a
 * newer version, then opens either the store listing or a direct download link, depending on the
 * channel, and asks the viewModel to clear the badge. The privacy and terms rows route through
 * ARouter to pages whose URLs come from string resources.
 */
package com.miratec.me.about

import android.icu.util.Calendar
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alibaba.android.arouter.launcher.ARouter
import com.miratec.base.theme.manrope
import com.miratec.me.R
import com.miratec.sensor.SensorsUtil
import com.miratec.util.CommonUtil
import com.miratec.util.toast

@Composable
internal fun AboutActivityContent(versionName: String, activity: AboutActivity) {
    // The top padding equals the status bar inset, so the content starts below it. The column's
    // start alignment is overridden per child, since the logo and texts each centre themselves
    // with align.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        IconButton(onClick = AboutBackClick(activity)) { backIcon() }
        Spacer(modifier = Modifier.height(26.5.dp))
        Image(
            painter = painterResource(id = R.drawable.ic_logo),
            contentDescription = "",
            modifier = Modifier
                .width(94.dp)
                .height(94.dp)
                .align(Alignment.CenterHorizontally)
        )
        Spacer(modifier = Modifier.height(27.5.dp))
        Text(
            text = stringResource(id = R.string.me_about_app_name),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = colorResource(id = R.color.text_main),
            fontSize = 23.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = manrope
        )
        // stringResource formats versionName into the version string. Alpha is applied before
        // padding, so the 6.5 dp padding adds space around the half-opacity text.
        Text(
            text = stringResource(id = R.string.me_about_app_version, versionName),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .alpha(0.5F)
                .padding(6.5.dp),
            color = colorResource(id = R.color.text_main),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = manrope
        )
        Spacer(modifier = Modifier.height(17.5.dp))
        activity.AboutItem(stringResource(id = R.string.me_about_rate), AboutRateClick(activity))
        activity.AboutItem(stringResource(id = R.string.me_about_logs), AboutLogsClick(activity))
        // observeAsState yields null until the LiveData has a value, so the badge is passed as
        // false until then. Each later value recomposes the row.
        val updateRedDot by activity.viewModel.updateRedDot.observeAsState()
        activity.AboutItemWithRedDot(
            stringResource(id = R.string.me_about_update_version),
            updateRedDot ?: false
        ) {
            // The click is traced on every tap, before the check for a newer version, so taps that
            // only show the toast are counted too.
            SensorsUtil.traceEvent("ClickUpdateVersion")
            if (activity.viewModel.hasHigherVersion(activity)) {
                // Google Play builds open the store page, other builds download the APK directly
                if (CommonUtil.isGooglePlayChannel(activity)) {
                    // The market scheme is resolved by whatever installed app handles store links;
                    // NEW_TASK starts it in its own task.
                    val uri = Uri.parse("market://details?id=${activity.packageName}")
                    val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    activity.startActivity(intent)
                } else {
                    // ACTION_VIEW on an https link hands the download to the app that handles web
                    // links, not to this app.
                    val uri = Uri.parse("https://apk.example/apk/fasting-china.apk")
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    activity.startActivity(intent)
                }
                // The badge is cleared only on this branch; when no newer version exists, only the
                // toast is shown and the badge state is left alone.
                activity.viewModel.removeRedDot()
            } else {
                toast(activity, activity.getString(R.string.me_about_latest_version_toast))
            }
        }
        // The target route receives its page address through the webViewUrl extra, read from the
        // privacy_url string resource.
        activity.AboutItem(stringResource(id = R.string.me_about_privacy)) {
            ARouter.getInstance().build("/common/MiratecWebViewActivity")
                .withString("webViewUrl", activity.getString(R.string.privacy_url))
                .navigation()
        }
        // This goes to a different route but uses the same webViewUrl key, filled from
        // service_url.
        activity.AboutItem(stringResource(id = R.string.me_about_services)) {
            ARouter.getInstance().build("/me/TermsOfServiceActivity")
                .withString("webViewUrl", activity.getString(R.string.service_url))
                .navigation()
        }
        // A weight of 1 gives this spacer all leftover column height, which pushes the two company
        // lines to the bottom of the screen.
        Spacer(modifier = Modifier.weight(1F))
        Text(
            text = stringResource(id = R.string.me_about_company1),
            modifier = Modifier.align(Alignment.CenterHorizontally).padding(20.dp, 0.dp),
            color = colorResource(id = R.color.text_main_opacity_50),
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = manrope
        )
        // The current year is read from Calendar on every composition of this text and formatted
        // into the second company string.
        Text(
            text = stringResource(
                id = R.string.me_about_company2, Calendar.getInstance().get(
                    Calendar.YEAR
                )
            ),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(20.dp, 0.dp),
            color = colorResource(id = R.color.text_main_opacity_50),
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = manrope
        )
        Spacer(modifier = Modifier.height(32.5.dp))
    }
}

/*
 * Draws a Compose dialog for notification permission: a close icon, a notification icon, a title,
 * an explanatory text and one filled button, on a white card with 15 dp rounded corners. It
 * overrides the same two ComposeBaseDialogFragment hooks as the other app dialogs: one fixes the
 * window width, the other builds the content. Only the button receives the caller's callback. The
 * close icon gets just this dialog instance, so closing cannot report through the callback from
 * here.
 */
package com.miratec.common.dialog.appdialog

import android.content.res.Resources
import android.os.Bundle
import android.view.WindowManager
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.miratec.base.theme.fastingColor
import com.miratec.base.theme.manropeBold
import com.miratec.common.R
import com.miratec.common.dialog.ComposeBaseDialogFragment
import com.miratec.common.util.ScreenUtils

/**
 * 引导去系统设置打开通知权限：回调 true 表示用户点了“去打开”
 */
class GoToSettingDialog : ComposeBaseDialogFragment<Boolean>() {

    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        // Width equals the ScreenUtils.getDisplayScreenWidth value minus 60 dp in pixels at the
        // system density. For 1440 at density 3.5 that is 1440 - 210 = 1230 px.
        params.width = ScreenUtils.getDisplayScreenWidth(context) -
                (60 * Resources.getSystem().displayMetrics.density).toInt()
    }

    @Composable
    override fun loadPageContent(argument: Bundle?, callback: (Boolean) -> Unit) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .background(fastingColor.white, RoundedCornerShape(15.dp))
        ) {
            // The five refs form a vertical chain: the title is constrained from the icon ref, the
            // content from the title ref, and the button from the content ref. Inserting an
            // element therefore means rebuilding the next constraint with the new ref.
            val (closeRef, iconRef, titleRef, contentRef, buttonRef) = createRefs()

            Image(
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = "",
                modifier = Modifier
                    .constrainAs(closeRef, TopEndConstraint)
                    .clickable(onClick = DismissDialogAction(this@GoToSettingDialog))
            )

            Image(
                painter = painterResource(id = R.drawable.icon_notification),
                contentDescription = "",
                modifier = Modifier.constrainAs(iconRef, HeaderConstraints())
            )

            Text(
                text = stringResource(R.string.remind_allow_notifications),
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .constrainAs(titleRef, IconConstraints(iconRef)),
                textAlign = TextAlign.Center,
                style = manropeBold.copy(fontSize = 20.sp),
                color = fastingColor.textMainForce,
            )

            // Uses the same horizontal padding as the title, but a smaller font at 60% alpha sets
            // the body apart from the heading.
            Text(
                text = stringResource(R.string.me_reminder_notification_content2),
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .constrainAs(contentRef, TitleConstraints(titleRef)),
                textAlign = TextAlign.Center,
                style = manropeBold.copy(fontSize = 15.sp),
                color = fastingColor.textMainForce.copy(alpha = 0.6f),
            )

            Button(
                onClick = ConfirmAction(callback, this@GoToSettingDialog),
                modifier = Modifier
                    .height(48.dp)
                    .constrainAs(buttonRef, ContentConstraints(contentRef)),
                shape = RoundedCornerShape(24.dp),
                colors = ButtonDefaults.buttonColors(containerColor = fastingColor.themeColor),
                content = ComposableSingletonsGoToSettingDialogKt.lambda_1,
            )
        }
    }
}

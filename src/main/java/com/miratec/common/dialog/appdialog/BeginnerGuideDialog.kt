/*
 * Shows a Compose dialog with a close icon, an avatar, a title, a filled button and a text link,
 * stacked in a ConstraintLayout on a white card with 15 dp corners. It overrides two hooks of
 * ComposeBaseDialogFragment. One sets the window width, and the other draws the content and
 * receives the caller's Boolean callback. Each of the three click targets (close icon, button and
 * text link) is given both that callback and this dialog instance.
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
 * 新手引导询问：回调 true 表示用户选择“我是新手”
 */
class BeginnerGuideDialog : ComposeBaseDialogFragment<Boolean>() {

    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        // Width is the value from ScreenUtils.getDisplayScreenWidth less 60 dp, converted with the
        // system density rather than the context's. Example: 1080 reported at density 3.0 gives
        // 1080 - 180 = 900 px. Only the width is set here.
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
            // Each ref is used once. The title, yes button and no text are each constrained by an
            // object built from the ref of the element before it, forming a chain that starts at
            // the avatar.
            val (closeRef, avatarRef, titleRef, yesRef, noRef) = createRefs()

            Image(
                painter = painterResource(id = R.drawable.ic_guide_page_close),
                contentDescription = "",
                modifier = Modifier
                    .constrainAs(closeRef, TopEndConstraint)
                    .clickable(onClick = CloseClickAction(callback, this@BeginnerGuideDialog))
            )

            Image(
                painter = painterResource(id = R.drawable.avatar_guide_page),
                contentDescription = "",
                modifier = Modifier.constrainAs(avatarRef, TopStartEndConstraint)
            )

            Text(
                text = stringResource(R.string.timer_guide_beginner_title),
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .constrainAs(titleRef, AvatarBelowConstraint(avatarRef)),
                textAlign = TextAlign.Center,
                style = manropeBold.copy(fontSize = 20.sp),
                color = fastingColor.textMainForce,
            )

            Button(
                onClick = YesClickAction(callback, this@BeginnerGuideDialog),
                modifier = Modifier
                    .height(48.dp)
                    .constrainAs(yesRef, TitleBelowConstraint(titleRef)),
                shape = RoundedCornerShape(24.dp),
                colors = ButtonDefaults.buttonColors(containerColor = fastingColor.themeColor),
                content = ComposableSingletonsBeginnerGuideDialogKt.lambda_1,
            )

            // clickable comes before padding, so the 10 dp padding lies inside the touch area and
            // enlarges the tap target around the text.
            Text(
                text = stringResource(R.string.timer_guide_beginner_no),
                modifier = Modifier
                    .constrainAs(noRef, YesBelowConstraint(yesRef))
                    .clickable(onClick = NoClickAction(callback, this@BeginnerGuideDialog))
                    .padding(10.dp),
                style = manropeBold.copy(fontSize = 15.sp),
                color = fastingColor.textMainForce.copy(alpha = 0.6f),
            )
        }
    }
}

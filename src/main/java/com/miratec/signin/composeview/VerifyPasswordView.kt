/*
 * Renders a password hint card listing each requirement the current password still fails, checked
 * through CommonUtil.isPasswordLength and CommonUtil.isPasswordRule. Because the composable reads
 * password.value during composition, Compose recomposes it whenever the caller changes that state.
 * A row disappears once its rule is met, and the whole card disappears when both pass. Inside one
 * ConstraintLayout, a shadow image is stretched behind a white card with rounded bottom corners.
 */
package com.miratec.signin.composeview

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.miratec.base.theme.fastingColor
import com.miratec.signin.R
import com.miratec.util.CommonUtil

/**
 * Takes the caller's MutableState rather than a String so the reads below track its changes; the
 * value is only read here, never written.
 */
@Composable
fun VerifyPasswordView(password: MutableState<String>) {
    // Only shown while the password fails the length or the character rule check
    if (!CommonUtil.isPasswordLength(password.value) || !CommonUtil.isPasswordRule(password.value)){
        // The layout's height comes from the card column plus that column's 30dp bottom margin,
        // and the shadow image is then stretched to that height.
        ConstraintLayout(
            modifier = Modifier.fillMaxWidth()
        ) {
            val (vBackground, cLayout) = createRefs()
            Image(
                painter = painterResource(R.drawable.sign_bg_shadow),
                contentDescription = "",
                modifier = Modifier
                    .constrainAs(vBackground) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        // The shadow's 20dp side margins against the card's 30dp let the shadow
                        // show 10dp past each side; in a 360dp wide layout the shadow spans 320dp
                        // and the card 300dp.
                        start.linkTo(parent.start, margin = 20.dp)
                        end.linkTo(parent.end, margin = 20.dp)
                        // Filling to constraints on both axes, together with
                        // ContentScale.FillBounds, stretches the drawable to the linked area
                        // without keeping its aspect ratio.
                        width = Dimension.fillToConstraints
                        height = Dimension.fillToConstraints
                    }
                    .alpha(0.9f),
                contentScale = ContentScale.FillBounds
            )

            Column(
                modifier = Modifier
                    .constrainAs(cLayout) {
                        top.linkTo(parent.top)
                        // The shadow is linked to the parent bottom with no margin, so this 30dp
                        // margin leaves the shadow visible for 30dp below the card.
                        bottom.linkTo(parent.bottom, margin = 30.dp)
                        start.linkTo(parent.start, margin = 30.dp)
                        end.linkTo(parent.end, margin = 30.dp)
                        width = Dimension.fillToConstraints
                        // Wrapping content lets the card's height follow how many requirement rows
                        // are currently shown.
                        height = Dimension.wrapContent
                    }
                    .background(
                        fastingColor.white,
                        RoundedCornerShape(bottomEnd = 10.dp, bottomStart = 10.dp)
                    )
                    .padding(horizontal = 18.dp, vertical = 10.dp)
                    .alpha(0.9f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Row for the length requirement, present only while the length check fails.
                if (!CommonUtil.isPasswordLength(password.value)){
                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(
                                id =
                                if (CommonUtil.isPasswordLength(password.value)) {
                                    // 选中
                                    R.drawable.icon_login_check_right_green
                                } else {
                                    // 未选中
                                    R.drawable.icon_login_check_wrong_new
                                }
                            ),
                            contentDescription = ""
                        )
                        Spacer(Modifier.width(10.dp))
                        // The hint text comes from a string resource, so its wording can differ by
                        // locale.
                        Text(
                            text = stringResource(R.string.password_instru1),
                            color = fastingColor.subTextColor,
                            fontSize = 12.sp
                        )

                    }
                }

                // The 10dp gap is added only when both rows are present; with a single failing
                // rule the card holds one row and no spacer.
                if (!CommonUtil.isPasswordLength(password.value) && !CommonUtil.isPasswordRule(password.value)){
                    Spacer(Modifier.height(10.dp))
                }

                // Row for the character rule requirement, present only while that rule check
                // fails, independent of the length row.
                if (!CommonUtil.isPasswordRule(password.value)){
                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(
                                id =
                                if (CommonUtil.isPasswordRule(password.value)) {
                                    // 选中
                                    R.drawable.icon_login_check_right_green
                                } else {
                                    // 未选中
                                    R.drawable.icon_login_check_wrong_new
                                }
                            ),
                            contentDescription = ""
                        )
                        Spacer(Modifier.width(10.dp))
                        Text(
                            text = stringResource(R.string.password_instru2),
                            color = fastingColor.subTextColor,
                            fontSize = 12.sp
                        )

                    }
                }

            }
        }
    }
}

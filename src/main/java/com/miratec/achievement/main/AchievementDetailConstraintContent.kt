/*
 * Builds the body of an achievement detail dialog inside a ConstraintLayout scope, as an object
 * passed where a composable content lambda is expected. Each call resets the scope and creates
 * three references. It then places a close button, a stretched background image and a content
 * column whose height drives that background. Data comes from the dialog: the user repository's
 * avatar address and the optional achievement model, while the close button calls the dialog's
 * dismiss. The scope's helper hash is read before the reset and checked after layout, and
 * onHelpersChanged runs when it differs. The file-level suppression lets the code reach library
 * members that are not public.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.miratec.achievement.main

import android.text.format.DateUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import coil.compose.AsyncImage
import com.miratec.achievement.R
import com.miratec.base.theme.fastingColor
import com.miratec.base.theme.manropeBold
import com.miratec.base.theme.manropeMedium
import java.util.Date

/**
 * Keeps the scope, callback and dialog across calls, and every invoke declares the whole layout
 * again from scratch.
 */
internal class AchievementDetailConstraintContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val dialog: AchievementDetailDialog
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Read before reset so the check at the end compares the state before this pass with the
        // state after its children are declared.
        val helpersHashCode = scope.helpersHashCode
        // Clears the previous pass's state so createRefs starts over instead of adding to the
        // references made last time.
        scope.reset()
        // Destructuring takes exactly three references, so another constrained child needs its own
        // name added here.
        val (backButton, achievementView, detailTitle) = scope.createRefs()

        with(scope) {
            // Pinned to the parent's top-end corner; the column starts below it, so the card
            // does not cover it.
            Image(
                painter = painterResource(R.drawable.ic_white_close),
                contentDescription = "back",
                modifier = Modifier
                    .size(28.dp)
                    .constrainAs(backButton) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }
                    .clickable { dialog.dismiss() }
            )

            // Declared before the column, so it is drawn underneath it and acts as the card
            // background.
            Image(
                painter = painterResource(R.drawable.bg_achievement_detail),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(15.dp))
                    .constrainAs(achievementView) {
                        top.linkTo(detailTitle.top)
                        bottom.linkTo(detailTitle.bottom)
                        // The height spans exactly between the column's top and bottom, and
                        // FillBounds stretches the drawable into that box without keeping its
                        // aspect ratio.
                        height = Dimension.fillToConstraints
                    },
                contentScale = ContentScale.FillBounds
            )

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(detailTitle) {
                        // Only the top is constrained, below the close button. The column's
                        // height comes from its content, and the background image follows it.
                        top.linkTo(backButton.bottom)
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The header row is 35dp high, the same as the avatar, and sits 12dp below the top
                // of the card.
                Row(
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .fillMaxWidth()
                        .height(35.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // isBlank treats an empty or whitespace-only address as missing and shows the
                    // bundled default avatar. Any other value is handed to Coil and cropped into a
                    // circle.
                    if (dialog.userRepository.avatarAddress.isBlank()) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_avatar_default),
                            contentDescription = "",
                            modifier = Modifier
                                .padding(start = 12.dp)
                                .size(35.dp)
                        )
                    } else {
                        AsyncImage(
                            model = dialog.userRepository.avatarAddress,
                            contentDescription = null,
                            modifier = Modifier
                                .padding(start = 12.dp)
                                .size(35.dp)
                                .clip(CircleShape),
                            contentScale = ContentScale.Crop
                        )
                    }

                    // Uses the current time at composition, not a time taken from the achievement,
                    // and recomputes it on every recomposition. The output is an abbreviated month
                    // with the year, laid out for the context's locale.
                    val date = DateUtils.formatDateTime(
                        LocalContext.current,
                        Date().time,
                        DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR or DateUtils.FORMAT_ABBREV_MONTH
                    )

                    Text(
                        text = date,
                        modifier = Modifier.padding(start = 12.dp),
                        style = manropeMedium.copy(
                            color = fastingColor.achievementDetailDateColor,
                            fontSize = 13.sp
                        )
                    )

                    // The weighted spacer takes all width left in the row, which pushes the app
                    // badge against the end padding.
                    Spacer(modifier = Modifier.weight(1f))
                    // RoundedCornerShape(50) means 50 percent corners, so at 22dp height each
                    // radius is 11dp and the badge becomes a pill.
                    Row(
                        modifier = Modifier
                            .padding(end = 12.dp)
                            .height(22.dp)
                            .background(
                                fastingColor.achievementDetailLogoColor,
                                RoundedCornerShape(50)
                            ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically

                    ) {
                        Image(
                            painter = painterResource(
                                id = R.drawable.tiny_fasting_logo
                            ),
                            contentDescription = "",
                            modifier = Modifier
                                .padding(start = 10.dp)
                        )

                        Text(
                            text = stringResource(R.string.me_about_app_name),
                            modifier = Modifier.padding(start = 4.dp, end = 10.dp),
                            style = manropeMedium.copy(
                                color = fastingColor.themeColor,
                                fontSize = 11.sp
                            )
                        )
                    }
                }

                // With no achievement model the column holds only the header row, so the card
                // shrinks to 12 plus 35, which is 47dp high.
                dialog.achievementModel?.let {
                    // A null drawable id drops the 115dp image, and the title moves up under the
                    // header.
                    it.res?.let { id ->
                        Image(
                            painter = painterResource(id = id),
                            contentDescription = "",
                            modifier = Modifier
                                .padding(top = 25.dp)
                                .size(115.dp)
                        )
                    }

                    // Centered text with 12dp side padding wraps long titles inside the card
                    // width.
                    Text(
                        text = it.title,
                        modifier = Modifier.padding(
                            start = 12.dp,
                            top = 13.dp,
                            end = 12.dp,
                        ),
                        textAlign = TextAlign.Center,
                        style = manropeBold.copy(
                            color = fastingColor.textMain,
                            fontSize = 21.sp
                        )
                    )

                    // The 40dp bottom padding gives the card space below the text, because the
                    // background ends where the column ends.
                    Text(
                        text = it.content,
                        modifier = Modifier.padding(
                            start = 12.dp,
                            top = 10.dp,
                            end = 12.dp,
                            bottom = 40.dp
                        ),
                        textAlign = TextAlign.Center,
                        style = manropeMedium.copy(
                            color = fastingColor.textMain.copy(
                                alpha = 0.5f
                            ),
                            fontSize = 14.sp
                        )
                    )
                }
            }
        }


        // A different hash means the helper set changed during this pass, and the callback lets
        // the owner react to it.
        if (helpersHashCode != scope.helpersHashCode) {
            onHelpersChanged()
        }
    }
}

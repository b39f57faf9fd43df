/*
 * Builds the body of the update-version dialog inside a ConstraintLayout. A background image fills
 * the whole area, and a close icon and a rocket image sit at the top. Below them are a title and a
 * message taken from the arguments Bundle, then a row of two buttons. Each element is anchored to
 * the bottom of the one above, so it moves down when longer text above it grows. Only the update
 * button calls the callback, passing true. The close icon and the later button just dismiss the
 * dialog.
 */
package com.miratec.common.dialog.appdialog

import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.miratec.base.theme.fastingColor
import com.miratec.common.R
import com.miratec.sensor.SensorsUtil

/**
 * This is an extension on ConstraintLayoutScope, so it has to be called from inside
 * ConstraintLayout content that supplies the scope and the parent it links to.
 */
@Composable
internal fun ConstraintLayoutScope.UpdateVersionConstraintContent(
    onHelpersChanged: () -> Unit,
    dialog: UpdateVersionDialog,
    arguments: Bundle?,
    callback: (isUpdate: Boolean) -> Unit,
) {

    // Clears the scope's references before new ones are created, so every recomposition builds its
    // constraints from a fresh set of refs.
    reset()

    val dialogRef = createRef()

    val (closeRef, topRef, titleRef, messageRef, laterRef, versionRef) = createRefs()

    // Composed first, so it is drawn behind every later child.
    Image(
        painter = painterResource(id = R.drawable.update_new_version_bg),
        contentDescription = "",
        contentScale = ContentScale.FillBounds,
        modifier = Modifier
            .width(0.dp)
            .height(0.dp)
            .clip(RoundedCornerShape(15.dp))
            .constrainAs(dialogRef) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)

                // The 0.dp width and height are replaced by these constraint-driven sizes, so the
                // image stretches edge to edge to match the dialog's size.
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
            }
    )

    Image(
        painter = painterResource(id = R.drawable.ic_close),
        contentDescription = "",
        modifier = Modifier
            .constrainAs(closeRef) {
                top.linkTo(parent.top, 17.dp)
                end.linkTo(parent.end, 17.dp)
            }
            .clickable {
                // Dismisses without calling the callback, so closing here never reports false to
                // the caller.
                dialog.dismiss()
            }

    )

    Image(
        painter = painterResource(id = R.drawable.update_new_version_rocket),
        contentDescription = "",
        modifier = Modifier
            .width(50.dp)
            .height(50.dp)
            .constrainAs(topRef) {
                // Linking both start and end to the parent centres the fixed 50dp image
                // horizontally.
                top.linkTo(parent.top, 12.5.dp)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }

    )

    // A null Bundle and a missing key both give an empty string, so the Text renders blank instead
    // of failing.
    val title = arguments?.getString("title", "") ?: ""
    Text(
        modifier = Modifier
            .padding(horizontal = 20.dp, vertical = 0.dp)
            .constrainAs(titleRef) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                top.linkTo(topRef.bottom, 11.dp)
            },
        textAlign = TextAlign.Center,
        text = title,
        color = fastingColor.textMainForce,
        style = MaterialTheme.typography.titleLarge
    )

    // Read the same way as the title and with the same empty-string fallback.
    val content = arguments?.getString("content", "") ?: ""
    Text(
        modifier = Modifier
            .padding(horizontal = 20.dp, vertical = 0.dp)
            .constrainAs(messageRef) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                top.linkTo(titleRef.bottom, 13.dp)
            },
        textAlign = TextAlign.Center,
        text = content,
        color = fastingColor.textMainForce.copy(alpha = 0.6f),
        style = MaterialTheme.typography.titleMedium.copy(
            fontSize = 15.sp
        )
    )

    // This dismisses the dialog without invoking the callback. Its end links to the update
    // button's start, and that button's start links back here. Together they form a horizontal
    // chain, so with fillToConstraints the two buttons share the width between the 20dp side
    // margins.
    Button(
        modifier = Modifier
            .height(48.dp)
            .constrainAs(laterRef) {
                start.linkTo(parent.start, 20.dp)
                end.linkTo(versionRef.start, 16.dp)
                width = Dimension.fillToConstraints
                // Both buttons link their tops to the message with the same margin, which keeps
                // them on one row.
                top.linkTo(messageRef.bottom, 20.dp)
            },
        shape = RoundedCornerShape(24.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = fastingColor.textMainForce.copy(alpha = 0.05f),
        ),
        onClick = {
            dialog.dismiss()
        },
    ) {
        laterButtonLabel()
    }

    // On click this calls callback(true) first, then logs the "ClickUpdateReminder" tracking
    // event, then dismisses the dialog.
    Button(
        modifier = Modifier
            .height(48.dp)
            .constrainAs(versionRef) {
                start.linkTo(laterRef.end, 16.dp)
                end.linkTo(parent.end, 20.dp)
                width = Dimension.fillToConstraints
                top.linkTo(messageRef.bottom, 20.dp)
            },
        shape = RoundedCornerShape(24.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = fastingColor.themeColor,
        ),
        onClick = {
            callback(true)
            SensorsUtil.traceEvent("ClickUpdateReminder", "type" to "Update")
            dialog.dismiss()
        },
    ) {
        updateButtonLabel()
    }
}

/*
 * Shows a rounded white card with a tips title, a faded explanatory line and two pill-shaped
 * buttons, built in Compose inside a ComposeBaseDialogFragment typed on Boolean. The left button
 * passes false to the callback and the right, theme-coloured button passes true. Either one then
 * dismisses the dialog, so a single tap both reports the choice and closes the fragment.
 */
package com.miratec.journal.dialog

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.miratec.base.theme.fastingColor
import com.miratec.base.theme.manropeBold
import com.miratec.base.theme.manropeMedium
import com.miratec.common.R
import com.miratec.common.dialog.ComposeBaseDialogFragment
import com.miratec.common.ui.clickableWithoutInteraction

/**
 * The Boolean type argument fixes what the callback of loadPageContent carries: the user's yes or
 * no choice.
 */
class JournalShareTipsDialog : ComposeBaseDialogFragment<Boolean>() {

	@Composable
	override fun loadPageContent(arguments: Bundle?, callback: (Boolean) -> Unit) {
		Column(
			modifier = Modifier
				.fillMaxWidth()
				.background(
					color = fastingColor.white,
					shape = RoundedCornerShape(15.dp)
				),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.CenterHorizontally
		) {
			Text(
				modifier = Modifier.padding(top = 32.dp),
				text = stringResource(R.string.tips),
				style = manropeBold.copy(
					color = fastingColor.textMain,
					fontSize = 23.sp
				)
			)

			// Full width lets TextAlign.Center centre wrapped lines across the card, inside the
			// 20dp side padding; alpha 0.5 fades the main text colour.
			Text(
				modifier = Modifier
					.padding(start = 20.dp, end = 20.dp, top = 18.dp)
					.fillMaxWidth(),
				text = stringResource(R.string.journal_share_button),
				style = manropeMedium.copy(
					color = fastingColor.textMain.copy(alpha = 0.5f),
					fontSize = 17.sp
				),
				textAlign = TextAlign.Center
			)

			Row(
				modifier = Modifier
					.padding(start = 20.dp, end = 20.dp, top = 37.dp, bottom = 20.dp)
					.fillMaxWidth(),
				horizontalArrangement = Arrangement.Start,
				verticalAlignment = Alignment.Top
			) {
				// Both boxes take weight 1f, so after the 20dp spacer they split the remaining
				// width equally; RoundedCornerShape(50) is a percentage, giving a 25dp corner
				// radius on the 50dp height, which makes a full pill.
				Box(
					modifier = Modifier
						.height(50.dp)
						.weight(1f)
						.background(
							color = fastingColor.textMain.copy(alpha = 0.05f),
							shape = RoundedCornerShape(50)
						)
						.clickableWithoutInteraction {
							// Reports the cancel choice first, then closes the fragment through
							// the qualified this, which names the dialog rather than a lambda
							// receiver.
							callback(false)
							this@JournalShareTipsDialog.dismiss()
						},
					contentAlignment = Alignment.Center
				) {
					Text(
						text = stringResource(R.string.common_button_cancel),
						style = manropeBold.copy(
							color = fastingColor.textMain,
							fontSize = 16.sp
						)
					)
				}

				Spacer(modifier = Modifier.width(20.dp))

				Box(
					modifier = Modifier
						.height(50.dp)
						.weight(1f)
						.background(
							color = fastingColor.themeColor,
							shape = RoundedCornerShape(50)
						)
						.clickableWithoutInteraction {
							// The confirm button reports true, then dismisses the dialog the same
							// way.
							callback(true)
							this@JournalShareTipsDialog.dismiss()
						},
					contentAlignment = Alignment.Center
				) {
					Text(
						text = stringResource(R.string.profile_initialization_button),
						style = manropeBold.copy(
							color = fastingColor.whiteForce,
							fontSize = 16.sp
						)
					)
				}
			}
		}
	}
}

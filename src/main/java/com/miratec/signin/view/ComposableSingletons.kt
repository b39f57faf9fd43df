/*
 * Holds one composable lambda as a shared instance. It shows the fasting alarm sign-up string in
 * yellow 11sp semibold type, filling the width with 50dp of side padding. Its
 * AnimatedVisibilityScope receiver limits it to AnimatedVisibility content.
 */
package com.miratec.signin.view

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.miratec.base.theme.fastingColor
import com.miratec.base.theme.manropeSemiBold
import com.miratec.signin.R

object ComposableSingletons {
    object InformationChooseComposeViewKt {
        /**
         * Kept as a val so every caller reuses the same lambda instance instead of creating one on
         * each composition.
         */
        internal val `lambda-1`: @Composable AnimatedVisibilityScope.() -> Unit = {
            Text(
                text = stringResource(R.string.Signup_Fasting_Alarm),
                modifier = Modifier
                    .padding(horizontal = 50.dp)
                    .fillMaxWidth(),
                style = manropeSemiBold.copy(
                    color = fastingColor.yellow,
                    fontSize = 11.sp
                )
            )
        }
    }
}

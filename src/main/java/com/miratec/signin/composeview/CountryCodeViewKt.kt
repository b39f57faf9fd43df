/*
 * Shows the chosen country code as a read-only text field and asks the caller for a new code when
 * tapped. The displayed text is kept in local state and rebuilt whenever countryCode changes, so
 * the parent owns the selection and this view only shows it.
 */
package com.miratec.signin.composeview

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.miratec.base.theme.fastingColor
import com.miratec.base.theme.Manrope
import com.miratec.signin.country.CountryCodeList

@Composable
internal fun CountryCodeInputView(
    countryCode: Int,
    onRequestCountryCode: () -> Unit
) {
    // The state is remembered without a key, so the bare number shows only until the effect below
    // replaces it.
    var data by remember { mutableStateOf(countryCode.toString()) }
    // For code 44 with a mapped name N, the text becomes "N + 44". Codes missing from the map show
    // nothing before the plus. String.format uses the default locale.
    LaunchedEffect(key1 = countryCode) {
        data = String.format(
            "%s + %d",
            CountryCodeList.getCountryCodeMapCountryName().getOrDefault(countryCode, ""),
            countryCode
        )
    }
    Box(contentAlignment = Alignment.TopStart) {
        // The field is disabled, so no keyboard or editing appears and the disabled colours below
        // apply. A new code is chosen through onRequestCountryCode instead.
        TextField(
            value = data,
            onValueChange = {/*We do not change the data*/ },
            modifier = Modifier.padding(horizontal = 30.dp).fillMaxWidth().height(60.dp)
                .clickable(onClick = onRequestCountryCode),
            textStyle = TextStyle(
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = Manrope
            ),
            enabled = false,
            label = {},
            maxLines = 1,
            shape = RoundedCornerShape(4.dp),
            colors = TextFieldDefaults.textFieldColors(
                disabledTextColor = fastingColor.textMain,
                backgroundColor = fastingColor.white,
                disabledIndicatorColor = fastingColor.transparent, disabledLabelColor = Color(
                    0xFF616161
                )
            )
        )
    }

}

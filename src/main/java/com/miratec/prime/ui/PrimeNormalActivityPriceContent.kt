/*
 * Renders one price option as a centred column of three texts: the plan period, the total fee and
 * the getPreDayFee text, each read through PrimeDataUtil from the SKU model. All styling branches
 * on isSelect alone. Selected options get a larger, full-colour period, a highlight colour on the
 * fee and full-opacity bottom text. Unselected options use the unselect colour or half-alpha
 * variants.
 */
package com.miratec.prime.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.miratec.base.theme.fastingColor
import com.miratec.base.theme.manropeBold
import com.miratec.base.theme.manropeMedium
import com.miratec.base.theme.manropeSemiBold
import com.miratec.prime.util.PrimeDataUtil
import com.miratec.primebase.entity.model.SkuDetailsModel

/**
 * The context is passed only to the PrimeDataUtil calls for the period and getPreDayFee text;
 * getTotalFee needs just the model.
 */
class PrimeNormalActivityPriceContent(
    private val context: Context,
    private val skuDetailsModel: SkuDetailsModel
) {
    @Composable
    fun Content() {
        // price info
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 2.dp, vertical = 0.dp)
        ) {

            // The period label comes from the model's plan value, not from its price fields.
            val title = PrimeDataUtil.getPeriod(context, skuDetailsModel.plan)
            Text(
                text = title,
                textAlign = TextAlign.Center,
                style = manropeBold.copy(
                    fontSize = if (skuDetailsModel.isSelect) {
                        16.sp
                    } else {
                        13.sp
                    }, color = if (skuDetailsModel.isSelect) {
                        fastingColor.textMain
                    } else {
                        // The first argument of copy is alpha, so the unselected period is drawn
                        // at half opacity.
                        fastingColor.primeUnselectTextColor.copy(0.5f)
                    }, lineHeight = 16.sp
                )
            )
            Spacer(modifier = Modifier.height(10.dp))
            Text(
                text = PrimeDataUtil.getTotalFee(skuDetailsModel),
                textAlign = TextAlign.Center,
                style = manropeBold.copy(
                    fontSize = 18.sp, color = if (skuDetailsModel.isSelect) {
                        Color(0xFFFF4460)
                    } else {
                        fastingColor.primeUnselectTextColor
                    }
                )
            )
            Spacer(modifier = Modifier.height(11.dp))
            // The line height equals the 11sp font size, which keeps this bottom line compact
            // under the fee.
            Text(
                text = PrimeDataUtil.getPreDayFee(context, skuDetailsModel),
                style = manropeMedium.copy(
                    fontSize = 11.sp, color = if (skuDetailsModel.isSelect) {
                        fastingColor.textMain
                    } else {
                        // Unselected uses the same main text colour at half alpha, not the
                        // separate unselect colour used above.
                        fastingColor.textMain.copy(0.5f)
                    },
                    lineHeight = 11.sp
                ),
                textAlign = TextAlign.Center
            )
        }
    }
}

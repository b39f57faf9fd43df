/*
 * Draws one clickable row: a 60 dp full-width ConstraintLayout that calls onClick when tapped
 * anywhere inside it. It holds black text and, only when showRedDot is true, a 30 dp square
 * drawable after the text, both joined in a packed horizontal chain.
 */
package com.miratec.me.about

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import com.miratec.me.R

@Composable
internal fun AboutItemWithRedDotContent(
    onClick: () -> Unit,
    text: String,
    showRedDot: Boolean
) {
    ConstraintLayout(
        modifier = Modifier
            .height(60.dp)
            .fillMaxWidth()
            .clickable(onClick = onClick)
    ) {
        val textRef = createRef()
        Text(
            modifier = Modifier
                .padding(start = 10.dp)
                .constrainAs(textRef) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)

                },
            text = text,
            color = Color.Black
        )

        val redDotRef = createRef()
        if (showRedDot) {
            Image(
                modifier = Modifier
                    .width(30.dp)
                    .height(30.dp)
                    .constrainAs(redDotRef) {
                        // Because its top and bottom both link to the parent, the 30 dp image is
                        // centred in the 60 dp row, 15 dp from each edge.
                        start.linkTo(textRef.end, margin = 10.dp)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    },
                painter = painterResource(id = R.drawable.round_green),
                contentDescription = ""
            )
        }

        createHorizontalChain(textRef, redDotRef, chainStyle = ChainStyle.Packed)
    }
}

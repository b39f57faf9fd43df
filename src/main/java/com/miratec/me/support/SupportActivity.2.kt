package com.miratec.me.support

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material3.Text

import cn.belvatix.be.model.QuestionAndAnswerQuestion

import com.miratec.base.theme.fastingColor
import com.miratec.base.theme.manropeSemiBold
import com.miratec.me.R

@Composable
fun SupportItemView(modifier: Modifier = Modifier, index:Int, data: QuestionAndAnswerQuestion) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = "${index + 1}." + data.questionName,
            modifier = Modifier
                .padding(
                    start = 15.dp,
                    top = 13.dp,
                    end = 10.dp,
                    bottom = 13.dp
                )
                .weight(1f), style = manropeSemiBold.copy(color = fastingColor.textMain, fontSize = 16.sp)
        )
        // The empty content description leaves the arrow without a spoken label, since the
        // question text already names the row.
        Image(painter = painterResource(id = R.drawable.ic_grey_right_arrow), contentDescription ="",
            modifier = Modifier.padding(start = 0.dp, top = 0.dp, end = 15.dp, bottom = 0.dp))
    }
}

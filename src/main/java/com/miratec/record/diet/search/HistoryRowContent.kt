/*
 * Renders each saved search term as a rounded chip, and tapping a chip puts the term into the
 * search field and runs a search for it on a background thread. The chips read the activity's
 * history directly, so their order and count follow that collection.
 */
package com.miratec.record.diet.search

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.lifecycleScope
import com.miratec.base.theme.fastingColor
import com.miratec.base.theme.manropeMedium
import com.miratec.common.ui.clickableWithoutInteraction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Composable
fun RowScope.HistoryRowContent(activity: SearchDietActivity,searchTextFieldValue: MutableState<TextFieldValue>) {

    activity.history.forEach {
        Box(modifier = Modifier
            .padding(top = 15.dp, end = 10.dp)
            .height(30.dp)
            .background(
                fastingColor.textMain.copy(0.05f), RoundedCornerShape(50)
            )
            .padding(horizontal = 15.dp)
            .clickableWithoutInteraction {
                // A fresh TextFieldValue puts the cursor at position 0, not after the text.
                searchTextFieldValue.value = TextFieldValue(it)
                // searchByLog runs on the IO dispatcher in the activity's lifecycle scope, so it
                // is cancelled if the activity is destroyed.
                activity.lifecycleScope.launch(Dispatchers.IO){
                    activity.searchByLog(it)
                }
            }, contentAlignment = Alignment.Center) {
            // Long history entries are cut to 15 characters
            val showText = if(it.length>15){
                // For example, a 20-character term shows its first 15 characters plus "...", while
                // a term of exactly 15 characters is shown whole.
                it.substring(0, 15) + "..."
            }else{
                it
            }
            Text(
                text = showText, style = manropeMedium.copy(

                    color = fastingColor.textMain.copy(0.5f), fontSize = 13.sp
                )
            )
        }
    }
}

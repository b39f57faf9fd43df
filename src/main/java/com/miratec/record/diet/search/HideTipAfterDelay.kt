package com.miratec.record.diet.search

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

@Composable
fun hideTipAfterDelay(tipShow: MutableState<Boolean>) {
    // The null key runs this once per composition entry, so later changes to tipShow do not
    // restart the timer.
    LaunchedEffect(null, block = {
        // Hide the tip five seconds after it is shown
        if (tipShow.value) {
            // If the tip is hidden by hand first, setting false again changes nothing.
            delay(5000)
            tipShow.value = false
        }
    })
}

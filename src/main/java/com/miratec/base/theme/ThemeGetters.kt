// Missing from the first commit; written from their caller (record/fasting/FastingHistoryItemContent), which reads
// the theme's values under their getters' names.
package com.miratec.base.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

@Composable
fun getFastingColor(): FastingColor = fastingColor

/**
 * Returns the shared style itself; callers adjust it with copy.
 */
fun getManropeBold(): TextStyle = manropeBold

fun getManropeMedium(): TextStyle = manropeMedium

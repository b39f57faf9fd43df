/*
 * Keeps two stored composable lambdas that render WeeklyReportNoData, the second wrapped in
 * FastingTheme, so they can be reused instead of rebuilt.
 */
package com.miratec.fasting.trends.weeklyreport

import androidx.compose.runtime.Composable
import com.miratec.base.theme.FastingTheme

object ComposableSingletonsWeeklyReportActivity {

    @JvmField
    val lambda1: @Composable () -> Unit = @Composable {
        WeeklyReportNoData()
    }

    @JvmField
    val lambda2: @Composable () -> Unit = @Composable {
        FastingTheme {
            WeeklyReportNoData()
        }
    }
}

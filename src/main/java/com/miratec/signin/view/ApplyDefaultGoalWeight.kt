package com.miratec.signin.view

import androidx.compose.runtime.MutableState
import com.miratec.common.util.lb2Kg
import kotlin.math.min

/**
 * A positive defaultWeight is used unchanged; zero or negative falls back to a value derived from
 * the range.
 */
internal fun applyDefaultGoalWeight(
    defaultWeight: Int,
    weight: Int,
    isInch: Boolean,
    reWeight: MutableState<Pair<Int, Int>>,
    goalWeight: MutableState<Int>
) {
    // Without a default, start at the middle of the range, but below the current weight
    goalWeight.value =
        if (defaultWeight <= 0) {
            // With range (4000, 8000), weight 7000 and isInch false, this gives min(6000, 6990) =
            // 6000.
            min(
                (reWeight.value.first + reWeight.value.second) / 2,
                weight - if (isInch) lb2Kg(10) else 10
            )
        } else {
            defaultWeight
        }
}

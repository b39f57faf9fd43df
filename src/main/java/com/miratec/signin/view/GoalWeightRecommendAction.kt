/*
 * Each time this suspend lambda runs, it computes recommendWeight for the fixed height and writes
 * the result into reWeight through setProblemGoalWeight.
 */
package com.miratec.signin.view

import androidx.compose.runtime.MutableState
import com.miratec.common.util.recommendWeight
import kotlinx.coroutines.CoroutineScope

internal class GoalWeightRecommendAction(
    private val height: Int,
    private val reWeight: MutableState<Pair<Int, Int>>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        setProblemGoalWeight(reWeight, recommendWeight(height))
    }
}

/*
 * Formats a challenge reward's target for its card.
 */
package com.miratec.challenge

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.pluralStringResource
import cn.belvatix.be.model.ChallengeReward

/** The unit of a reward's target on its card. */
class ChallengeRewardUnit(private val count: Int) {
    /**
     * This is composable because it reads resources; the plural form follows the count and the
     * locale, so 1 and 7 can use different words.
     */
    @Composable
    fun asString() = pluralStringResource(R.plurals.challenge_reward_days, count)
}

/** A reward's target as its card shows it: the number and its unit, e.g. "7" and "days". */
fun ChallengeReward.getDate() = target.toString() to ChallengeRewardUnit(target)

/*
 * Binds one challenge to a click listener as a no-argument callback that passes that challenge on.
 */
package com.miratec.challenge

import cn.belvatix.be.model.FastingChallenge

internal class ChallengeItemClickAction(private val clickListener: (FastingChallenge) -> Unit, private val challenge:FastingChallenge):()-> Unit {
    override fun invoke() {
        clickListener(challenge)
    }
}

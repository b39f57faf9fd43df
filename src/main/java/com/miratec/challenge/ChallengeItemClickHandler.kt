/*
 * Reacts to a tap on a challenge row. An expired challenge only shows a toast. A spring challenge
 * that has not expired opens the spring challenge screen with the list source written into its
 * bundle. Other challenge types do nothing.
 */
package com.miratec.challenge

import cn.belvatix.be.model.FastingChallenge
import com.miratec.common.ext.go
import com.miratec.util.toast

class ChallengeItemClickHandler(private val challenge: FastingChallenge, private val activity: ChallengeListActivity): (FastingChallenge) -> Unit {
    override fun invoke(clicked: FastingChallenge) {
        // Expired is tested first, so an expired spring challenge gets the toast and never
        // navigates.
        if (challenge.status == FastingChallenge.Status.Expired.value) {
            activity.toast(R.string.challenge_expired_toast)
        } else if (challenge.type == FastingChallenge.Type.SpringChallenge.value) {
            activity.go("/challenge/SpringChallengeActivity", ChallengeListSourceBundle)
        }
    }
}

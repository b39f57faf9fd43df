/*
 * Writes the ME_ACTIVITY_LIST challenge source value under "source" in a launch bundle, marking
 * navigation as coming from this list.
 */
package com.miratec.challenge

import android.os.Bundle
import com.miratec.base.ChallengeSource

object ChallengeListSourceBundle: (Bundle) -> Unit  {
    override fun invoke(it: Bundle) {
        it.putString("source", ChallengeSource.ME_ACTIVITY_LIST.value)
    }
}

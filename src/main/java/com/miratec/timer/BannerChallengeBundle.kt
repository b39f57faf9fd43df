/*
 * Fills an argument bundle with the source value of ChallengeSource.Timer.
 */
package com.miratec.timer

import android.os.Bundle
import com.miratec.base.ChallengeSource

object BannerChallengeBundle: (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("source", ChallengeSource.Timer.value)
    }
}

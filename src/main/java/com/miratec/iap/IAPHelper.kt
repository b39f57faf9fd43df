// Missing from the first commit (part of the maker's in-app purchase library); written from its caller.
package com.miratec.iap

import com.miratec.common.util.launchWithCatch
import com.miratec.user.di.UserProviderHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope

/**
 * Keeps the local subscription state in step with the store's: called when the server answers that
 * a page needs a subscription the app did not know about.
 */
object IAPHelper {

    /**
     * Reads the user's subscription status from the server again and stores it; [showProgress] is
     * kept for callers that show a dialog meanwhile.
     */
    fun syncGoogleIAPOnRun(showProgress: Boolean) {
        // The repository is looked up on every call, so the user id checked below is whatever is
        // current when the call is made.
        val userRepository = UserProviderHelper.getUserRepo()
        val userId = userRepository.getUserId()
        // Nothing is fetched for a user id of zero or below; the method just returns.
        if (userId <= 0) return
        // A new scope on the IO dispatcher is made for each call and is not tied to any screen, so
        // the method returns before the status arrives.
        CoroutineScope(Dispatchers.IO).launchWithCatch {
            // A null answer leaves the stored status unchanged; only a non-null status is saved.
            userRepository.getPrimeStatusFromServer(userId)?.let { userRepository.savePrimeStatus(it) }
        }
    }
}

/*
 * Fills the sign-up route's Bundle with the sign-up source code and the fetched A/B result under
 * "uitest".
 */
package com.miratec.signin

import android.os.Bundle

import cn.belvatix.be.model.sa.ClientSaNames

internal class SignUpBundleFiller(private val result: String) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putInt("source", ClientSaNames.FastingPrimeSource.SignUp.value)
        bundle.putString("uitest", result)
    }
}

/*
 * Launches CountryListActivity via the activity's countryCodeLaunch launcher each time it is
 * invoked.
 */
package com.miratec.signin

import android.content.Intent

internal class OpenCountryListCopyAction(private val activity:SigninComposeActivity):()->Unit { override fun invoke() { activity.countryCodeLaunch.launch(Intent(activity,CountryListActivity::class.java)) } }

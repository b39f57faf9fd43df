/*
 * Requests an SMS code for the country code and the phone number parsed as a Long; any exception,
 * such as an unparsable number, is swallowed.
 */
package com.miratec.signin

internal class SendSmsCodeAction(private val activity:SigninComposeActivity):()->Unit {
    override fun invoke() {
        try {
            activity.viewModel.sendSmsCode(activity.countryCode.value, activity.phoneNo.value.toLong())
        } catch (e: Exception) {
        }
    }
}

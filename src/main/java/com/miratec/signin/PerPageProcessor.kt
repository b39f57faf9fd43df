/*
 * Forwards each list of choices unchanged to the activity's processPerPage.
 */
package com.miratec.signin

internal class PerPageProcessor(
    private val activity: InputInformationComposeActivity
) :
    (List<Int>) -> Unit {
    override fun invoke(it: List<Int>) =
        activity.processPerPage(it)
}

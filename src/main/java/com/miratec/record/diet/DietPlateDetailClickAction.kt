/*
 * Click handler that shows a toast when the list is empty. Otherwise it passes the opposite of the
 * showDetail value captured at construction to the listener, which toggles the detail.
 */
package com.miratec.record.diet

import android.content.Context
import com.miratec.record.R
import com.miratec.util.toast

class DietPlateDetailClickAction(
    private val list: List<Any?>,
    private val context: Context,
    private val showDetailListener: (Boolean) -> Unit,
    private val showDetail: Boolean,
) : () -> Unit {
    override fun invoke() {
        if (list.isEmpty()) {
            context.toast(R.string.diet_toast)
        } else {
            showDetailListener(!showDetail)
        }
    }
}

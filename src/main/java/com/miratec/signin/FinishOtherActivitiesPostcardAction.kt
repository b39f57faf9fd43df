/*
 * Postcard callback that passes the routed postcard's destination to
 * AppManager.finishAllActivityExcept when invoked.
 */
package com.miratec.signin

import com.alibaba.android.arouter.facade.Postcard
import com.miratec.common.util.AppManager

internal object FinishOtherActivitiesPostcardAction : (Postcard) -> Unit {
    override fun invoke(postcard: Postcard) {
        AppManager.finishAllActivityExcept(postcard.destination)
    }
}

/*
 * After third-party login, asks AppManager to finish all activities except the Postcard's
 * destination.
 */
package com.miratec.signin.viewmodels

import com.alibaba.android.arouter.facade.Postcard
import com.miratec.common.util.AppManager

val ThirdLoginFinishOthers: (Postcard) -> Unit = {
    AppManager.finishAllActivityExcept(it.destination)
}

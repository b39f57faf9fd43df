/*
 * A (Postcard) -> Unit callback that passes the postcard's destination to
 * AppManager.finishAllActivityExcept.
 */
package com.miratec.signin

import com.alibaba.android.arouter.facade.Postcard
import com.miratec.common.util.AppManager

object FinishOtherActivitiesAction : (Postcard) -> Unit {
  override fun invoke(postcard: Postcard) {
    AppManager.finishAllActivityExcept(postcard.destination)
  }
}

/*
 * Opens a notification dialog through a provider registered with ARouter under
 * /reminder/NotificationDialogProvider. The companion's openNotificationDialog looks up the
 * provider on every call.
 */
package com.miratec.common.arouter

import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.launcher.ARouter

interface INotificationDialogProvider : IProvider {

    fun openNotificationDialog(supportFragmentManager: FragmentManager)

    companion object {

        private fun getNotificationDialogProvider(): INotificationDialogProvider? {
            // If nothing of this type is registered at the path, the as? cast yields null and the
            // companion call does nothing.
            return ARouter.getInstance().build("/reminder/NotificationDialogProvider")
                .navigation() as? INotificationDialogProvider
        }

        fun openNotificationDialog(supportFragmentManager: FragmentManager) {
            val provider = getNotificationDialogProvider()
            provider?.openNotificationDialog(supportFragmentManager)
        }
    }
}

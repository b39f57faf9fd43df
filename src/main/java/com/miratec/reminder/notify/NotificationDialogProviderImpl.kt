/*
 * Implements the router's notification-dialog provider. Hilt can inject it with its empty
 * constructor; init does nothing, and each open call shows a new NotificationDialog on the given
 * fragment manager.
 */
package com.miratec.reminder.notify

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.miratec.common.arouter.INotificationDialogProvider
import javax.inject.Inject

/**
 * Provider behind "/reminder/NotificationDialogProvider": shows the dialog that asks the user to
 * turn notifications on in the system settings.
 */
class NotificationDialogProviderImpl @Inject constructor() : INotificationDialogProvider {

    override fun init(context: Context) {
    }

    override fun openNotificationDialog(supportFragmentManager: FragmentManager) {
        NotificationDialog().show(supportFragmentManager)
    }
}

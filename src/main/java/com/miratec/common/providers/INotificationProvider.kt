/*
 * Declares how notifications are built and sent by a provider registered with ARouter at
 * /fcm/providerNotification. get resolves that provider on every call and returns null when
 * nothing of this type is found.
 */
package com.miratec.common.providers

import android.app.PendingIntent
import cn.belvatix.be.model.MessageCenterMessage
import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.launcher.ARouter

interface INotificationProvider : IProvider {

    fun generateDefaultPendingIntent(linkParams: (() -> String)? = null): PendingIntent

    fun configNotificationAndSend(
        title: String,
        content: String,
        pendingIntent: PendingIntent
    )

    fun showNotification(msg: MessageCenterMessage)

    companion object {
        fun get(): INotificationProvider? {
            return ARouter.getInstance().build("/fcm/providerNotification")
                .navigation() as? INotificationProvider
        }
    }
}

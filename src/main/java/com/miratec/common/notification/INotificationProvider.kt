package com.miratec.common.notification

import android.app.PendingIntent

import cn.belvatix.be.model.MessageCenterMessage

import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.launcher.ARouter

interface INotificationProvider : IProvider {


    /**
     * @param linkParams link string
     * @return default pendingIntent
     */
    fun generateDefaultPendingIntent(linkParams: () -> String): PendingIntent

    /**
     * @param msg MessageCenterMessage
     * show notification and handle click event
     */
    fun showNotification(msg: MessageCenterMessage)

    /**
     * config the notification and send it
     */
    fun configNotificationAndSend(title: String, content: String, pendingIntent: PendingIntent?)

    /**
     * cancel all notifications
     */
    fun cancelAll()


    companion object {
        // Returns null when nothing is registered at "/common/providerNotification" or the routed
        // object does not implement this interface, so callers must handle a missing provider.
        fun get(): INotificationProvider? {
            val provider = ARouter.getInstance().build("/common/providerNotification").navigation()
            return if (provider is INotificationProvider) {
                provider
            } else {
                null
            }
        }
    }
}

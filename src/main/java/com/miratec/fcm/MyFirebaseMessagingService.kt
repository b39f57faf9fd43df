/*
 * Receives FCM data messages, tells listeners to refresh the unread count, and turns
 * message-center pushes into system notifications. The payload's "data" entry is parsed as
 * PushContents JSON. Only the MESSAGE_CENTER_MESSAGE type goes further: its body content is
 * serialized back to JSON, parsed as a MessageCenterMessage and passed to the registered
 * INotificationProvider. Parsing errors are caught and printed, so a malformed push is dropped and
 * the service does not crash.
 */
package com.miratec.fcm

import android.util.Log
import cn.belvatix.be.model.MessageCenterMessage
import cn.belvatix.be.model.PushContents
import com.drake.channel.sendTag
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.miratec.common.providers.INotificationProvider
import com.miratec.util.GsonUtil

class MyFirebaseMessagingService : FirebaseMessagingService() {
    companion object {
        const val TAG = "FCMReceiver"
    }


    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d(TAG, "onMessageReceived:${remoteMessage.data}")
        // The refresh tag is sent for every message before any parsing, so it fires even when the
        // payload is invalid or of another type.
        sendTag("updateUnreadMessage")
        remoteMessage.data?.run {
            try {
                val pushContents =
                    GsonUtil.gson.fromJson(this["data"], PushContents::class.java)
                pushContents?.run {
                    if (PushContents.Type.fromString(type) == PushContents.Type.MESSAGE_CENTER_MESSAGE) {
                        // Serializing the content and parsing it again converts whatever generic
                        // shape Gson gave it into a MessageCenterMessage.
                        val json = GsonUtil.gson.toJson(body.content)
                        Log.d(TAG, "onMessage: $json")
                        if (json.isNotEmpty()) {
                            val messageEntity =
                                GsonUtil.gson.fromJson(
                                    json,
                                    MessageCenterMessage::class.java
                                )

                            // When no provider is registered, get() returns null and the message
                            // is dropped without a notification.
                            INotificationProvider.get()?.showNotification(messageEntity)
                        }

                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The new token is only logged here; this service neither stores nor forwards it.
     */
    override fun onNewToken(s: String) {
        super.onNewToken(s)
        Log.d(TAG, "fcm token=$s")
    }
}

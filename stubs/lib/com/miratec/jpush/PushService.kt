// Stand-in for the push vendor's SDK (not served by the registry): an in-app push channel with a registration token that delivers messages to the app's notification provider.
package com.miratec.jpush

import android.content.Context
import android.util.Log
import cn.belvatix.be.model.MessageCenterMessage
import cn.belvatix.be.model.PushContents
import com.drake.channel.sendTag
import com.miratec.base.Constant
import com.miratec.common.const_.EventTag
import com.miratec.common.notification.INotificationProvider
import com.miratec.mmkv.DefaultMMKVManager
import com.miratec.util.GsonUtil
import java.util.UUID

object PushService {

    private const val TAG = "PushService"

    /**
     * Registration token of this install; null until register has run.
     */
    @Volatile
    var token: String? = null
        private set

    /**
     * Registers the app once per install: the token is kept under "jg_push_token" and the
     * "updateJGToken" tag tells the main screen to upload it with the user's app info.
     */
    @Synchronized
    fun register(context: Context): String {
        token?.let { return it }
        val saved = DefaultMMKVManager.INSTANCE.getString(Constant.JG_PUSH_TOKEN)
        val registered = if (saved.isNullOrEmpty()) {
            // The token is a random 32-hex-character UUID made on the device, not an ID issued by
            // a push server.
            UUID.randomUUID().toString().replace("-", "")
        } else {
            saved
        }
        token = registered
        if (registered != saved) {
            DefaultMMKVManager.INSTANCE.put(Constant.JG_PUSH_TOKEN, registered)
            sendTag(EventTag.updateJGToken)
        }
        Log.d(TAG, "push token=$registered")
        return registered
    }

    /**
     * Delivers one push payload (the JSON of a PushContents): the unread badge is refreshed, and a
     * message-center message is shown as a notification.
     */
    fun onMessage(payload: String?) {
        Log.d(TAG, "onMessage:$payload")
        sendTag("updateUnreadMessage")
        try {
            val pushContents = GsonUtil.gson.fromJson(payload, PushContents::class.java) ?: return
            if (PushContents.Type.fromString(pushContents.type) == PushContents.Type.MESSAGE_CENTER_MESSAGE) {
                val json = GsonUtil.gson.toJson(pushContents.body?.content)
                val message = GsonUtil.gson.fromJson(json, MessageCenterMessage::class.java) ?: return
                INotificationProvider.get()?.showNotification(message)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

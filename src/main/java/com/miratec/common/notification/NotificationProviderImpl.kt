package com.miratec.common.notification

import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat

import cn.belvatix.be.model.MessageCenterMessage

import com.miratec.common.R
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

class NotificationProviderImpl : INotificationProvider {


    /**
     * Channel id used for both the channel and the builder; changing it creates a new channel and
     * leaves the old one's user settings behind.
     */
    private val CHANNEL_ID: String = "com.miratec.fasting.channelId_message_push"

    private lateinit var context: Context
    private lateinit var manager: NotificationManager
    private lateinit var builder: NotificationCompat.Builder

    /**
     * Serves as both the notification id and the PendingIntent request code, starting at 100 and
     * rising by one after each send. Distinct request codes stop FLAG_UPDATE_CURRENT from
     * overwriting the extras of earlier, still-visible notifications.
     */
    private var notifyId: Int = 100


    /**
     * Must run before any other method, since context, manager and builder are lateinit and the
     * builder needs the channel id.
     */
    override fun init(context: Context) {
        this.context = context
        this.manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        createChannel()
        // create the Builder
        builder = NotificationCompat.Builder(context.applicationContext, CHANNEL_ID)
        initNotificationBuilder()
    }


    /**
     * create a notification channel capable of push notification,
     * but this method is only valid for Android 8.0 and above, return directly if it is a device lower than Android 8.0, and does nothing.
     */
    @TargetApi(Build.VERSION_CODES.O)
    private fun createChannel() {
        val CHANNEL_NAME: String = context.getString(R.string.notification_name)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }
        val channel = NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT)
        manager.createNotificationChannel(channel)
    }

    /**
     * Initialize the builder for notifications.
     */
    private fun initNotificationBuilder() {
        // Set to automatically cancel when clicked.
        builder.setAutoCancel(true)
            // set small icon
            .setSmallIcon(R.drawable.icon_notification)
            // set notification time
            .setWhen(System.currentTimeMillis())

            // set the default message to be used, such as light, vibrate, etc.
            .setDefaults(Notification.DEFAULT_ALL)
            // set Notification Visibility
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            // let user clear this notification
            .setOngoing(false)

        // From Android 8.0 on, lights come from the channel, so the builder setting is only
        // applied below that.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            builder.setLights(-0xffff01, 300, 1000)
        }
    }



    /**
     * Uses the current notifyId without incrementing it, so the intent pairs with the next
     * configNotificationAndSend call, which is what advances the id.
     */
    override fun generateDefaultPendingIntent(linkParams: () -> String): PendingIntent {
        // default intent scheme component
        val notificationIntent = Intent(context, NotificationHandleActivity::class.java)
            .apply {
                putExtra(NotificationHandleActivity.NOTIFICATION_LINK, linkParams())

            }
        /**
         ** Sensors Data 埋点SDK AOP PUSH
         * */
        PushAutoTrackHelper.hookIntentGetActivity(context, notifyId, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        // The flags and request code must match the ones passed to both tracking hooks, or the
        // tracked intent differs from the one shown.
        val res = PendingIntent.getActivity(context, notifyId, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        PushAutoTrackHelper.hookPendingIntentGetActivity(res, context, notifyId, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        return res
    }


    override fun showNotification(msg: MessageCenterMessage) {
        // title
        val title = msg.title ?: ""
        // content
        val content = msg.content ?: ""

        val contentIntent = Intent(context, NotificationHandleActivity::class.java)
            .apply {
                putExtra(NotificationHandleActivity.NOTIFICATION_LINK, msg.link)
            }
        /**
         ** Sensors Data 埋点SDK AOP PUSH
         * */
        PushAutoTrackHelper.hookIntentGetActivity(context, notifyId, contentIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val mainPendingIntent = PendingIntent.getActivity(context, notifyId, contentIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        PushAutoTrackHelper.hookPendingIntentGetActivity(mainPendingIntent, context, notifyId, contentIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        configNotificationAndSend(title, content, mainPendingIntent)
    }

    override fun configNotificationAndSend(
        title: String,
        content: String,
        pendingIntent: PendingIntent?
    ) {
        // The builder is shared across sends, so an empty title keeps whatever title the previous
        // notification set.
        if (title.isNotEmpty()) {
            builder.setContentTitle(title)
        }
        builder.setContentText(content)
            .setWhen(System.currentTimeMillis())
            .setStyle(NotificationCompat.BigTextStyle().bigText(content))

        // Below Android 8.0 the pattern waits 1000 ms, vibrates 500 ms, then waits 1000 ms; newer
        // versions take vibration from the channel.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            builder.setVibrate(longArrayOf(1000, 500, 1000))
        }
        builder.setContentIntent(pendingIntent)
        val notification = builder.build()
        // Set to automatically cancel when clicked
        notification.flags = Notification.FLAG_AUTO_CANCEL
        manager.notify(notifyId, notification)

        /**
         ** Sensors Analytics 埋点SDK AOP PUSH
         * */
        PushAutoTrackHelper.onNotify(manager, notifyId, notification);
        // notify the differentiator
        notifyId++
    }

    override fun cancelAll() {
        manager.cancelAll()
    }
}

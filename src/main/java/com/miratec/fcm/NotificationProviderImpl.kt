/*
 * Posts message-center notifications on a single channel. Tapping a notification sends a broadcast
 * to the app's notification action, with the message link attached as an extra. init must run
 * first: it stores the context, gets the NotificationManager, creates the channel on Android O and
 * later, and sets the fixed options on one shared NotificationCompat.Builder. showNotification
 * builds the broadcast PendingIntent, then configNotificationAndSend writes title, text and intent
 * onto the shared builder and posts the notification. notifyId starts at 100 and goes up after
 * each post, so successive notifications get distinct IDs and do not replace one another.
 */
package com.miratec.fcm

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat
import cn.belvatix.be.model.MessageCenterMessage
import com.miratec.common.providers.INotificationProvider

class NotificationProviderImpl : INotificationProvider {
    /**
     * These lateinit fields are set only in init, and every other method reads them, so any call
     * before init throws.
     */
    private lateinit var context: Context
    private lateinit var manager: NotificationManager
    private val CHANNEL_ID = "com.miratec.fasting.channelId_message_push"
    /**
     * This value serves as both the notification ID and the PendingIntent request code. The first
     * notification uses 100 for both and the next uses 101, so their pending intents stay
     * separate.
     */
    private var notifyId = 100
    private lateinit var builder: NotificationCompat.Builder

    override fun init(context: Context) {
        this.context = context
        manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager;
        createChannel()
        builder = NotificationCompat.Builder(context.applicationContext, CHANNEL_ID)
        initNotificationBuilder()
    }

    private fun createChannel() {
        val name = context.getString(R.string.notification_name)
        // Notification channels exist only from API 26; on older versions the method returns and
        // the name is not used.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }

        val channel = NotificationChannel(
            CHANNEL_ID,
            name,
            NotificationManager.IMPORTANCE_DEFAULT
        )
        manager.createNotificationChannel(channel)
    }

    private fun initNotificationBuilder() {
        builder
            .setAutoCancel(true)
            .setSmallIcon(R.drawable.icon_notification)
            .setWhen(System.currentTimeMillis())
            .setDefaults(Notification.DEFAULT_ALL)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setOngoing(false)

        // Before Android O, lights and vibration are set on the builder; from O on, that behaviour
        // comes from the channel.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            builder.setLights(Color.BLUE, 300, 1000)
        }
    }

    /**
     * Builds the same broadcast as showNotification, but takes the link from an optional lambda.
     * It uses the current notifyId, which is also the ID the next posted notification will get.
     */
    override fun generateDefaultPendingIntent(linkParams: (() -> String)?): PendingIntent {
        val intent = Intent("com.miratec.fasting.notification.handle_action")
        intent.setPackage(context.packageName)

        linkParams?.also {
            intent.putExtra("notificationLink", it.invoke())
        }

        // FLAG_UPDATE_CURRENT replaces the extras of an existing pending intent with the same
        // request code, and FLAG_IMMUTABLE stops other apps from changing the intent.
        return PendingIntent.getBroadcast(
            context,
            notifyId,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    override fun showNotification(msg: MessageCenterMessage) {
        // A null title or content becomes an empty string, while the link is passed on as it is
        // and may be null.
        val title = msg.title ?: ""
        val content = msg.content ?: ""
        val intent = Intent("com.miratec.fasting.notification.handle_action")
        intent.setPackage(context.packageName)
        intent.putExtra("notificationLink", msg.link)
        val pendingIntent = PendingIntent.getBroadcast(
            context, notifyId, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        configNotificationAndSend(title, content, pendingIntent)
    }

    override fun configNotificationAndSend(
        title: String,
        content: String,
        pendingIntent: PendingIntent
    ) {
        // The builder is shared across calls, so each call overwrites the title, text, time, style
        // and intent left by the previous one.
        builder
            .setContentTitle(title)
            .setContentText(content)
            .setWhen(System.currentTimeMillis())
            .setStyle(NotificationCompat.BigTextStyle().bigText(content))

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            builder
                .setVibrate(longArrayOf(1000, 500, 1000))
        }
        builder.setContentIntent(pendingIntent)
        val notification = builder.build()
        // This assignment replaces all flags that build() set, leaving only auto-cancel.
        notification.flags = NotificationCompat.FLAG_AUTO_CANCEL
        manager.notify(notifyId, notification)
        // The counter goes up only after posting, so this notification and its pending intent
        // share the same number.
        notifyId++
    }
}

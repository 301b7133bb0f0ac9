// Stand-in replacement of the unserved Notify library (written from this project's callers):
// Notify.with(context).alerting(key){…}.header{…}.content{…}.meta{…}.show() creates the alerting
// channel and posts the notification through NotificationManager; Notify.defaultConfig sets the
// alerting used when a notification names none.
package io.karn.notify

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import java.util.concurrent.atomic.AtomicInteger

class Notify private constructor(private val context: Context) {

    /** A notification channel: its id (key), name, description and importance. */
    class Alerts(val channelKey: String) {
        var channelName: String = channelKey
        var channelDescription: String = ""
        var channelImportance: Int = NotificationManager.IMPORTANCE_DEFAULT
    }

    class Header {
        /** The small icon; 0 takes the app's icon. */
        var icon: Int = 0
    }

    class Content {
        var title: CharSequence? = null
        var text: CharSequence? = null
    }

    class Meta {
        /** Started when the notification is tapped; the notification then goes away. */
        var clickIntent: PendingIntent? = null
    }

    class Config {
        internal var alerting: Alerts? = null

        fun alerting(key: String, block: Alerts.() -> Unit) {
            alerting = Alerts(key).apply(block)
        }
    }

    companion object {
        private val defaults = Config()
        private val ids = AtomicInteger(1)

        fun defaultConfig(block: Config.() -> Unit) {
            defaults.block()
        }

        fun with(context: Context): Notify = Notify(context.applicationContext ?: context)
    }

    private var alerts: Alerts? = null
    private val header = Header()
    private val content = Content()
    private val meta = Meta()

    fun alerting(key: String, block: Alerts.() -> Unit): Notify = apply { alerts = Alerts(key).apply(block) }

    fun header(block: Header.() -> Unit): Notify = apply { header.block() }

    fun content(block: Content.() -> Unit): Notify = apply { content.block() }

    fun meta(block: Meta.() -> Unit): Notify = apply { meta.block() }

    /** Posts the notification and returns its id. */
    fun show(): Int {
        val channel = alerts ?: defaults.alerting ?: Alerts("application_notification")
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(channel.channelKey, channel.channelName, channel.channelImportance)
                    .apply { description = channel.channelDescription }
            )
        }
        val icon = if (header.icon != 0) header.icon else context.applicationInfo.icon
        val notification = NotificationCompat.Builder(context, channel.channelKey)
            .setSmallIcon(if (icon != 0) icon else android.R.drawable.stat_notify_chat)
            .setContentTitle(content.title)
            .setContentText(content.text)
            .setContentIntent(meta.clickIntent)
            .setAutoCancel(true)
            .build()
        val id = ids.getAndIncrement()
        manager.notify(id, notification)
        return id
    }
}

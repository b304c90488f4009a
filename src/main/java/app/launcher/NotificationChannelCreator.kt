/*
 * Creates a notification channel with vibration disabled. Below API 26 it returns without doing
 * anything, since notification channels only exist from that level on.
 */
package app.launcher

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import app.dispatch3.NotificationHelper

class NotificationChannelCreator(val context: Context) {
    fun createChannel(key: Int, id: String, title: String, channelId: String?) {
        if (Build.VERSION.SDK_INT < 26) {
            return
        }
        // The key argument is passed as the channel's importance level.
        val channel = NotificationChannel(id, title, key)
        if (channelId != null) {
            channel.setDescription(channelId)
        }
        NotificationHelper.disableVibration(channel)
        // "notification" is the service name for the NotificationManager.
        val notificationManager = context.getSystemService("notification") as NotificationManager
        notificationManager.createNotificationChannel(channel)
    }
}

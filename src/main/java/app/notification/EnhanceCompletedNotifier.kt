/*
 * Handles a push message reporting a finished video enhancement. It needs task_id and download_url
 * in the message data and loads the stored task on the IO dispatcher. It stops if either key is
 * absent, no task is found or the task is already completed. Otherwise it builds the completed
 * task, runs processTaskAction on it, and posts a notification that opens VideoEnhancerActivity
 * for that task.
 */
package app.notification

import android.Manifest
import android.app.PendingIntent
import android.content.pm.PackageManager
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.remove.tasks.LoadTaskById
import app.remove.tasks.VideoSaver
import app.remove.tasks.processTaskAction
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ixvelio.app.remove.R
import ixvelio.app.remove.network.model.EnhanceVideoTask
import ixvelio.app.remove.screen.video.enhance.VideoEnhancerActivity
import ixvelio.app.remove.service.IxveLioFirebaseMessagingService

class EnhanceCompletedNotifier(
    private val message: RemoteMessage,
    private val service: IxveLioFirebaseMessagingService
) {

    suspend operator fun invoke() {
        val taskId = message.data["task_id"] ?: return
        val rawDownloadUrl = message.data["download_url"] ?: return

        // The lazy helper is cast to VideoSaver; any other type throws ClassCastException here.
        val helper = service.lazyHelper.value as VideoSaver
        val task = withContext(Dispatchers.IO) {
            LoadTaskById(helper, taskId).invoke()
        } ?: return

        // Returning for completed tasks means a repeated message for the same task neither
        // reprocesses it nor posts another notification.
        if (task.isCompleted) {
            return
        }

        val completedTask = task.toCompletedTask(rawDownloadUrl)
        processTaskAction(helper, completedTask)

        createNotification(
            title = service.getString(R.string.video_enhancer_title),
            text = service.getString(R.string.video_enhancer_completed_notification_title),
            requestCode = 0,
            task = completedTask
        )
    }

    private fun createNotification(
        title: String,
        text: String,
        requestCode: Int,
        task: EnhanceVideoTask
    ) {
        val intent = VideoEnhancerActivity.newIntent(service, task)
        // The notification id is the hash of the task id. A second notification for the same task
        // replaces the first, while different tasks usually get separate entries.
        val notificationId = task.taskId.hashCode()
        // Each task gets its own request code, and the update flag keeps its extras current.
        val pendingIntent = PendingIntent.getActivity(
            service,
            notificationId,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val builder = NotificationCompat.Builder(service, "IxveLio.notification")
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(title)
            .setContentText(text)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)

        val notificationManager = NotificationManagerCompat.from(service)
        val hasPermission = ContextCompat.checkSelfPermission(
            service,
            Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED

        // Without the POST_NOTIFICATIONS grant, nothing is posted, though the task has already
        // been processed by this point.
        if (hasPermission) {
            notificationManager.notify(notificationId, builder.build())
        }
    }
}

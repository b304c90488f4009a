/*
 * Builds the messaging service under Robolectric and stores a task. It then passes
 * onMessageReceived an enhance_video push that carries the same task_id, waits for a notification,
 * and reads the task back through the same dao.
 */
package ixvelio.app.remove.service

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import app.remove.tasks.VideoSaver
import com.google.firebase.messaging.RemoteMessage
import ixvelio.app.remove.R
import ixvelio.app.remove.network.model.EnhanceVideoTask
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A push (through the messaging stand-in) saying a video the user sent is enhanced: the stored task is
 *  completed with the download address and the user is notified. */
@RunWith(RobolectricTestRunner::class)
class PushNotificationJobTest {
    @Test
    fun anEnhancedVideoPushCompletesTheTaskAndNotifies() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Notifications need this runtime permission on newer API levels. Granting it keeps the
        // single() check below from depending on the device's setting.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val service = Robolectric.buildService(IxveLioFirebaseMessagingService::class.java).create().get()
        // The test writes and reads tasks through the saver the service holds in lazyHelper, not
        // through a separate instance.
        val saver = service.lazyHelper.value as VideoSaver
        runBlocking { saver.dao.insert(EnhanceVideoTask(taskId = "t-7", originPath = "/v.mp4", uploadedVideoAt = System.currentTimeMillis())) }

        service.onMessageReceived(RemoteMessage(bundleOf("service" to "enhance_video", "task_id" to "t-7",
            "download_url" to "https://backend.example/videos/t-7.mp4")))
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // Idles the main looper and sleeps 50 ms in each round while nothing is posted, waiting
        // about 5 s at most. Once a notification appears, the rounds left do nothing.
        repeat(100) { if (notifications.allNotifications.isEmpty()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) } }

        assertEquals(app.getString(R.string.video_enhancer_completed_notification_title),
            notifications.allNotifications.single().extras.getString(Notification.EXTRA_TEXT))
        // Read only after the notification appears, by the task_id t-7 that the push carried.
        val task = runBlocking { saver.dao.getTaskById("t-7") }!!
        assertTrue(task.isCompleted)
        assertEquals("https://backend.example/videos/t-7.mp4", task.enhancePath)
    }
}

/*
 * Receives Firebase Cloud Messaging pushes. A message whose data map holds service equal to
 * enhance_video launches EnhanceCompletedNotifier in this service's coroutine scope. Any other
 * value, or a missing key, is ignored. Koin comes from c1_2.c0() through the override a().
 */
package ixvelio.app.remove.service

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import app.serialization.c1_2
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.notification.EnhanceCompletedNotifier
import app.editor.listener.a_2
import video.upload.KoinServiceProvider
import to.p0
import org.koin.core.Koin

class IxveLioFirebaseMessagingService : FirebaseMessagingService(), a_2, CoroutineScope {

    /**
     * The SYNCHRONIZED mode runs the KoinServiceProvider initializer at most once, even when
     * several threads reach it.
     */
    val lazyHelper = lazy(LazyThreadSafetyMode.SYNCHRONIZED, KoinServiceProvider(2, this))

    override val coroutineContext: CoroutineContext
        get() = p0.c

    override fun a(): Koin = c1_2.c0()

    override fun onNewToken(token: String) {}

    override fun onMessageReceived(message: RemoteMessage) {
        when (message.data["service"]) {
            "enhance_video" -> {
                // launch returns at once, so onMessageReceived does not wait for the notifier to
                // finish.
                launch {
                    EnhanceCompletedNotifier(message, this@IxveLioFirebaseMessagingService).invoke()
                }
            }
        }
    }
}

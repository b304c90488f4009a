package ixvelio.app.remove.util

import android.app.Service
import android.content.Intent
import android.os.IBinder
import timber.log.Timber

/**
 * Started by the splash screen during the first launch; it logs when the user removes the app's
 * task while that first session is still running, then stops.
 */
class AliveMonitorService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_NOT_STICKY

    override fun onTaskRemoved(rootIntent: Intent?) {
        Timber.tag("LogService").d("app task removed during first launch")
        stopSelf()
        super.onTaskRemoved(rootIntent)
    }
}

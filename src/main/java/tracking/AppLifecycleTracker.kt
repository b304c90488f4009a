package tracking

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Counts the live activities of the app; isExternalActivityLaunching is set while the app hands
 * the user to another app's screen (a picker), so that return is not taken for a fresh start.
 */
class AppLifecycleTracker : Application.ActivityLifecycleCallbacks {
    var activityCount = 0
    var isExternalActivityLaunching = false

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activityCount++
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        isExternalActivityLaunching = false
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        activityCount--
    }
}

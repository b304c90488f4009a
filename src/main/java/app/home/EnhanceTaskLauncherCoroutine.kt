/*
 * Loads the saved enhance tasks on an IO thread. It then reopens the first task that is still
 * processing and passes its call check, or, if none qualifies, launches the video enhancer fresh.
 */
package app.home

import app.ui.widget.ColorPickerDialogCompanion
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ixvelio.app.remove.network.model.EnhanceVideoTask
import ixvelio.app.remove.screen.home.HomeComposeActivity

class EnhanceTaskLauncherCoroutine(
    private val activity: HomeComposeActivity
) {
    suspend fun run() {
        val saver = activity.videoSaver
        // Only observeTasks runs on Dispatchers.IO. The search and the activity start continue on
        // the caller's dispatcher.
        val tasks = withContext(Dispatchers.IO) { saver.observeTasks() }
        var task: EnhanceVideoTask? = null
        // Only the first qualifying task is used. An empty list leaves task null and leads to a
        // fresh launch.
        for (item in tasks) {
            if (item.isProcessing() && item.isValidCallCheckResult()) {
                task = item
                break
            }
        }
        // Resume a running enhance task, otherwise start a new one
        if (task != null) {
            activity.startActivity(
                ColorPickerDialogCompanion.createEnhancerIntent(activity, task)
            )
        } else {
            HomeComposeActivity.launchVideoEnhancer(activity)
        }
    }
}

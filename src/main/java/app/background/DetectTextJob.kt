package app.background

import android.graphics.Bitmap
import ev.AppLogger
import app.serialization.isTrue
import app.remove.tasks.RemoteConfig

/**
 * Runs the on-device text detector and returns whether text is present.
 *
 * Returns true when there is no bitmap, when detection is disabled, when the detector
 * gives no answer, or when detection fails.
 */
internal suspend fun PhotoEditorViewModel.detectTextJob(bitmap: Bitmap?): Boolean {
    // A missing bitmap counts as text present, so callers treat it like a positive detection.
    val source = bitmap ?: return true
    val config = RemoteConfig.getOneDeviceConfig().textDetection
    if (config?.enable.isTrue() != true) {
        return true
    }
    val minAccuracy: Float = RemoteConfig.getOneDeviceConfig().textDetection?.accuracy ?: 0.5f

    // Wait for the pending load job, if any.
    loadJob?.join()

    // Any detector failure or null answer also falls back to true.
    return try {
        segmenter?.predict(source, minAccuracy) ?: true
    } catch (e: Exception) {
        AppLogger.logError(e)
        true
    }
}

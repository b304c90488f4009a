/*
 * Adds one to the count for the given source and saves the counter to IxveLioPrefs; skipped when
 * isWatermarkDisabledByAd is true or no counter is loaded.
 */
package app.premium

import app.lifecycle.IxveLioPrefs
import ixvelio.app.remove.data.SaveCounter

internal suspend fun SubscriptionViewModel.incrementSaveCounters(sourceType: String) {
    if (IxveLioPrefs.isWatermarkDisabledByAd()) {
        return
    }
    val currentCounter = saveCounter ?: return
    // A null field counts as 0, so the first save stores 1; other source types save the counter
    // unchanged.
    val updatedCounter = when (sourceType) {
        "enhance_video" -> currentCounter.copy(enhanceVideo = (currentCounter.enhanceVideo ?: 0) + 1)
        "editor_preview" -> currentCounter.copy(editorPreview = (currentCounter.editorPreview ?: 0) + 1)
        else -> currentCounter
    }
    IxveLioPrefs.saveCounter(updatedCounter)
}

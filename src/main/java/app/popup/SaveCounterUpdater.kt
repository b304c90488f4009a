/*
 * For non-subscribers, zeroes the field of the loaded save counter that matches mediaType and
 * persists the copy. Nothing is saved when no counter is loaded.
 */
package app.popup

import app.lifecycle.IxveLioPrefs

class SaveCounterUpdater(
    private val primaryDialog: PrimaryDialog, mediaType: String
) {
    val mediaType = mediaType
    suspend fun run() {
        if (IxveLioPrefs.isSubscribed()) return
        val saveCounter = primaryDialog.saveCounter ?: return
        // For example, "enhance_video" zeroes only enhanceVideo; any other string saves an
        // unchanged copy.
        val newCounter = saveCounter.copy(
            editorPreview = if (mediaType == "editor_preview") 0 else saveCounter.editorPreview,
            enhanceVideo = if (mediaType == "enhance_video") 0 else saveCounter.enhanceVideo,
        )
        IxveLioPrefs.saveCounter(newCounter)
    }
}

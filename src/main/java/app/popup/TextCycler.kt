/*
 * Advances the ProcessingDialog caption through texts every 1.5 seconds and wraps around after the
 * last entry. It stops once the scope is no longer active; texts must not be empty.
 */
package app.popup

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class TextCycler(
private val scope: CoroutineScope,
private val dialog_ua: ProcessingDialog,
private val texts: List<String>
) {
    private val captionTexts = texts

    suspend fun run() {
        if (!scope.isActive) return
        delay(1500L)
        // Shows the next caption every interval, starting over after the last one.
        while (true) {
            val currentText = dialog_ua.binding().caption.text.toString()
            // A caption that is not in the list gives -1, so the next caption is texts[0]. With
            // [A, B, C] and C showing, the index is 2 (size - 1), so it wraps back to A.
            val currentIndex = captionTexts.indexOf(currentText)
            dialog_ua.binding().caption.text = if (currentIndex < captionTexts.size - 1) {
                captionTexts[currentIndex + 1]
            } else {
                captionTexts.first()
            }
            if (!scope.isActive) return
            delay(1500L)
        }
    }
}

package app.velvavel

import android.graphics.Bitmap

/**
 * A copy of this state with the given fields replaced, as a data class copy.
 */
fun PreviewState.copy(
    beforeImage: Bitmap? = this.beforeImage,
    afterImage: Bitmap? = this.afterImage,
    showSavedMessage: Boolean = this.showSavedMessage,
): PreviewState = PreviewState(beforeImage, afterImage, showSavedMessage)

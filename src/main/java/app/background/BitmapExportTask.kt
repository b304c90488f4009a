/*
 * Loads the source image, draws an optional overlay bitmap on top of it, and saves the result to
 * the gallery. It returns null when the image cannot be loaded.
 */
package app.background

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import app.lifecycle.IxveLioPrefs
import app.remove.tasks.AppPreferences
import app.remove.tasks.RemoteConfig
import kotlinx.coroutines.CoroutineScope
import ixvelio.app.remove.data.SaveImageResult

class BitmapExportTask(
        private val bmp: Bitmap?,
        private val viewmodel: EditorViewModel
) : suspend (CoroutineScope) -> SaveImageResult? {

    override suspend fun invoke(scope: CoroutineScope): SaveImageResult? {
        // A resolved source URI takes priority, and the editing URI from the current state is used
        // only when there is none.
        val uri = (viewmodel.resolveSourceUri() ?: viewmodel.state.value.editingUri)
        // Premium users get Int.MAX_VALUE, so there is no real cap. Others get the remote config
        // value, or 1920 when that value is null.
        val maxDimension = if (IxveLioPrefs.isPremium()) 2147483647 else RemoteConfig.getRemoveObjectConfig().highDimension ?: 1920
        var still = AppPreferences.loadSampledBitmap(uri, maxDimension) ?: return null

        if (bmp != null) {
            val checkWatermarkBitmap = AppPreferences.scaleBitmap(bmp, Math.max(still.width, still.height))
            if (checkWatermarkBitmap != null) {
                // The copy keeps the source config and falls back to ARGB_8888 when that config is
                // null.
                val createBitmap = Bitmap.createBitmap(still.width, still.height, still.config ?: Bitmap.Config.ARGB_8888)
                val paint = Paint()
                Canvas(createBitmap).drawBitmap(still, 0.0f, 0.0f, paint)
                // Both layers are drawn at the origin, so the overlay lines up with the image's
                // top-left corner.
                Canvas(createBitmap).drawBitmap(checkWatermarkBitmap, 0.0f, 0.0f, paint)
                still = createBitmap
            }
        }

        return AppPreferences.saveToGallery(
                still,
                format = if (uri.toString().endsWith(".png", false))
                        Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG,
                useHighCompression = viewmodel.saveHighQuality.value
        )
    }
}

package uihelpers

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.media.ThumbnailUtils
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import app.gallery.Asset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import picker.ThumbnailSize

/** Compose helpers of the picker tiles. */
object ComposeHelper {
    /**
     * The asset's video thumbnail (its first frame, cropped square to the size), loaded off the main
     * thread; a clear painter until it is ready or when the frame can't be read.
     */
    @Composable
    fun rememberAssetThumbnail(asset: Asset, size: ThumbnailSize): Painter {
        val context = LocalContext.current
        val thumbnail by produceState<Bitmap?>(null, asset.uri, size) {
            value = withContext(Dispatchers.IO) {
                runCatching {
                    val retriever = MediaMetadataRetriever()
                    try {
                        retriever.setDataSource(context, asset.uri)
                        retriever.frameAtTime?.let { ThumbnailUtils.extractThumbnail(it, size.px, size.px) }
                    } finally {
                        retriever.release()
                    }
                }.getOrNull()
            }
        }
        return thumbnail?.let { BitmapPainter(it.asImageBitmap()) } ?: ColorPainter(Color.Transparent)
    }
}

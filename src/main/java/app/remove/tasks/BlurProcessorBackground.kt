package app.remove.tasks

import android.graphics.Bitmap
import android.graphics.Canvas
import app.editor.TransformInfo
import com.bumptech.glide.Glide

/**
 * The cut-out editBitmap over the photo background at url: the photo fills the cut-out's size
 * under transformInfo and is blurred by blurPercent (0..100), the cut-out drawn on top. Null when
 * the photo can't be loaded. Blocks, so it runs off the main thread.
 */
fun BlurProcessor.enhanceBitmap(url: String, editBitmap: Bitmap, transformInfo: TransformInfo?, blurPercent: Float): Bitmap? {
    val photo = try {
        Glide.with(context).asBitmap().load(url).submit().get()
    } catch (e: Exception) {
        return null
    }
    // transformBitmap recycles its input, so it gets a copy of the loader's bitmap.
    val background = AppPreferences.transformBitmap(
        photo.copy(Bitmap.Config.ARGB_8888, true), editBitmap.width, editBitmap.height, transformInfo
    )
    if (blurPercent > 0f) {
        BlurProcessor.blurBitmap(this, background, blurPercent)
    }
    Canvas(background).drawBitmap(editBitmap, 0f, 0f, null)
    return background
}

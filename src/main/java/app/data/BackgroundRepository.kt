package app.data

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.net.Uri
import app.remove.tasks.AppPreferences
import app.remove.tasks.BitmapMasker
import app.util.toRect
import ixvelio.app.remove.melvovan.screen.home.MelvoVanRemoveBackgroundItem
import ixvelio.app.remove.melvovan.screen.removebg.RemovedImageData
import ixvelio.app.remove.network.model.RemoveBackgroundResponse
import java.io.File
import mb.decodeBitmap

/**
 * Repository handed to the background detection and background removal screens; it turns the
 * server's cut-out of an uploaded image into the files the editor opens.
 */
class BackgroundRepository {

    /**
     * The source, the cut-out (the server's output), its mask (white where the cut-out is opaque)
     * and both cropped to the object's box, saved as PNG files. Null when the output is missing or
     * a file can't be written.
     */
    fun create(originUri: Uri, response: RemoveBackgroundResponse): RemovedImageData? {
        val output = response.outputImage ?: return null
        return create(originUri, decodeBitmap(output), response.box, response.obj)
    }

    /** The same files for a cut-out made on the device: the item's image masked by its mask. */
    fun create(item: MelvoVanRemoveBackgroundItem): RemovedImageData? {
        val image = AppPreferences.loadBitmap(item.editingUri.path.orEmpty())
        val mask = AppPreferences.loadBitmap(item.editingMaskUri.path.orEmpty())
        val cutout = BitmapMasker(image, mask, null).invokeSuspend(Unit) as Bitmap? ?: return null
        return create(item.editingUri, cutout, item.objectRect, item.label)
    }

    private fun create(originUri: Uri, cutout: Bitmap, box: List<Number>?, label: String?): RemovedImageData? {
        val mask = Bitmap.createBitmap(cutout.width, cutout.height, Bitmap.Config.ARGB_8888)
        val paint = Paint().apply { colorFilter = PorterDuffColorFilter(-1, PorterDuff.Mode.SRC_IN) }
        Canvas(mask).drawBitmap(cutout, 0f, 0f, paint)
        val originBox = Rect(0, 0, cutout.width, cutout.height)
        val objectBox = box.toRect()?.takeIf { originBox.contains(it) } ?: originBox
        fun save(bitmap: Bitmap): Uri? =
            AppPreferences.saveTempBitmapPath(bitmap, "", Bitmap.CompressFormat.PNG)?.let { Uri.fromFile(File(it)) }
        fun crop(bitmap: Bitmap): Bitmap =
            Bitmap.createBitmap(bitmap, objectBox.left, objectBox.top, objectBox.width(), objectBox.height())
        return RemovedImageData(
            originUri,
            save(mask) ?: return null,
            save(cutout) ?: return null,
            save(crop(cutout)) ?: return null,
            save(crop(mask)) ?: return null,
            label,
            originBox,
            objectBox,
        )
    }
}

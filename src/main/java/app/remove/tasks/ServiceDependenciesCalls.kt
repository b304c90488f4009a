package app.remove.tasks

import android.graphics.Bitmap
import ixvelio.app.remove.network.model.EraseObjectModel
import java.io.File

// The removal requests (EraseObjectRequest) reach the API and the image files through
// ServiceDependencies by these names.

/** Writes the images an erase request uploads into the temp directory. */
internal val ServiceDependencies.imageEncoder: ImageEncoder
    get() = ImageEncoder

/** The erase endpoint, called with every part of model. */
internal suspend fun ServiceDependencies.eraseObject(model: EraseObjectModel) =
    EraseObjectCall(store, model).call()

/**
 * Turns the images of an erase request into files that the request's multipart parts are built
 * from; each is named after its part.
 */
object ImageEncoder {
    /** bitmap as a PNG file named after the part. */
    fun encodeBitmap(bitmap: Bitmap, name: String): File = AppPreferences.savePng(bitmap, "$name.png")

    /** A base64 image (a mask from an earlier response) as a file named after the part. */
    fun encodeString(base64: String, name: String): File = AppPreferences.writeBase64File(base64, "$name.png")
}

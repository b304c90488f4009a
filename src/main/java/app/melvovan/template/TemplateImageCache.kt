package app.melvovan.template

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import ei.ArgumentDelegates
import app.serialization.FileUtils
import hp.BitmapUtils
import java.io.File
import multipart.FormFields
import app.remove.tasks.AppPreferences
import p3.BundleBuilder
import app.auth.ApiService

class TemplateImageCache(
    application: Application,
    val apiService: ApiService,
    val appPreferences: AppPreferences,
) {
    val context: Context = application

    val cacheDir: String = "images/snap_bg_template_cache/"

    /**
     * Creates the cache root with any missing parents and then the folder, because mkdir does not
     * create missing parents. Returns the path with a trailing slash.
     */
    fun getFolderPath(folder: String): String {
        val rootPath = context.filesDir.absolutePath + "/" + cacheDir
        val root = File(rootPath)
        if (!root.exists()) {
            root.mkdirs()
        }
        val path = context.filesDir.absolutePath + "/" + cacheDir + folder + "/"
        val dir = File(path)
        if (!dir.exists()) {
            dir.mkdir()
        }
        return path
    }

    /**
     * A URI already inside the target folder is returned unchanged and nothing is copied.
     */
    suspend fun copyToCache(imageUri: Uri, folder: String): Uri? {
        // Up to two attempts; a failed load waits one second before the next one
        val maxAttempts = 2
        var attempt = 0
        while (attempt < maxAttempts) {
            if (imageUri.toString().startsWith(getFolderPath(folder), false)) {
                return imageUri
            }
            val bitmap = appPreferences.resolveUri(imageUri) as Bitmap?
            if (bitmap != null) {
                // The millisecond timestamp in the name keeps earlier copies in the folder; two
                // saves in the same millisecond would share a name.
                val path = File(getFolderPath(folder) + "temp_" + System.currentTimeMillis() + ".png").path
                val savedUri = appPreferences.saveBitmap(bitmap, path, Bitmap.CompressFormat.PNG)
                if (savedUri != null) {
                    return savedUri
                }
            } else {
                // The wait happens only when loading fails; a failed save retries at once.
                BundleBuilder.delay(1000L)
            }
            attempt++
        }
        // Null after both attempts fail to produce a saved URI.
        return null
    }

    /**
     * Sends the image as an "image" form part; imageId is always null here, so no image_id part is
     * ever sent.
     */
    suspend fun uploadImage(uri: Uri): Any {
        val emptyPath = ""
        val imageId: String? = null
        val imagePart = if (FileUtils.isFileExists(uri.path)) {
            ArgumentDelegates.createImagePart(File(uri.path ?: emptyPath), "image")
        } else {
            // Content that is not a local file is decoded and stored as a PNG first
            val bitmap = BitmapUtils.loadBitmap(context, uri)!!
            val savedUri = appPreferences.saveTempBitmap(bitmap, compressFormat = Bitmap.CompressFormat.PNG)
            ArgumentDelegates.createImagePart(File(savedUri?.path ?: emptyPath), "image")
        }
        val imageIdPart = if (imageId != null) FormFields.textPart("image_id", imageId) else null
        // Throws if the response has no body.
        return apiService.retouchImage(imagePart, imageIdPart).body()!!
    }
}

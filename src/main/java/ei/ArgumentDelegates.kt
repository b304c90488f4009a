package ei

import android.net.Uri
import java.io.File
import okhttp3.MultipartBody

/**
 * Request-part helpers of the upload models (members appended as callers need them).
 */
object ArgumentDelegates {
    /** The file as an image file part under the given form field name. */
    @JvmStatic
    fun fileToImageData(file: File, name: String): MultipartBody.Part = file.toMultipartPart(name)

    /** The file as an image file part under the given form field name. */
    @JvmStatic
    fun toFormPart(file: File, name: String): MultipartBody.Part = file.toMultipartPart(name)

    /** The file a file Uri points at; a Uri without a path gives File(""). */
    @JvmStatic
    fun fromUri(uri: Uri): File = File(uri.path ?: "")
}

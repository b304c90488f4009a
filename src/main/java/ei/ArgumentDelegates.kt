package ei

import java.io.File
import okhttp3.MultipartBody

/**
 * Request-part helpers of the upload models (members appended as callers need them).
 */
object ArgumentDelegates {
    /** The file as an image file part under the given form field name. */
    @JvmStatic
    fun fileToImageData(file: File, name: String): MultipartBody.Part = file.toMultipartPart(name)
}

/*
 * Collects up to four multipart parts for a large-image save request. Each setter turns a File or
 * the session id string into a part and stores it in its own var. Parts that are never set stay
 * null.
 */
package ixvelio.app.remove.network.model

import ei.toMultipartPart
import jn.o_2
import okhttp3.MultipartBody
import java.io.File

data class SaveLargeImageModel(
    var sessionId: MultipartBody.Part? = null,
    var originalImage: MultipartBody.Part? = null,
    var previewImage: MultipartBody.Part? = null,
    var maskBase: MultipartBody.Part? = null
) {

    fun setOriginalImageFile(file: File) {
        originalImage = file.toMultipartPart(ORIGINAL_LARGE_IMAGE)
    }

    fun setPreviewImageFile(file: File) {
        previewImage = file.toMultipartPart(PREVIEW_IMAGE)
    }

    fun setPreviewMask(file: File) {
        maskBase = file.toMultipartPart(PREVIEW_MASK)
    }

    fun setSessionId(sessionId: String) {
        this.sessionId = o_2.h("session_id", sessionId)
    }

    /**
     * These are the form field names that each file part is sent under.
     */
    companion object {
        const val ORIGINAL_LARGE_IMAGE = "original_large_image"
        const val PREVIEW_IMAGE = "preview_image_to_save"
        const val PREVIEW_MASK = "preview_mask_to_save"
    }
}

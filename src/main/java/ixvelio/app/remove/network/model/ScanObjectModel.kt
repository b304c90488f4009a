package ixvelio.app.remove.network.model

import jn.o_2
import jn.z_2
import okhttp3.MultipartBody
import jp.o0
import java.io.File

data class ScanObjectModel(
    var sessionId: MultipartBody.Part? = null,
    var originalPreviewImage: MultipartBody.Part? = null
) {
    fun setOriginalPreviewImage(processingImageFile: File) {
        originalPreviewImage = o_2.i(
            "original_preview_image",
            processingImageFile.name,
            o0.a(processingImageFile, z_2.m("image/*"))
        )
    }

    fun setSessionId(sessionId: String) {
        this.sessionId = o_2.h("session_id", sessionId)
    }
}

/*
 * Collects the multipart form parts for an object-erase request. Each setter turns a session id
 * string, an image file or a list of mask objects into a MultipartBody.Part under a fixed form
 * field name and stores it in its own property. Properties stay null until their setter runs, and
 * a repeated call replaces the earlier part. invokeSd is a plain flag that no setter touches.
 */
package ixvelio.app.remove.network.model

import ei.ArgumentDelegates
import java.io.File
import jn.ComposeScope
import okhttp3.MultipartBody
import com.google.gson.Gson

/**
 * Every part starts as null, so a caller can set only the masks it uses and leave the rest unset.
 */
data class EraseObjectModel(
    var originalSessionId: MultipartBody.Part? = null,
    var sessionId: MultipartBody.Part? = null,

    var originalImage: MultipartBody.Part? = null,

    var maskBase: MultipartBody.Part? = null,
    var maskBrush: MultipartBody.Part? = null,
    var maskObjects: MultipartBody.Part? = null,
    var maskText: MultipartBody.Part? = null,
    var maskWire: MultipartBody.Part? = null,
    var invokeSd: Boolean = false
) {
    fun setOriginalSessionId(sessionId: String) {
        // The field name is an inline literal here, whereas the image and mask parts use the
        // companion constants.
        originalSessionId = ComposeScope.textData("original_session_id", sessionId)
    }

    fun setSessionId(sessionId: String) {
        this.sessionId = ComposeScope.textData("session_id", sessionId)
    }

    fun setOriginalPreviewImage(processingImageFile: File) {
        originalImage = ArgumentDelegates.fileToImageData(processingImageFile, ORIGINAL_PREVIEW_IMAGE)
    }

    fun setMaskBase(maskBaseFile: File) {
        maskBase = ArgumentDelegates.fileToImageData(maskBaseFile, MASK_BASE)
    }

    fun setMaskBrush(maskBrushFile: File) {
        maskBrush = ArgumentDelegates.fileToImageData(maskBrushFile, MASK_BRUSH)
    }

    /**
     * A new Gson instance serializes the whole list on each call, so an empty list is sent as the
     * JSON text [] rather than leaving the part null.
     */
    fun setMaskObjects(selectedMasks: List<MaskObject>) {
        val json = Gson().toJson(selectedMasks)
        maskObjects = ComposeScope.textData(MASK_OBJECTS, json)
    }

    fun setMaskText(maskFile: File) {
        maskText = ArgumentDelegates.fileToImageData(maskFile, MASK_TEXT)
    }

    fun setMaskWire(maskFile: File) {
        maskWire = ArgumentDelegates.fileToImageData(maskFile, MASK_WIRE)
    }

    /**
     * These strings are the form field names passed to the part builders, so a change here renames
     * the field the request sends.
     */
    companion object {
        const val ORIGINAL_PREVIEW_IMAGE: String = "original_preview_image"
        const val MASK_BASE: String = "mask_base"
        const val MASK_BRUSH: String = "mask_brush"
        const val MASK_OBJECTS: String = "mask_objects"
        const val MASK_TEXT: String = "mask_text"
        const val MASK_WIRE: String = "mask_wire"
    }
}

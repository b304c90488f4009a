package ixvelio.app.remove.network.model

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Every field has a null default, so a response missing any key still parses; callers must check
 * for null.
 */
data class EraseObjectResponse(
    @field:JsonFieldName("session_id") val sessionId: String? = null,
    @field:JsonFieldName("event_id") val eventId: String? = null,
    @field:JsonFieldName("edited_image") val editedImage: Image? = null,
    @field:JsonFieldName("result_session_id") val resultSessionId: String? = null
) {
    /**
     * The fields of an edited image are nullable too.
     */
    data class Image(
        @field:JsonFieldName("image_id") val imageId: String?,
        @field:JsonFieldName("image") val image: String?,
        @field:JsonFieldName("mask") val mask: String?,
        @Transient val editedBitmap: android.graphics.Bitmap? = null
    )
}
